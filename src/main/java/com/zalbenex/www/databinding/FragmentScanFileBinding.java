/*
 * Binds the scan-file fragment layout, whose root is a SwipeRefreshLayout around a RecyclerView.
 * bind looks up only the RecyclerView by id. The root is exposed twice, through getRoot and as
 * swipeRefresh, and both refer to the same view.
 */
package com.zalbenex.www.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.viewbinding.ViewBindings;

import com.zalbenex.www.R;

/** Binding 帮助类：Fragment 文件扫描 */
public final class FragmentScanFileBinding implements ViewBinding {
    /**
     * Same object as swipeRefresh.
     */
    @NonNull
    private final SwipeRefreshLayout rootView;

    @NonNull
    public final RecyclerView scanRecyclerView;

    @NonNull
    public final SwipeRefreshLayout swipeRefresh;

    private FragmentScanFileBinding(@NonNull SwipeRefreshLayout rootView,
                                     @NonNull RecyclerView scanRecyclerView,
                                     @NonNull SwipeRefreshLayout swipeRefresh) {
        this.rootView = rootView;
        this.scanRecyclerView = scanRecyclerView;
        this.swipeRefresh = swipeRefresh;
    }

    @Override
    @NonNull
    public SwipeRefreshLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentScanFileBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, without a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentScanFileBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent,
                                                  boolean attachToParent) {
        // Attachment, if requested, happens through addView and needs a non-null parent.
        final View view = inflater.inflate(R.layout.fragment_scan_file, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static FragmentScanFileBinding bind(@NonNull View view) {
        // Only scan_recycler_view is searched. The SwipeRefreshLayout field comes from the root
        // itself, so the root must be that type or the cast below throws a ClassCastException.
        int id;
        id = R.id.scan_recycler_view;
        RecyclerView scanRecyclerView = ViewBindings.findChildViewById(view, id);
        if (scanRecyclerView == null) {
            String missingId = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        final SwipeRefreshLayout root = (SwipeRefreshLayout) view;
        // Passing root twice makes swipeRefresh and rootView the same instance.
        return new FragmentScanFileBinding(root, scanRecyclerView, root);
    }
}
