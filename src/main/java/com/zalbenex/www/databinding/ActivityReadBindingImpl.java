/*
 * Binds the reading screen's layout to six variables and a ReadActivity presenter, using the
 * Android Data Binding base class. Setters for bgColor, presenter, isNightMode and title mark bits
 * in mDirtyFlags and request a rebind. executeBindings copies and clears those bits, builds click
 * listeners from the presenter and updates only the views whose bits are set. Most buttons get
 * reusable OnClickListenerImpl wrappers that call the matching presenter method. The toolbar's
 * navigation button instead uses a numbered callback that ends in _internalCallbackOnClick and
 * presenter.finish.
 */
package com.zalbenex.www.databinding;

import android.databinding.ViewDataBinding;
import android.graphics.drawable.Drawable;
import android.support.v7.content.res.AppCompatResources;
import android.view.View;

import com.zalbenex.www.BR;
import com.zalbenex.www.R;

public class ActivityReadBindingImpl extends ActivityReadBinding implements com.zalbenex.www.generated.callback.OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slots 11 to 16 hold views that have ids but no binding expression, so mapBindings finds them
     * by id rather than by binding tag.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.auto_read_countdown_bar, 11);
        sViewsWithIds.put(R.id.auto_read_status_text, 12);
        sViewsWithIds.put(R.id.bottom_menu, 13);
        sViewsWithIds.put(R.id.seekBar, 14);
        sViewsWithIds.put(R.id.read_tip, 15);
        sViewsWithIds.put(R.id.chapter_catalog, 16);
    }

    // views
    private final android.widget.TextView mboundView10;
    /**
     * Slots 9 and 10 have no id and are held only here: the layout that takes bgColor and the text
     * view that shows title.
     */
    private final android.widget.LinearLayout mboundView9;
    // listeners
    private final android.view.View.OnClickListener mCallback8;
    /**
     * Each wrapper is created the first time a presenter is bound and reused on later passes. Only
     * its presenter reference is replaced.
     */
    private OnClickListenerImpl mPresenterCatalogClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mPresenterDialogClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mPresenterAutoReadClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mPresenterNightModeClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl4 mPresenterPreClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl5 mPresenterNextClickAndroidViewViewOnClickListener;
    /**
     * Bit layout: 0x1 bgColor, 0x2 presenter, 0x10 isNightMode, 0x20 title and 0x40 full
     * invalidation. No setter sets bits 0x4 or 0x8.
     */
    private long mDirtyFlags = -1L;

    public ActivityReadBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The array has 17 slots for view indexes 0 to 16. Index 0 is the root drawer layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private ActivityReadBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ProgressBar) bindings[11]
                , (android.widget.TextView) bindings[12]
                , (android.support.constraint.ConstraintLayout) bindings[13]
                , (android.support.v7.widget.RecyclerView) bindings[16]
                , (android.support.v4.widget.DrawerLayout) bindings[0]
                , (com.zalbenex.www.widget.page.PageView) bindings[1]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[15]
                , (android.widget.SeekBar) bindings[14]
                , (android.support.v7.widget.Toolbar) bindings[2]
        );
        // Clears the binding tags that mapBindings used to find these views, now that references
        // to them are held.
        this.drawerlayout.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.pageView.setTag(null);
        this.readBrief.setTag(null);
        this.readCatalog.setTag(null);
        this.readNext.setTag(null);
        this.readNightMode.setTag(null);
        this.readPrev.setTag(null);
        this.readSetting.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        // listeners
        mCallback8 = new com.zalbenex.www.generated.callback.OnClickListener(this, 1);
        // Starts with a full-invalidation pass so every block in executeBindings runs once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x40 is part of every mask in executeBindings, so this one bit refreshes all views,
            // including the drawer lock and navigation listener that are set only on this path.
            mDirtyFlags = 0x40L;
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
        // setVariable routes by BR id to the typed setter. Boolean ids unbox the argument, so null
        // throws for them. An unrecognised id returns false.
        if (BR.bgColor == variableId) {
            setBgColor((java.lang.Integer) variable);
        }
        else if (BR.presenter == variableId) {
            setPresenter((com.zalbenex.www.ui.activity.ReadActivity.Presenter) variable);
        }
        else if (BR.pageLoader == variableId) {
            setPageLoader((com.zalbenex.www.widget.page.PageLoader) variable);
        }
        else if (BR.menuVisiable == variableId) {
            setMenuVisiable((boolean) variable);
        }
        else if (BR.isNightMode == variableId) {
            setIsNightMode((boolean) variable);
        }
        else if (BR.title == variableId) {
            setTitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBgColor(java.lang.Integer BgColor) {
        this.mBgColor = BgColor;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bgColor);
        super.requestRebind();
    }
    public void setPresenter(com.zalbenex.www.ui.activity.ReadActivity.Presenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // A new presenter sets 0x2, which makes executeBindings rebuild and reattach all six
            // click listeners and the page touch listener.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }
    public void setPageLoader(com.zalbenex.www.widget.page.PageLoader PageLoader) {
        // Only the field is stored. No dirty bit is set and no rebind is requested, and
        // executeBindings never reads mPageLoader.
        this.mPageLoader = PageLoader;
    }
    public void setMenuVisiable(boolean MenuVisiable) {
        // As with setPageLoader, only the field is stored and executeBindings never reads it.
        this.mMenuVisiable = MenuVisiable;
    }
    public void setIsNightMode(boolean IsNightMode) {
        this.mIsNightMode = IsNightMode;
        synchronized(this) {
            // Night mode sets bit 0x10, which is what the night-mode label and icon blocks test.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.isNightMode);
        super.requestRebind();
    }
    public void setTitle(java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            // Bit 0x20 drives both the toolbar title and the text view at slot 10.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and zeroing the flags under the lock means a setter that runs mid-pass
            // leaves its bit for the next pass.
            mDirtyFlags = 0;
        }
        java.lang.Integer bgColor = mBgColor;
        com.zalbenex.www.ui.activity.ReadActivity.Presenter presenter = mPresenter;
        boolean isNightMode = mIsNightMode;
        java.lang.String title = mTitle;

        android.view.View.OnClickListener presenterCatalogClick = null;
        android.view.View.OnClickListener presenterDialogClick = null;
        android.view.View.OnClickListener presenterAutoReadClick = null;
        android.view.View.OnClickListener presenterNightModeClick = null;
        android.view.View.OnClickListener presenterPreClick = null;
        android.view.View.OnClickListener presenterNextClick = null;
        com.zalbenex.www.widget.page.PageView.TouchListener presenterTouchListener = null;
        java.lang.String nightModeText = null;
        Drawable nightModeIcon = null;

        // 0x42 matches a presenter change or a full invalidation. If the presenter is null, every
        // listener stays null, so the block at 411 detaches them from the views.
        if ((dirtyFlags & 0x42L) != 0) {
                if (presenter != null) {
                        // read presenter.catalogClick(android.view.View)
                        presenterCatalogClick = (((mPresenterCatalogClickAndroidViewViewOnClickListener == null) ? (mPresenterCatalogClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mPresenterCatalogClickAndroidViewViewOnClickListener).setValue(presenter));
                        // read presenter.dialogClick(android.view.View)
                        presenterDialogClick = (((mPresenterDialogClickAndroidViewViewOnClickListener == null) ? (mPresenterDialogClickAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mPresenterDialogClickAndroidViewViewOnClickListener).setValue(presenter));
                        // read presenter.autoReadClick(android.view.View)
                        presenterAutoReadClick = (((mPresenterAutoReadClickAndroidViewViewOnClickListener == null) ? (mPresenterAutoReadClickAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mPresenterAutoReadClickAndroidViewViewOnClickListener).setValue(presenter));
                        // read presenter.nightModeClick(android.view.View)
                        presenterNightModeClick = (((mPresenterNightModeClickAndroidViewViewOnClickListener == null) ? (mPresenterNightModeClickAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mPresenterNightModeClickAndroidViewViewOnClickListener).setValue(presenter));
                        // read presenter.preClick(android.view.View)
                        presenterPreClick = (((mPresenterPreClickAndroidViewViewOnClickListener == null) ? (mPresenterPreClickAndroidViewViewOnClickListener = new OnClickListenerImpl4()) : mPresenterPreClickAndroidViewViewOnClickListener).setValue(presenter));
                        // read presenter.touchListener
                        presenterTouchListener = presenter.touchListener;
                        // read presenter.nextClick(android.view.View)
                        presenterNextClick = (((mPresenterNextClickAndroidViewViewOnClickListener == null) ? (mPresenterNextClickAndroidViewViewOnClickListener = new OnClickListenerImpl5()) : mPresenterNextClickAndroidViewViewOnClickListener).setValue(presenter));
                }
        }
        // Example: with isNightMode false, the button shows R.string.mode_night and
        // R.drawable.ic_read_night. The text and icon are computed here and applied at 423 under
        // the same 0x50 mask.
        if ((dirtyFlags & 0x50L) != 0) {
                // the button offers the mode that is not active
                nightModeText = readNightMode.getResources().getString(!isNightMode ? R.string.mode_night : R.string.mode_morning);
                nightModeIcon = AppCompatResources.getDrawable(readNightMode.getContext(), !isNightMode ? R.drawable.ic_read_night : R.drawable.ic_read_morning);
        }
        if ((dirtyFlags & 0x42L) != 0) {
            // The touch listener is a field read from the presenter during this pass. If the
            // presenter later changes that field, the page view does not see it until bit 0x2 is
            // set again.
            this.pageView.setTouchListener(presenterTouchListener);
            this.readBrief.setOnClickListener(presenterAutoReadClick);
            this.readCatalog.setOnClickListener(presenterCatalogClick);
            this.readNext.setOnClickListener(presenterNextClick);
            this.readNightMode.setOnClickListener(presenterNightModeClick);
            this.readPrev.setOnClickListener(presenterPreClick);
            this.readSetting.setOnClickListener(presenterDialogClick);
        }
        if ((dirtyFlags & 0x41L) != 0) {
            // Example: setBgColor sets 0x1, and 0x1 & 0x41 is non-zero, so the background is
            // replaced with a drawable of that colour. A title change alone leaves the background
            // untouched.
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView9, android.databinding.adapters.Converters.convertColorToDrawable(bgColor));
        }
        if ((dirtyFlags & 0x50L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setDrawableTop(this.readNightMode, nightModeIcon);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.readNightMode, nightModeText);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, title);
            // The same title string goes both to the toolbar and to the separate text view at slot
            // 10.
            this.toolbar.setTitle(title);
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // Lock mode 1 is DrawerLayout's locked-closed mode, so the user cannot swipe the
            // drawer open. It is set only on full invalidation.
            this.drawerlayout.setDrawerLockMode(1);
            // mCallback8 carries source id 1 and ends in _internalCallbackOnClick, which reads the
            // presenter at click time, unlike the wrapper listeners captured above.
            this.toolbar.setNavigationOnClickListener(mCallback8);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.zalbenex.www.ui.activity.ReadActivity.Presenter presenter = mPresenter;
        // A navigation click does nothing while no presenter is set. No switch on sourceId is
        // needed because mCallback8 is the only numbered click callback.
        boolean presenterJavaLangObjectNull = (presenter) != (null);

        if (presenterJavaLangObjectNull) {
            presenter.finish(callbackArg_0);
        }
    }

    /**
     * The six wrapper classes share one pattern and differ only in the presenter method they call.
     * setValue stores the presenter and returns the wrapper, or returns null when given null so
     * the view ends up with no listener.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.zalbenex.www.ui.activity.ReadActivity.Presenter value;
        public OnClickListenerImpl setValue(com.zalbenex.www.ui.activity.ReadActivity.Presenter value) {
            this.value = value;
            // Returning null rather than this lets the caller attach no listener, which is why
            // onClick can dereference value without a null check.
            return value == null ? null: this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.catalogClick(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.zalbenex.www.ui.activity.ReadActivity.Presenter value;
        public OnClickListenerImpl1 setValue(com.zalbenex.www.ui.activity.ReadActivity.Presenter value) {
            this.value = value;
            return value == null ? null: this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Called from the read_setting view, attached at 418.
            this.value.dialogClick(arg0); 
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.zalbenex.www.ui.activity.ReadActivity.Presenter value;
        public OnClickListenerImpl2 setValue(com.zalbenex.www.ui.activity.ReadActivity.Presenter value) {
            this.value = value;
            return value == null ? null: this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Called from the read_brief view, attached at 413, not from a view named after
            // auto-reading.
            this.value.autoReadClick(arg0); 
        }
    }
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.zalbenex.www.ui.activity.ReadActivity.Presenter value;
        public OnClickListenerImpl3 setValue(com.zalbenex.www.ui.activity.ReadActivity.Presenter value) {
            this.value = value;
            return value == null ? null: this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Clicks on the night-mode button go to the presenter, which decides how the mode
            // changes. The button's label and icon only change once setIsNightMode is called.
            this.value.nightModeClick(arg0); 
        }
    }
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private com.zalbenex.www.ui.activity.ReadActivity.Presenter value;
        public OnClickListenerImpl4 setValue(com.zalbenex.www.ui.activity.ReadActivity.Presenter value) {
            this.value = value;
            return value == null ? null: this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.preClick(arg0); 
        }
    }
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener{
        private com.zalbenex.www.ui.activity.ReadActivity.Presenter value;
        public OnClickListenerImpl5 setValue(com.zalbenex.www.ui.activity.ReadActivity.Presenter value) {
            this.value = value;
            return value == null ? null: this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Called from the read_next view. OnClickListenerImpl4 does the same for read_prev
            // through preClick.
            this.value.nextClick(arg0); 
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable objects are registered, so field-change notifications never cause a
        // rebind.
        return false;
    }
}
