/*
 * Lists txt files in two tabs that share one set of actions. Each tab's FileSystemAdapter reports
 * check changes to updateSelection, which reads whichever tab the ViewPager shows and pushes its
 * checked count and select-all state into the binding. Presenter's delete, addToShelf and
 * selectAll always act on the current tab's adapter. Switching tabs reloads the newly shown tab
 * before the selection is recomputed.
 */
package com.zalbenex.www.ui.activity;

import android.app.AlertDialog;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;

import com.zalbenex.www.R;
import com.zalbenex.www.adapter.FileSystemAdapter;
import com.zalbenex.www.adapter.QuickFragmentPagerAdapter;
import com.zalbenex.www.databinding.ActivityLocalFileBinding;
import com.zalbenex.www.model.local.FileBean;
import com.zalbenex.www.model.repository.BookRepository;
import com.zalbenex.www.ui.fragment.BaseFileFragment;
import com.zalbenex.www.ui.fragment.CatalogFileFragment;
import com.zalbenex.www.ui.fragment.ScanFileFragment;

import java.util.ArrayList;
import java.util.List;

/** Finds txt files on the device (scan tab, catalogue tab) and puts the checked ones on the shelf. */
public class LocalFileActivity extends AppCompatActivity {
    private ActivityLocalFileBinding mBinding;
    /**
     * The index matches the ViewPager position and the titles array: 0 is the scan tab and 1 is
     * the catalogue tab.
     */
    private final List<BaseFileFragment> mFragments = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // no restored tabs: the ones made below are those whose adapters this activity uses
        super.onCreate(null);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_local_file);
        mBinding.toolbar.setTitle(R.string.local_file_title);
        setSupportActionBar(mBinding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        mBinding.toolbar.setNavigationOnClickListener(v -> finish());

        mFragments.add(new ScanFileFragment());
        mFragments.add(new CatalogFileFragment());
        for (BaseFileFragment fragment : mFragments) {
            // Both adapters report to the same method, and updateSelection reads the current tab
            // no matter which adapter called.
            fragment.getAdapter().setOnCheckedChangeListener(this::updateSelection);
        }
        String[] titles = {getString(R.string.local_file_scan), getString(R.string.local_file_catalog)};
        mBinding.viewPager.setAdapter(new QuickFragmentPagerAdapter<>(getSupportFragmentManager(), mFragments, titles));
        mBinding.tabs.setupWithViewPager(mBinding.viewPager);
        mBinding.viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // the other tab may have added or deleted files since this one was listed
                mFragments.get(position).reload();
                updateSelection();
            }
        });
        mBinding.setPresenter(new Presenter());
        // Sets the buttons and count before anything is checked, such as a count of 0 with the
        // actions shown as unselected.
        updateSelection();
    }

    private FileSystemAdapter currentAdapter() {
        return mFragments.get(mBinding.viewPager.getCurrentItem()).getAdapter();
    }

    /** Shows the checked count of the current tab on the buttons and the select-all box. */
    private void updateSelection() {
        FileSystemAdapter adapter = currentAdapter();
        // getCheckedList builds a new list on each call, so this size is a snapshot.
        int count = adapter.getCheckedList().size();
        mBinding.setIsSelected(count > 0);
        mBinding.setCount(getString(R.string.file_add_shelf_count, count));
        mBinding.setIsChecked(adapter.isSelectAll());
    }

    public class Presenter {
        public void delete() {
            FileSystemAdapter adapter = currentAdapter();
            // The list is a copy taken before the dialog opens, so checks changed while it is open
            // do not change what gets deleted.
            List<FileBean> files = adapter.getCheckedList();
            if (files.isEmpty()) {
                return;
            }
            new AlertDialog.Builder(LocalFileActivity.this)
                    .setTitle(R.string.file_delete_title)
                    .setMessage(getString(R.string.file_delete_message, files.size()))
                    .setPositiveButton(R.string.file_delete, (dialog, which) -> {
                        List<FileBean> deleted = new ArrayList<>();
                        for (FileBean file : files) {
                            // File.delete returns false on failure, and those files stay listed
                            // and checked. With 3 checked and 1 failing, 2 rows disappear and the
                            // count then shows 1.
                            if (file.getFile().delete()) {
                                deleted.add(file);
                            }
                        }
                        // removeItems runs the checked listener, which calls updateSelection.
                        adapter.removeItems(deleted);
                    })
                    .setNegativeButton(R.string.file_delete_cancel, null)
                    .show();
        }

        public void addToShelf() {
            FileSystemAdapter adapter = currentAdapter();
            // The loop runs over a copy, so marking files as added while iterating is fine. Once
            // added, a file can no longer be checked.
            for (FileBean file : adapter.getCheckedList()) {
                BookRepository.getInstance().saveLocalBook(file.getFile());
                file.setAdded(true);
            }
            // Clears the checks, redraws the rows with their added state and, through the
            // listener, refreshes the count.
            adapter.setSelectAll(false);
        }

        /** The select-all box; a change made by updateSelection itself finds nothing to do. */
        public void selectAll(boolean checked) {
            FileSystemAdapter adapter = currentAdapter();
            // Skips the call when the adapter already matches, which avoids an extra redraw and
            // listener call.
            if (checked != adapter.isSelectAll()) {
                adapter.setSelectAll(checked);
            }
        }
    }
}
