/*
 * Holds the views of the catalog-file fragment layout: a RecyclerView and two text views, the
 * back-last view and the path view. inflate creates the tree from R.layout.fragment_catalog_file,
 * and bind resolves the three children by id. A constructed binding therefore always has every
 * field set; a missing child ends in a NullPointerException naming its id.
 */
package com.zalbenex.www.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.viewbinding.ViewBindings;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalbenex.www.R;

/** Binding 帮助类：Fragment 文件目录 */
public final class FragmentCatalogFileBinding implements ViewBinding {
    /**
     * Root LinearLayout. bind casts the given view, so a layout whose root is another type fails
     * with a ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView fileCategoryRvContent;

    @NonNull
    public final TextView fileCategoryTvBackLast;

    @NonNull
    public final TextView fileCategoryTvPath;

    private FragmentCatalogFileBinding(@NonNull LinearLayout rootView,
                                       @NonNull RecyclerView fileCategoryRvContent,
                                       @NonNull TextView fileCategoryTvBackLast,
                                       @NonNull TextView fileCategoryTvPath) {
        this.rootView = rootView;
        this.fileCategoryRvContent = fileCategoryRvContent;
        this.fileCategoryTvBackLast = fileCategoryTvBackLast;
        this.fileCategoryTvPath = fileCategoryTvPath;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCatalogFileBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut for inflating detached, with no parent to derive layout params from.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCatalogFileBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent,
                                                     boolean attachToParent) {
        // The inflater never attaches the view itself; attaching is the addView below, so
        // attachToParent true with a null parent throws.
        final View view = inflater.inflate(R.layout.fragment_catalog_file, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static FragmentCatalogFileBinding bind(@NonNull View view) {
        // id is advanced before each lookup; on the first null it still holds that view's id,
        // which the error below reports. For example, a missing file_category_tv_path leaves id at
        // R.id.file_category_tv_path after the two earlier views were found.
        int id;
        id = R.id.file_category_rv_content;
        RecyclerView fileCategoryRvContent = ViewBindings.findChildViewById(view, id);
        if (fileCategoryRvContent != null) {
            id = R.id.file_category_tv_back_last;
            TextView fileCategoryTvBackLast = ViewBindings.findChildViewById(view, id);
            if (fileCategoryTvBackLast != null) {
                id = R.id.file_category_tv_path;
                TextView fileCategoryTvPath = ViewBindings.findChildViewById(view, id);
                if (fileCategoryTvPath != null) {
                    return new FragmentCatalogFileBinding((LinearLayout) view,
                            fileCategoryRvContent, fileCategoryTvBackLast, fileCategoryTvPath);
                }
            }
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
