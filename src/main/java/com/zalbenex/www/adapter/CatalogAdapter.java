/*
 * RecyclerView adapter for a chapter list. Each row inflates item_catalog, binds one TxtChapter to
 * the chapter variable and marks the row at the selected index as selected. Row clicks are passed
 * on by position to the listener held in BaseAdapter.
 */
package com.zalbenex.www.adapter;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.zalbenex.www.BR;
import com.zalbenex.www.R;
import com.zalbenex.www.adapter.view.BindingViewHolder;
import com.zalbenex.www.databinding.ItemCatalogBinding;
import com.zalbenex.www.widget.page.TxtChapter;

public class CatalogAdapter extends BaseAdapter<TxtChapter> {
    private static final String TAG = "CatalogAdapter";
    /**
     * Index of the highlighted chapter; it starts at the first row.
     */
    private int selected = 0;

    @Override
    public BindingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewDataBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()), R.layout.item_catalog, parent, false);
        return new BindingViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(BindingViewHolder holder, int position) {
        ItemCatalogBinding catalogBinding = (ItemCatalogBinding) holder.getBinding();
        TxtChapter txtChapter = mList.get(position);
        holder.getBinding().setVariable(BR.chapter, txtChapter);
        // The lambda captures the position of this bind, so a click reports the index the row had
        // when last bound.
        holder.itemView.setOnClickListener(v -> mListener.OnItemClick(position));
        // Both branches set the flag because holders are reused; without the else branch a
        // recycled row would keep an old highlight.
        if (position == selected) {
            catalogBinding.catalogChapter.setSelected(true);
        } else {
            catalogBinding.catalogChapter.setSelected(false);
        }
        // Applies the chapter variable at once instead of on the next frame, so the row does not
        // show stale data.
        holder.getBinding().executePendingBindings();
    }

    public void setSelectedChapter(int pos) {
        selected = pos;
        // Rebinds every row, since both the old and new rows must change; moving from 0 to 5
        // clears row 0 and highlights row 5.
        notifyDataSetChanged();
    }
}
