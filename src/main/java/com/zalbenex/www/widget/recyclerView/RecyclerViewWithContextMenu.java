/*
 * A RecyclerView subclass that adds only the constructor used by layout inflation, so it can be
 * declared in XML.
 */
package com.zalbenex.www.widget.recyclerView;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

/**
 * 书架列表
 */
public class RecyclerViewWithContextMenu extends RecyclerView {

    public RecyclerViewWithContextMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
