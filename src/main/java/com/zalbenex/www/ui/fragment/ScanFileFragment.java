/*
 * Searches all of external storage for files that pass FileBean.FILTER on an RxJava io thread,
 * then shows them sorted by name. Pull to refresh, reload and view creation all go through scan,
 * which first disposes the previous subscription, so only the newest scan reaches the adapter. The
 * refresh spinner turns on when a scan starts and off on success or on error.
 */
package com.zalbenex.www.ui.fragment;

import android.os.Bundle;
import android.os.Environment;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zalbenex.www.databinding.FragmentScanFileBinding;
import com.zalbenex.www.model.local.FileBean;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/** Lists every txt file under the device storage; pull to refresh scans again. */
public class ScanFileFragment extends BaseFileFragment {
    private static final String TAG = "ScanFileFragment";

    private FragmentScanFileBinding mBinding;
    private Disposable mDisposable;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = FragmentScanFileBinding.inflate(inflater, container, false);
        mBinding.scanRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mBinding.scanRecyclerView.setAdapter(mAdapter);
        mBinding.swipeRefresh.setOnRefreshListener(this::scan);
        scan();
        return mBinding.getRoot();
    }

    @Override
    public void reload() {
        if (mBinding != null) {
            scan();
        }
    }

    private void scan() {
        // Disposing the older scan keeps a slow earlier result from overwriting a newer one.
        if (mDisposable != null) {
            mDisposable.dispose();
        }
        mBinding.swipeRefresh.setRefreshing(true);
        // The callable only touches the file system; the adapter and the spinner are changed after
        // observeOn, on the main thread.
        mDisposable = Single.fromCallable(() -> {
                    List<File> files = new ArrayList<>();
                    collectTxtFiles(Environment.getExternalStorageDirectory(), files);
                    // Sorted by file name alone, so files with the same name from different
                    // folders end up next to each other.
                    Collections.sort(files, (a, b) -> a.getName().compareToIgnoreCase(b.getName()));
                    List<FileBean> beans = new ArrayList<>();
                    for (File file : files) {
                        beans.add(new FileBean(file));
                    }
                    return beans;
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(beans -> {
                    mAdapter.refreshItems(beans);
                    mBinding.swipeRefresh.setRefreshing(false);
                }, throwable -> {
                    // On failure the previous list stays as it was.
                    Log.e(TAG, "scan: error", throwable);
                    mBinding.swipeRefresh.setRefreshing(false);
                });
    }

    /**
     * Goes into every directory that passes the filter and collects everything else; recursion
     * depth equals folder depth.
     */
    private static void collectTxtFiles(File dir, List<File> out) {
        File[] children = dir.listFiles(FileBean.FILTER);
        // Unreadable folders give null and are skipped without failing the scan.
        if (children == null) {
            return;
        }
        for (File child : children) {
            if (child.isDirectory()) {
                collectTxtFiles(child, out);
            } else {
                out.add(child);
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Disposing stops a late result from touching the destroyed view's binding.
        if (mDisposable != null) {
            mDisposable.dispose();
        }
    }
}
