/*
 * Binds the permission-denied dialog layout to typed fields: a LinearLayoutCompat root, two image
 * views, two FontNunitoSemiBold text views and one FontNunitoBold title. It mirrors
 * DialogNoInternetBinding except that txt_open_settings replaces txt_check_now and is searched
 * after txt_message, so the lookup order is img_close, img_icon, txt_message, txt_open_settings,
 * txt_title. inflate always delegates to bind, and bind either returns a holder with every field
 * set or throws.
 */
package com.dradatec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBindings;

import com.dradatec.app.R;
import com.valbevex.app.fonts.FontNunitoBold;
import com.valbevex.app.fonts.FontNunitoSemiBold;

public final class DialogPermissionDeniedBinding {
    public final AppCompatImageView imgClose;
    public final AppCompatImageView imgIcon;
    public final LinearLayoutCompat parentScannedProduct;
    private final LinearLayoutCompat rootView;
    public final FontNunitoSemiBold txtMessage;
    public final FontNunitoSemiBold txtOpenSettings;
    public final FontNunitoBold txtTitle;

    private DialogPermissionDeniedBinding(LinearLayoutCompat rootView, AppCompatImageView imgClose, AppCompatImageView imgIcon, LinearLayoutCompat parentScannedProduct, FontNunitoSemiBold txtMessage, FontNunitoSemiBold txtOpenSettings, FontNunitoBold txtTitle) {
        this.rootView = rootView;
        this.imgClose = imgClose;
        this.imgIcon = imgIcon;
        this.parentScannedProduct = parentScannedProduct;
        this.txtMessage = txtMessage;
        this.txtOpenSettings = txtOpenSettings;
        this.txtTitle = txtTitle;
    }

    public LinearLayoutCompat getRoot() {
        return this.rootView;
    }

    public static DialogPermissionDeniedBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passes false to the inflater and attaches afterward so the view handed to bind is the
     * inflated root; with attachToParent true a null parent fails at addView.
     */
    public static DialogPermissionDeniedBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_permission_denied, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks are nested, so a missing img_close ends the search at once and no later child is
     * looked up.
     */
    public static DialogPermissionDeniedBinding bind(View rootView) {
        int id = R.id.img_close;
        AppCompatImageView imgClose = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
        if (imgClose != null) {
            id = R.id.img_icon;
            AppCompatImageView imgIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (imgIcon != null) {
                // The root is reused as parentScannedProduct by cast, so getRoot and this field
                // return the same view, and id stays at img_icon until the next lookup.
                LinearLayoutCompat parentScannedProduct = (LinearLayoutCompat) rootView;
                id = R.id.txt_message;
                FontNunitoSemiBold txtMessage = (FontNunitoSemiBold) ViewBindings.findChildViewById(rootView, id);
                if (txtMessage != null) {
                    id = R.id.txt_open_settings;
                    FontNunitoSemiBold txtOpenSettings = (FontNunitoSemiBold) ViewBindings.findChildViewById(rootView, id);
                    if (txtOpenSettings != null) {
                        id = R.id.txt_title;
                        FontNunitoBold txtTitle = (FontNunitoBold) ViewBindings.findChildViewById(rootView, id);
                        if (txtTitle != null) {
                            return new DialogPermissionDeniedBinding((LinearLayoutCompat) rootView, imgClose, imgIcon, parentScannedProduct, txtMessage, txtOpenSettings, txtTitle);
                        }
                    }
                }
            }
        }
        // getResourceName turns the failing id into its full resource name, so the
        // NullPointerException identifies exactly which child, such as txt_open_settings, the
        // layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
