/*
 * Concrete binding for the book-shelf footer: it makes a click on the root LinearLayout call
 * footClick on the current presenter. Setters and invalidateAll record dirty bits in mDirtyFlags
 * under the object's lock and request a rebind. executeBindings later takes and clears those bits
 * and, when bit 0x2 is set, attaches the click listener. Clicks read mPresenter at the moment they
 * happen, so changing the presenter needs no rebinding of the listener.
 */
package com.zalbenex.www.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.zalbenex.www.BR;
import com.zalbenex.www.generated.callback.OnClickListener;
import com.zalbenex.www.ui.fragment.ShelfFragment;

public class FooterBookShelfBindingImpl extends FooterBookShelfBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final LinearLayout boundView;
    /**
     * Listener attached to the root; it is built with this binding as its Listener and source id
     * 1.
     */
    private final View.OnClickListener clickCallback;

    public FooterBookShelfBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 1 view from the root; with no includes and no id map, slot 0 holds
        // the root itself.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private FooterBookShelfBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.boundView = (LinearLayout) bindings[0];
        // The root's tag is cleared before setRootTag stores this binding on the root.
        this.boundView.setTag(null);
        setRootTag(root);
        clickCallback = new OnClickListener(this, 1);
        // Marks the layout dirty so the first executeBindings installs the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending presenter bit 0x1 is replaced by 0x2,
                // the only bit executeBindings acts on.
                mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any variable id other than BR.presenter, so the caller can tell the
        // variable is not in this layout.
        boolean variableSet = true;
        // 17: id of the "presenter" variable
        if (BR.presenter == variableId) {
            setPresenter((ShelfFragment.Presenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPresenter(@Nullable ShelfFragment.Presenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Sets bit 0x1. executeBindings has no branch for this bit because the click callback
            // reads the presenter only when a click happens.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound (local field count 0), so a field change never triggers a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears inside the lock, so bits set by another thread after this point
            // start a fresh pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ShelfFragment.Presenter presenter = mPresenter;
        if ((dirtyFlags & 0x2L) != 0) {

            this.boundView.setOnClickListener(clickCallback);
        }
    }
    /**
     * Runs on each click of the root. If no presenter is set, the click is ignored.
     */
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        ShelfFragment.Presenter presenter = mPresenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;



        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {


            presenter.footClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): null
    flag mapping end*/
}
