/*
 * Binds a CollectBookEntity and two mode flags onto a shelf row, and turns row clicks into a
 * presenter call. Setters store a value, set a dirty bit and request a rebind. executeBindings
 * then snapshots and clears the bits, computes derived values, and touches only the views whose
 * masks match. The bits are 0x1 for matchMode, 0x2 for presenter, 0x4 for book, 0x10 for
 * isSelectAll and 0x20 for a full rebind. The presenter and book are read again at click time, not
 * at bind time, so a click always uses the latest values.
 */
package com.zalbenex.www.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.adapters.ViewBindingAdapter;
import android.view.View;

import com.zalbenex.www.BR;
import com.zalbenex.www.R;

public class ItemShelfBindingImpl extends ItemShelfBinding implements com.zalbenex.www.generated.callback.OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have ids take indexes 4 to 11 in the bindings array. Index 0 is the root and
     * indexes 1 to 3 are the tagged bound views.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.coll_book_iv_cover, 4);
        sViewsWithIds.put(R.id.coll_book_progress, 5);
        sViewsWithIds.put(R.id.coll_book_action_toggle, 6);
        sViewsWithIds.put(R.id.coll_book_action_container, 7);
        sViewsWithIds.put(R.id.coll_book_action_rename, 8);
        sViewsWithIds.put(R.id.coll_book_action_delete, 9);
        sViewsWithIds.put(R.id.coll_book_iv_top, 10);
        sViewsWithIds.put(R.id.coll_book_iv_red_rot, 11);
    }
    // views
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback9;

    public ItemShelfBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // 12 is the size of the bindings array: one root, three tagged views and eight views found
        // by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ItemShelfBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order must follow the base constructor. For example, bindings[3] is the
        // checkbox, bindings[2] is the latest-update text and bindings[1] is the title.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.Button) bindings[9]
            , (android.widget.Button) bindings[8]
            , (android.widget.ImageButton) bindings[6]
            , (android.widget.CheckBox) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ProgressBar) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Only the tagged views get their mapping tags cleared. Views found by id carry no binding
        // tag.
        this.collBookCbSelected.setTag(null);
        this.collBookTvLatelyUpdate.setTag(null);
        this.collBookTvName.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback9 = new com.zalbenex.www.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only 0x20 is enough, because it appears in every mask that
                // executeBindings checks (0x21, 0x24 and 0x30).
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.matchMode == variableId) {
            setMatchMode((java.lang.Boolean) variable);
        }
        else if (BR.presenter == variableId) {
            setPresenter((com.zalbenex.www.ui.fragment.ShelfFragment.Presenter) variable);
        }
        else if (BR.book == variableId) {
            setBook((com.zalbenex.www.db.entity.CollectBookEntity) variable);
        }
        else if (BR.adapter == variableId) {
            setAdapter((com.zalbenex.www.adapter.ShelfAdapter) variable);
        }
        else if (BR.isSelectAll == variableId) {
            setIsSelectAll((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMatchMode(boolean MatchMode) {
        this.mMatchMode = MatchMode;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.matchMode);
        super.requestRebind();
    }
    @Override
    public void setPresenter(com.zalbenex.www.ui.fragment.ShelfFragment.Presenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // No mask in executeBindings includes 0x2, so changing the presenter refreshes no
            // view. The click handler reads mPresenter directly when the click happens.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }
    @Override
    public void setBook(com.zalbenex.www.db.entity.CollectBookEntity Book) {
        this.mBook = Book;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.book);
        super.requestRebind();
    }
    @Override
    public void setAdapter(com.zalbenex.www.adapter.ShelfAdapter Adapter) {
        // This only stores the reference. It sets no dirty bit, requests no rebind, and
        // executeBindings never reads it.
        this.mAdapter = Adapter;
    }
    @Override
    public void setIsSelectAll(boolean IsSelectAll) {
        this.mIsSelectAll = IsSelectAll;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.isSelectAll);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean matchMode = mMatchMode;
        com.zalbenex.www.ui.fragment.ShelfFragment.Presenter presenter = mPresenter;
        com.zalbenex.www.db.entity.CollectBookEntity book = mBook;
        boolean isSelectAll = mIsSelectAll;
        int matchModeViewVISIBLEViewGONE = 0;
        boolean matchModeBoolean = false;
        java.lang.String bookUpdated = null;
        boolean bookNull = false;
        java.lang.String bookNullLatelyUpdateBookUpdated = null;
        java.lang.String bookGetTitle = null;

        // Runs on a matchMode change or a full rebind. For example, matchMode true gives a VISIBLE
        // checkbox and a root that is not clickable, while false hides the checkbox and makes the
        // root clickable.
        if ((dirtyFlags & 0x21L) != 0) {

            if((dirtyFlags & 0x21L) != 0) {
                if(matchMode) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


                // read !matchMode
                matchModeBoolean = !matchMode;
                // read (matchMode) ? (View.VISIBLE) : (View.GONE)
                matchModeViewVISIBLEViewGONE = ((matchMode) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // A null book leaves both bookUpdated and bookGetTitle null. The title text is then set to
        // null and the update line falls back to the fixed label below.
        if ((dirtyFlags & 0x24L) != 0) {


            if (book != null) {
                // read book.getUpdated()
                bookUpdated = book.getUpdated();
                // read book.getTitle()
                bookGetTitle = book.getTitle();
            }

                // read book.getUpdated() == null
                bookNull = (bookUpdated) == (null);
            if((dirtyFlags & 0x24L) != 0) {
                if(bookNull) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
        }
        // The fixed label replaces a missing update string, whether the book itself is null or
        // only its getUpdated() is null.
        if ((dirtyFlags & 0x24L) != 0) {
                // read book.getUpdated() == null ? "本地书籍" : book.getUpdated()
                bookNullLatelyUpdateBookUpdated = ((bookNull) ? ("本地书籍") : (bookUpdated));
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // Driven by isSelectAll (0x10) or a full rebind. It overwrites the checkbox state each
            // time one of those bits is set.
            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.collBookCbSelected, isSelectAll);
        }
        if ((dirtyFlags & 0x21L) != 0) {

            this.collBookCbSelected.setVisibility(matchModeViewVISIBLEViewGONE);
            this.mboundView0.setLongClickable(matchModeBoolean);
            // Clickable and long-clickable are both tied to !matchMode, so in match mode the root
            // ignores taps and the checkbox is the visible control.
            ViewBindingAdapter.setClickListener(this.mboundView0, mCallback9, matchModeBoolean);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            // Both texts come from the same book snapshot, so they update together whenever book
            // changes.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.collBookTvLatelyUpdate, bookNullLatelyUpdateBookUpdated);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.collBookTvName, bookGetTitle);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        boolean presenterJavaLangObjectNull = false;
        com.zalbenex.www.ui.fragment.ShelfFragment.Presenter presenter = mPresenter;
        com.zalbenex.www.db.entity.CollectBookEntity book = mBook;

        // When no presenter has been set, the click does nothing. The book is passed through as-is
        // and may be null.
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {

            presenter.openReadActivity(callbackArg_0, book);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
