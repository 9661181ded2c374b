/*
 * Gives typed access to the splash layout, whose root RelativeLayout is also exposed as flContent.
 * The inflate overloads both end in bind, which only checks for null and casts.
 */
package com.zalbenex.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.RelativeLayout;

import com.zalbenex.www.R;

public final class ActivitySpalshBinding implements ViewBinding {
    private final RelativeLayout rootView;

    public final RelativeLayout flContent;

    private ActivitySpalshBinding(RelativeLayout rootView,
                                  RelativeLayout flContent) {
        this.rootView = rootView;
        this.flContent = flContent;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static ActivitySpalshBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivitySpalshBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false still uses the parent for layout parameters. The view
        // is then attached by hand below. With attachToParent true and a null parent, addView
        // throws.
        View root = inflater.inflate(R.layout.activity_spalsh, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivitySpalshBinding bind(View rootView) {
        if (rootView == null) {
            // Fails at once with the parameter name instead of failing later on a cast or field
            // access.
            throw new NullPointerException("rootView");
        }

        // The root and flContent are the same view object, so both fields point to one
        // RelativeLayout.
        RelativeLayout flContent = (RelativeLayout) rootView;

        return new ActivitySpalshBinding((RelativeLayout) rootView, flContent);
    }
}
