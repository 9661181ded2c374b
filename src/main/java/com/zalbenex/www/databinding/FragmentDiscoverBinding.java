/*
 * Binds the discover fragment layout, whose only bound view is its FrameLayout root, so there are
 * no child ids to look up. inflate creates R.layout.fragment_discover and passes the root to bind.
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

/** Binding 帮助类：Fragment 探索 */
public final class FragmentDiscoverBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    private FragmentDiscoverBinding(@NonNull FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentDiscoverBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root is neither attached nor given layout params from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentDiscoverBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent,
                                                  boolean attachToParent) {
        // The parent only informs layout params here. A true attachToParent adds the view
        // explicitly and needs a non-null parent.
        final View view = inflater.inflate(R.layout.fragment_discover, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static FragmentDiscoverBinding bind(@NonNull View view) {
        // Rejects a null view with the message rootView; otherwise the only requirement is that
        // the view is a FrameLayout.
        if (view == null) {
            throw new NullPointerException("rootView");
        }
        return new FragmentDiscoverBinding((FrameLayout) view);
    }
}
