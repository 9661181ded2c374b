/*
 * A base class for the local-file tabs: each tab owns one FileSystemAdapter from construction, so
 * the host can read or change the checked rows even before the tab's view exists.
 */
package com.zalbenex.www.ui.fragment;

import android.support.v4.app.Fragment;

import com.zalbenex.www.adapter.FileSystemAdapter;

/**
 * A tab of the local-file screen; the activity reads and changes the checked rows through the
 * adapter.
 */
public abstract class BaseFileFragment extends Fragment {
    protected final FileSystemAdapter mAdapter = new FileSystemAdapter();

    public FileSystemAdapter getAdapter() {
        return mAdapter;
    }

    /** Lists the files again as they are now on disk and on the shelf, once the view is made. */
    public abstract void reload();
}
