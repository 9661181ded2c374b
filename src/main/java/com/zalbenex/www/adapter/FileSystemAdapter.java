/*
 * Drives the local-file list: it binds each FileBean row and keeps a checked set that only ever
 * holds files that are neither folders nor already on the shelf. Every change to that set (row
 * tap, select-all, refresh, removal) recomputes isSelectAll through updateSelectAll and then runs
 * the Runnable from setOnCheckedChangeListener, so the screen can refresh its counts.
 * getCheckedList returns a new list in display order, never the internal one.
 */
package com.zalbenex.www.adapter;

import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.zalbenex.www.R;
import com.zalbenex.www.adapter.view.BindingViewHolder;
import com.zalbenex.www.databinding.ItemFileBinding;
import com.zalbenex.www.model.local.FileBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows of the local-file screen. A tap on a folder goes to the item click listener; a tap on a
 * file that is not on the shelf yet checks or unchecks it.
 */
public class FileSystemAdapter extends BaseAdapter<FileBean> {

    /**
     * May be null; notifyCheckedChanged then does nothing.
     */
    private Runnable mCheckedListener;

    /** Called whenever the set of checked files changes. */
    public void setOnCheckedChangeListener(Runnable listener) {
        mCheckedListener = listener;
    }

    @Override
    public BindingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemFileBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()), R.layout.item_file, parent, false);
        return new BindingViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(BindingViewHolder holder, int position) {
        ItemFileBinding binding = (ItemFileBinding) holder.getBinding();
        FileBean file = mList.get(position);
        binding.setFile(file);
        binding.setAdapter(this);
        binding.setIsSelectAll(isSelectAll);
        // Applying the binding now means anything the layout sets on the checkbox happens before,
        // not after, the checked state set on the next line.
        binding.executePendingBindings();
        binding.fileCbSelect.setChecked(mCheckedList.contains(file));
        // The position is read when the row is clicked rather than captured here, so a row moved
        // by removals reports its current index.
        holder.itemView.setOnClickListener(v -> onItemClick(holder.getAdapterPosition()));
    }

    private void onItemClick(int position) {
        FileBean file = mList.get(position);
        if (file.isFolder()) {
            if (mListener != null) {
                mListener.OnItemClick(position);
            }
            return;
        }
        if (file.isAdded()) {
            return;
        }
        // Toggles the file: remove returns true if it was checked, otherwise it gets added. For
        // example, tapping an unchecked file adds it, and a second tap removes it.
        if (!mCheckedList.remove(file)) {
            mCheckedList.add(file);
        }
        updateSelectAll();
        notifyItemChanged(position);
        notifyCheckedChanged();
    }

    private boolean isCheckable(FileBean file) {
        return !file.isFolder() && !file.isAdded();
    }

    private void updateSelectAll() {
        int checkable = 0;
        for (FileBean file : mList) {
            if (isCheckable(file)) {
                checkable++;
            }
        }
        // Assumes mCheckedList holds only checkable items of mList. With 3 checkable files and 3
        // checked, the result is true; with no checkable files, it is false even though the empty
        // checked list has size 0.
        isSelectAll = checkable > 0 && mCheckedList.size() == checkable;
    }

    private void notifyCheckedChanged() {
        if (mCheckedListener != null) {
            mCheckedListener.run();
        }
    }

    /** Shows a new list with nothing checked. */
    public void refreshItems(List<FileBean> list) {
        // setList leaves mCheckedList alone, so without this clear, files checked in the previous
        // list would stay checked.
        mCheckedList.clear();
        setList(list);
        updateSelectAll();
        notifyCheckedChanged();
    }

    public void removeItems(List<FileBean> list) {
        // FileBean does not override equals, so removal matches the same instances, such as those
        // returned by getCheckedList.
        mList.removeAll(list);
        mCheckedList.removeAll(list);
        updateSelectAll();
        notifyDataSetChanged();
        notifyCheckedChanged();
    }

    /** Checks every file that can be checked (not folders, not books on the shelf), or none. */
    @Override
    public void setSelectAll(boolean selectAll) {
        // Unlike the base version, this skips folders and files already on the shelf.
        mCheckedList.clear();
        if (selectAll) {
            for (FileBean file : mList) {
                if (isCheckable(file)) {
                    mCheckedList.add(file);
                }
            }
        }
        // Derived rather than copied from the argument: asking for all on a list with no checkable
        // files leaves isSelectAll false.
        updateSelectAll();
        notifyDataSetChanged();
        notifyCheckedChanged();
    }

    /** The checked files in list order. */
    @Override
    public List<FileBean> getCheckedList() {
        // Keeps mList's order. For mList [a, b, c] and checked [c, a], the result is [a, c];
        // changing the result does not touch the adapter.
        List<FileBean> files = new ArrayList<>(mList);
        files.retainAll(mCheckedList);
        return files;
    }

    /** True while every file that can be checked is checked (and there is at least one). */
    public boolean isSelectAll() {
        return isSelectAll;
    }
}
