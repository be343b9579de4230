/*
 * Gives typed access to the scan-products layout: a camera preview and three image views under a
 * RelativeLayout root. The inflate overloads build the tree from R.layout.activity_scan_products
 * and delegate to bind, which looks up each required child in a fixed order and either returns a
 * holder of final fields or throws.
 */
package com.dradatec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.camera.view.PreviewView;
import androidx.viewbinding.ViewBindings;

import com.dradatec.app.R;

public final class ActivityScanProductsBinding {
    public final AppCompatImageView imgBarcode;
    public final AppCompatImageView imgClose;
    public final AppCompatImageView imgScanner;
    public final PreviewView previewView;
    private final RelativeLayout rootView;

    private ActivityScanProductsBinding(RelativeLayout rootView, AppCompatImageView imgBarcode, AppCompatImageView imgClose, AppCompatImageView imgScanner, PreviewView previewView) {
        this.rootView = rootView;
        this.imgBarcode = imgBarcode;
        this.imgClose = imgClose;
        this.imgScanner = imgScanner;
        this.previewView = previewView;
    }

    public RelativeLayout getRoot() {
        return this.rootView;
    }

    public static ActivityScanProductsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater is told not to attach, so bind receives the layout root; passing true here with
     * a null parent makes addView fail.
     */
    public static ActivityScanProductsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_scan_products, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each lookup reassigns id before searching, so when a check fails the fall-through code still
     * holds that child's id; for example, if img_barcode and img_close are found but img_scanner
     * is not, the exception names img_scanner and preview_view is never searched.
     */
    public static ActivityScanProductsBinding bind(View rootView) {
        int id = R.id.img_barcode;
        AppCompatImageView imgBarcode = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
        if (imgBarcode != null) {
            id = R.id.img_close;
            AppCompatImageView imgClose = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (imgClose != null) {
                id = R.id.img_scanner;
                AppCompatImageView imgScanner = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
                if (imgScanner != null) {
                    id = R.id.preview_view;
                    PreviewView previewView = (PreviewView) ViewBindings.findChildViewById(rootView, id);
                    if (previewView != null) {
                        // The root is cast, not searched, so a root that is not a RelativeLayout
                        // raises ClassCastException only after all four children were found.
                        return new ActivityScanProductsBinding((RelativeLayout) rootView, imgBarcode, imgClose, imgScanner, previewView);
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
