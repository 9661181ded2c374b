/*
 * Binding adapters that let layouts set a SwipeRefreshLayout's spinner colour and refresh listener
 * through the color and onRefreshListener attributes.
 */
package com.zalbenex.www.viewmodel.adapter;

import android.databinding.BindingAdapter;
import android.support.v4.widget.SwipeRefreshLayout;

public class SwipeRefreshBindingAdapter {

    @BindingAdapter("color")
    public static void setColor(SwipeRefreshLayout layout, int color) {
        layout.setColorSchemeColors(color);
    }

    @BindingAdapter("onRefreshListener")
    public static void setOnRefreshListener(SwipeRefreshLayout layout, SwipeRefreshLayout.OnRefreshListener listener) {
        layout.setOnRefreshListener(listener);
    }
}
