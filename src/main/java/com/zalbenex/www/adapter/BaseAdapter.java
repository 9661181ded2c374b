/*
 * Holds the list state shared by RecyclerView adapters whose rows use BindingViewHolder: the shown
 * items, a click callback and a checked subset kept beside them. setList replaces the data,
 * setSelectAll and checkChanged keep mCheckedList in step with the user's checks, and removeItem
 * drops an item from both lists. Subclasses supply row creation and binding.
 */
package com.zalbenex.www.adapter;

import android.support.v7.widget.RecyclerView;
import android.widget.CheckBox;

import com.zalbenex.www.adapter.view.BindingViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * 列表适配器的公共部分：数据、点击回调、批量模式和选中项
 */
public abstract class BaseAdapter<T> extends RecyclerView.Adapter<BindingViewHolder> {

    public interface OnItemClickListener {
        void OnItemClick(int position);
    }

    /**
     * setList replaces this with a copy, so later changes to the caller's list do not reach the
     * adapter; getList hands out this live list itself.
     */
    protected List<T> mList = new ArrayList<>();
    protected OnItemClickListener mListener;
    protected boolean isBatchMode;
    protected boolean isSelectAll;
    /**
     * Holds items of mList that are checked; checkChanged adds an item only if it is absent, so an
     * item appears at most once.
     */
    protected List<T> mCheckedList = new ArrayList<>();

    public void setList(List<T> list) {
        mList = new ArrayList<>(list);
        notifyDataSetChanged();
    }

    public List<T> getList() {
        return mList;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mListener = listener;
    }

    /**
     * With true, the checked list becomes a full copy of mList; with false, it is left empty.
     */
    public void setSelectAll(boolean selectAll) {
        isSelectAll = selectAll;
        mCheckedList.clear();
        if (selectAll) {
            mCheckedList.addAll(mList);
        }
        notifyDataSetChanged();
    }

    public List<T> getCheckedList() {
        return mCheckedList;
    }

    /**
     * Reads the box's state after the change. Removing an item that was never checked does
     * nothing.
     */
    public void checkChanged(CheckBox checkBox, T item) {
        if (checkBox.isChecked()) {
            if (!mCheckedList.contains(item)) {
                mCheckedList.add(item);
            }
        } else {
            mCheckedList.remove(item);
        }
    }

    public void removeItem(int position) {
        // mList.remove returns the removed item, which is then dropped from the checked list as
        // well; a position outside the list throws IndexOutOfBoundsException before any notify
        // runs.
        mCheckedList.remove(mList.remove(position));
        notifyItemRemoved(position);
        // 后面的行位置变了，重新绑定以更新它们记下的位置
        notifyItemRangeChanged(position, mList.size() - position);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }
}
