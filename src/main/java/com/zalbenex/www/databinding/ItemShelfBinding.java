/*
 * Declares the shelf-item binding type: fixed references to the row's views and five bindable
 * state fields, plus static factories that inflate or bind R.layout.item_shelf. The setters are
 * abstract, so a concrete subclass decides how storing a value turns into view updates, while the
 * getters here only return the stored fields. Callers get an instance through inflate or bind and
 * then push a book, presenter, adapter and mode flags into it.
 */
package com.zalbenex.www.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.zalbenex.www.R;
import com.zalbenex.www.adapter.ShelfAdapter;
import com.zalbenex.www.db.entity.CollectBookEntity;
import com.zalbenex.www.ui.fragment.ShelfFragment;

public abstract class ItemShelfBinding extends ViewDataBinding {
    /**
     * Each view reference is assigned once in the constructor from the array that the subclass
     * builds, so it stays the same for the binding's lifetime.
     */
    public final LinearLayout collBookActionContainer;
    public final Button collBookActionDelete;
    public final Button collBookActionRename;
    public final ImageButton collBookActionToggle;
    public final CheckBox collBookCbSelected;
    public final ImageView collBookIvCover;
    public final ImageView collBookIvRedRot;
    public final ImageView collBookIvTop;
    public final ProgressBar collBookProgress;
    public final TextView collBookTvLatelyUpdate;
    public final TextView collBookTvName;
    /**
     * These fields are written only by the subclass setters, so reading them through the getters
     * shows the last value set, not what a view currently displays.
     */
    @Bindable
    protected CollectBookEntity mBook;
    @Bindable
    protected ShelfFragment.Presenter mPresenter;
    @Bindable
    protected boolean mMatchMode;
    @Bindable
    protected ShelfAdapter mAdapter;
    @Bindable
    protected boolean mIsSelectAll;

    /**
     * _localFieldCount is the number of observable fields the subclass watches.
     * ItemShelfBindingImpl passes 0.
     */
    protected ItemShelfBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout collBookActionContainer, Button collBookActionDelete, Button collBookActionRename,
        ImageButton collBookActionToggle, CheckBox collBookCbSelected, ImageView collBookIvCover,
        ImageView collBookIvRedRot, ImageView collBookIvTop, ProgressBar collBookProgress,
        TextView collBookTvLatelyUpdate, TextView collBookTvName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.collBookActionContainer = collBookActionContainer;
        this.collBookActionDelete = collBookActionDelete;
        this.collBookActionRename = collBookActionRename;
        this.collBookActionToggle = collBookActionToggle;
        this.collBookCbSelected = collBookCbSelected;
        this.collBookIvCover = collBookIvCover;
        this.collBookIvRedRot = collBookIvRedRot;
        this.collBookIvTop = collBookIvTop;
        this.collBookProgress = collBookProgress;
        this.collBookTvLatelyUpdate = collBookTvLatelyUpdate;
        this.collBookTvName = collBookTvName;
    }

    /**
     * A subclass implements this. Whether storing the value also schedules a rebind is up to that
     * implementation.
     */
    public abstract void setBook(CollectBookEntity book);

    public CollectBookEntity getBook() {
        return mBook;
    }

    public abstract void setPresenter(ShelfFragment.Presenter presenter);

    public ShelfFragment.Presenter getPresenter() {
        return mPresenter;
    }

    public abstract void setMatchMode(boolean matchMode);

    public boolean getMatchMode() {
        return mMatchMode;
    }

    public abstract void setAdapter(ShelfAdapter adapter);

    public ShelfAdapter getAdapter() {
        return mAdapter;
    }

    public abstract void setIsSelectAll(boolean isSelectAll);

    public boolean getIsSelectAll() {
        return mIsSelectAll;
    }

    public static ItemShelfBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component. With attachToRoot false, the parent is used only to
        // produce layout params for the inflated root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemShelfBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot, Object component) {
        // inflateInternal inflates item_shelf and returns its binding, so the generic type must
        // match that layout.
        return ViewDataBinding.<ItemShelfBinding>inflateInternal(inflater, R.layout.item_shelf, root, attachToRoot, component);
    }

    public static ItemShelfBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemShelfBinding inflate(LayoutInflater inflater,
        Object component) {
        // With no parent, the inflated root gets no layout params from a container and is not
        // attached anywhere.
        return ViewDataBinding.<ItemShelfBinding>inflateInternal(inflater, R.layout.item_shelf, null, false, component);
    }

    public static ItemShelfBinding bind(View view) {
        // Binds a view that was already inflated from item_shelf instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemShelfBinding bind(View view, Object component) {
        // The cast holds only for views inflated from item_shelf, since bind resolves the binding
        // by that layout id.
        return (ItemShelfBinding)bind(component, view, R.layout.item_shelf);
    }
}
