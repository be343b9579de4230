/*
 * Gives typed access to the home layout's root and its web view. Both inflate overloads build the
 * tree from R.layout.activity_home and pass it to bind, which can also be called on a tree
 * inflated elsewhere.
 */
package com.dradatec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.dradatec.app.R;

public final class ActivityHomeBinding {
    public final ConstraintLayout main;
    private final ConstraintLayout rootView;
    public final WebView webView;

    private ActivityHomeBinding(ConstraintLayout rootView, ConstraintLayout main, WebView webView) {
        this.rootView = rootView;
        this.main = main;
        this.webView = webView;
    }

    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static ActivityHomeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates without attaching so bind always sees the layout root itself; attachToParent true
     * needs a non-null parent, otherwise addView is called on null.
     */
    public static ActivityHomeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_home, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityHomeBinding bind(View rootView) {
        // The root doubles as main, so main and getRoot are the same view.
        ConstraintLayout main = (ConstraintLayout) rootView;
        int id = R.id.web_view;
        WebView webView = (WebView) ViewBindings.findChildViewById(rootView, id);
        // A missing web view fails fast with the resource entry name in the message rather than
        // returning a binding with a null field.
        if (webView == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        return new ActivityHomeBinding((ConstraintLayout) rootView, main, webView);
    }
}
