/*
 * Ties a row's binding to its RecyclerView holder: the binding's root view becomes itemView, and
 * getBinding lets onBindViewHolder reach the typed binding through a cast.
 */
package com.zalbenex.www.adapter.view;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;

/**
 * 持有一行的 binding 的 ViewHolder
 */
public class BindingViewHolder extends RecyclerView.ViewHolder {
    private final ViewDataBinding mBinding;

    public BindingViewHolder(ViewDataBinding binding) {
        super(binding.getRoot());
        mBinding = binding;
    }

    public ViewDataBinding getBinding() {
        return mBinding;
    }
}
