/*
 * Binds the community fragment layout, which exposes no child views; the binding only holds its
 * FrameLayout root. inflate builds R.layout.fragment_community and bind wraps the result.
 */
package com.zalbenex.www.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.FrameLayout;

import com.zalbenex.www.R;

/** Binding 帮助类：Fragment 社区 */
public final class FragmentCommunityBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    private FragmentCommunityBinding(@NonNull FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCommunityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCommunityBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent,
                                                   boolean attachToParent) {
        // Attaching is done by addView afterwards, so parent must be non-null whenever
        // attachToParent is true.
        final View view = inflater.inflate(R.layout.fragment_community, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static FragmentCommunityBinding bind(@NonNull View view) {
        // Fails fast with a named NullPointerException before the cast; a root that is not a
        // FrameLayout would instead fail with a ClassCastException.
        if (view == null) {
            throw new NullPointerException("rootView");
        }
        return new FragmentCommunityBinding((FrameLayout) view);
    }
}
