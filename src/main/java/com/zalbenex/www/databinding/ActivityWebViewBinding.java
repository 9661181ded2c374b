/*
 * Gives typed access to the web-view layout's root LinearLayout, its toolbar and its WebView. Both
 * inflate overloads end in bind, which requires both child views to exist.
 */
package com.zalbenex.www.databinding;

import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.viewbinding.ViewBindings;
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.zalbenex.www.R;

public final class ActivityWebViewBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final Toolbar toolbar;

    public final WebView webView;

    private ActivityWebViewBinding(LinearLayout rootView, Toolbar toolbar,
                                   WebView webView) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.webView = webView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityWebViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityWebViewBinding inflate(LayoutInflater inflater,
                                                 ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout parameters here. The view is attached below only when
        // attachToParent is true, which needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_web_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityWebViewBinding bind(View rootView) {
        int id;
        // Each lookup writes its id to id before searching, so a break out of this labelled block
        // leaves the id of the first view that was not found.
        missingId: {
            id = R.id.toolbar;
            Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // The toolbar was checked first, so reaching here means only the web view is still
            // being checked.
            id = R.id.web_view;
            WebView webView = (WebView) ViewBindings.findChildViewById(rootView, id);
            if (webView == null) {
                break missingId;
            }

            // The root is cast to LinearLayout, so a different root view type throws
            // ClassCastException.
            return new ActivityWebViewBinding((LinearLayout) rootView, toolbar, webView);
        }
        // getResourceName gives the full package:type/entry name, for example
        // "com.zalbenex.www:id/web_view", so the message names the missing view exactly.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
