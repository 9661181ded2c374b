/*
 * Browses folders on external storage. A tap on a row opens that row's file as the new folder, and
 * the back row climbs one level but never above the storage root. showFolder is the one path that
 * changes the current folder, the path label and the adapter list.
 */
package com.zalbenex.www.ui.fragment;

import android.os.Bundle;
import android.os.Environment;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zalbenex.www.databinding.FragmentCatalogFileBinding;
import com.zalbenex.www.model.local.FileBean;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Browses the folders of the device storage, folders first, never above the storage root. */
public class CatalogFileFragment extends BaseFileFragment {
    private FragmentCatalogFileBinding mBinding;
    private final File mRoot = Environment.getExternalStorageDirectory();
    /**
     * Starts at the root; reload shows this folder again instead of returning to the root.
     */
    private File mCurrent = mRoot;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = FragmentCatalogFileBinding.inflate(inflater, container, false);
        mBinding.fileCategoryRvContent.setLayoutManager(new LinearLayoutManager(getContext()));
        mBinding.fileCategoryRvContent.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(position -> showFolder(mAdapter.getList().get(position).getFile()));
        mBinding.fileCategoryTvBackLast.setOnClickListener(v -> {
            // At the root the back row does nothing, so browsing never goes above it.
            if (!mCurrent.equals(mRoot)) {
                showFolder(mCurrent.getParentFile());
            }
        });
        showFolder(mCurrent);
        return mBinding.getRoot();
    }

    @Override
    public void reload() {
        // Before the view exists mBinding is null, so reload does nothing.
        if (mBinding != null) {
            showFolder(mCurrent);
        }
    }

    private void showFolder(File dir) {
        mCurrent = dir;
        mBinding.fileCategoryTvPath.setText(dir.getAbsolutePath());
        File[] children = dir.listFiles(FileBean.FILTER);
        // listFiles returns null for an unreadable path or a non-directory; an empty list is shown
        // instead.
        if (children == null) {
            children = new File[0];
        }
        // Folders come first, then names in case-insensitive order: folders music and Books with a
        // file a.txt are listed as Books, music, a.txt.
        Arrays.sort(children, (a, b) -> a.isDirectory() != b.isDirectory()
                ? (a.isDirectory() ? -1 : 1)
                : a.getName().compareToIgnoreCase(b.getName()));
        List<FileBean> beans = new ArrayList<>();
        for (File child : children) {
            beans.add(new FileBean(child));
        }
        mAdapter.refreshItems(beans);
    }
}
