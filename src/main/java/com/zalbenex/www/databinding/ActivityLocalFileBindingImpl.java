/*
 * Connects the local-file screen's layout to four bound values and a presenter, using the Android
 * Data Binding base class to schedule and run updates. Each setter stores its value, marks a bit
 * in mDirtyFlags and requests a rebind. executeBindings then takes and clears those bits and
 * updates only the views whose bits are set. Button and checkbox events go through numbered
 * callback objects into _internalCallbackOnClick or _internalCallbackOnCheckedChanged, which read
 * the current presenter at event time and do nothing while it is null.
 */
package com.zalbenex.www.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.zalbenex.www.BR;
import com.zalbenex.www.R;

public class ActivityLocalFileBindingImpl extends ActivityLocalFileBinding implements com.zalbenex.www.generated.callback.OnClickListener.Listener, com.zalbenex.www.generated.callback.OnCheckedChangeListener.Listener {

    /**
     * No included layouts are used, so this stays null. The id map below gives each view that has
     * no binding expression a slot, from 4 to 9, in the bindings array.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // mapBindings looks these views up by resource id. The bound views at slots 0 to 3 are
        // found by their binding tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 4);
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.tabs, 6);
        sViewsWithIds.put(R.id.local_file_scan, 7);
        sViewsWithIds.put(R.id.local_file_catalog, 8);
        sViewsWithIds.put(R.id.view_pager, 9);
    }

    // views
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback5;
    /**
     * Callback id 2 goes to the delete button and id 3 to the add-to-shelf button. The id is how
     * _internalCallbackOnClick tells which button was clicked.
     */
    private final android.view.View.OnClickListener mCallback6;
    private final android.view.View.OnClickListener mCallback7;
    /**
     * Bit layout: 0x1 isSelected, 0x2 count, 0x4 presenter, 0x8 isChecked and 0x10 full
     * invalidation. A non-zero value means a rebind is pending.
     */
    private long mDirtyFlags = -1L;

    public ActivityLocalFileBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The array has 10 slots because the highest view index used, the view pager, is 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ActivityLocalFileBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked, which matches onFieldChange always
        // returning false.
        super(bindingComponent, root, 0
                , (android.support.design.widget.AppBarLayout) bindings[4]
                , (android.widget.Button) bindings[3]
                , (android.widget.Button) bindings[2]
                , (android.widget.CheckBox) bindings[1]
                , (android.support.design.widget.TabItem) bindings[8]
                , (android.support.design.widget.TabItem) bindings[7]
                , (android.support.design.widget.TabLayout) bindings[6]
                , (android.support.v7.widget.Toolbar) bindings[5]
                , (android.support.v4.view.ViewPager) bindings[9]
        );
        // Clears the binding tags that mapBindings used to find these views, once their references
        // are held.
        this.fileSystemBtnAddBook.setTag(null);
        this.fileSystemBtnDelete.setTag(null);
        this.fileSystemCbSelectedAll.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback7 = new com.zalbenex.www.generated.callback.OnClickListener(this, 3);
        mCallback5 = new com.zalbenex.www.generated.callback.OnCheckedChangeListener(this, 1);
        mCallback6 = new com.zalbenex.www.generated.callback.OnClickListener(this, 2);
        // Forces the first executeBindings pass to run every block, which installs the listeners
        // and pushes the initial values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x10 is part of every mask tested in executeBindings, so a full invalidation
            // refreshes all views and reattaches every listener.
            mDirtyFlags = 0x10L;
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
        // The boolean variables are unboxed by the cast, so passing null for isSelected or
        // isChecked throws. An unknown id returns false and changes nothing.
        if (BR.isSelected == variableId) {
            setIsSelected((boolean) variable);
        }
        else if (BR.count == variableId) {
            setCount((String) variable);
        }
        else if (BR.presenter == variableId) {
            setPresenter((com.zalbenex.www.ui.activity.LocalFileActivity.Presenter) variable);
        }
        else if (BR.isChecked == variableId) {
            setIsChecked((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIsSelected(boolean IsSelected) {
        this.mIsSelected = IsSelected;
        synchronized(this) {
            // Setting the bit under the lock keeps it from being lost while executeBindings is
            // reading and clearing the flags on another thread.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isSelected);
        super.requestRebind();
    }
    public void setCount(String Count) {
        this.mCount = Count;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.count);
        super.requestRebind();
    }
    public void setPresenter(com.zalbenex.www.ui.activity.LocalFileActivity.Presenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // No block in executeBindings tests bit 0x4. The callbacks read mPresenter when the
            // event fires, so a new presenter takes effect without touching any view.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }
    public void setIsChecked(boolean IsChecked) {
        this.mIsChecked = IsChecked;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.isChecked);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and zeroed together. A setter that runs during this pass then
            // marks fresh bits for the next pass instead of having them wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isSelected = mIsSelected;
        java.lang.String count = mCount;
        com.zalbenex.www.ui.activity.LocalFileActivity.Presenter presenter = mPresenter;
        boolean isChecked = mIsChecked;

        // Example: setIsSelected(false) sets 0x1, and 0x1 & 0x11 is non-zero, so both buttons
        // become disabled. setCount alone sets 0x2, which fails this test and leaves the enabled
        // state unchanged.
        if ((dirtyFlags & 0x11L) != 0) {
            this.fileSystemBtnAddBook.setEnabled(isSelected);
            this.fileSystemBtnDelete.setEnabled(isSelected);
        }
        // This runs only on full invalidation. The click listeners are installed before the block
        // at the end that sets the checkbox state.
        if ((dirtyFlags & 0x10L) != 0) {
            this.fileSystemBtnAddBook.setOnClickListener(mCallback7);
            this.fileSystemBtnDelete.setOnClickListener(mCallback6);
            android.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.fileSystemCbSelectedAll, mCallback5, (android.databinding.InverseBindingListener)null);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            // count becomes the add-to-shelf button's label. Bit 0x2 or a full invalidation
            // triggers it.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.fileSystemBtnAddBook, count);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // Setting the checkbox through the binding can fire the checked-change listener
            // installed above, which forwards the new state to presenter.selectAll when a
            // presenter is set.
            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.fileSystemCbSelectedAll, isChecked);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.zalbenex.www.ui.activity.LocalFileActivity.Presenter presenter = mPresenter;
        // A clicked button does nothing if no presenter has been set yet.
        boolean presenterJavaLangObjectNull = (presenter) != (null);

        // 2 comes from mCallback6 on the delete button and 3 from mCallback7 on the add-to-shelf
        // button. Any other id falls through without action.
        switch(sourceId) {
            case 2: {
                if (presenterJavaLangObjectNull) {
                    presenter.delete();
                }
                break;
            }
            case 3: {
                if (presenterJavaLangObjectNull) {
                    presenter.addToShelf();
                }
                break;
            }
        }
    }
    @Override
    public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // localize variables for thread safety
        com.zalbenex.www.ui.activity.LocalFileActivity.Presenter presenter = mPresenter;
        boolean presenterJavaLangObjectNull = (presenter) != (null);

        // sourceId is not checked because only callback id 1 reports checked changes.
        // callbackArg_1 is the checkbox's new state, passed on unchanged.
        if (presenterJavaLangObjectNull) {
            presenter.selectAll(callbackArg_1);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable objects are registered, so a field-change notification never triggers a
        // rebind.
        return false;
    }
}
