/*
 * Binds two values onto a three-view layout: a Boolean shows or hides one child view, and an
 * Integer color tints the other child's background. Each setter stores its value, sets a bit in
 * mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits under the
 * object lock and updates only the views whose bits are set. Bit 0x1 marks checked, 0x2 marks
 * color, and 0x4 forces a full rebind.
 */
package com.zalbenex.www.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.zalbenex.www.BR;

public class ItemReadBgBindingImpl extends ItemReadBgBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.FrameLayout mboundView0;
    private final android.view.View mboundView1;
    private final android.view.View mboundView2;

    public ItemReadBgBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // 3 is the number of bound views. Index 0 is the FrameLayout root and indexes 1 and 2 are
        // its two children.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemReadBgBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the tag that mapBindings used to locate this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flag value with 0x4, so the first executeBindings pushes
        // both checked and color.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, because 0x4 alone already matches both the 0x5
                // and 0x6 masks in executeBindings.
                mDirtyFlags = 0x4L;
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
        // These ids must match the ids passed to notifyPropertyChanged in the setters below.
        if (BR.checked == variableId) {
            setChecked((java.lang.Boolean) variable);
        }
        else if (BR.color == variableId) {
            setColor((java.lang.Integer) variable);
        }
        else {
            // Unknown ids return false so the caller can tell the variable is not part of this
            // layout. A known id with a value of the wrong type fails at the cast instead.
            variableSet = false;
        }
            return variableSet;
    }

    public void setChecked(java.lang.Boolean Checked) {
        this.mChecked = Checked;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.checked);
        super.requestRebind();
    }
    public void setColor(java.lang.Integer Color) {
        this.mColor = Color;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.color);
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
            // Because the flags are swapped out under the lock, a setter that runs while views are
            // being updated sets fresh bits and schedules another pass rather than being lost.
            mDirtyFlags = 0;
        }
        java.lang.Boolean checked = mChecked;
        java.lang.Integer color = mColor;
        int viewVISIBLEViewGONE = 0;
        boolean checkedBoolean = false;

        // Runs when checked changed or on a full rebind (0x1 or 0x4). safeUnbox turns a null
        // checked into false, so null or false gives GONE and true gives VISIBLE.
        if ((dirtyFlags & 0x5L) != 0) {



                // read checked
                checkedBoolean = android.databinding.ViewDataBinding.safeUnbox(checked);
            if((dirtyFlags & 0x5L) != 0) {
                if(checkedBoolean) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read checked ? View.VISIBLE : View.GONE
                viewVISIBLEViewGONE = ((checkedBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // setBackgroundTintList exists only from API 21, so on older builds a color change
            // updates nothing visible.
            if (getBuildSdkInt() >= 21) {
                this.mboundView1.setBackgroundTintList(android.databinding.adapters.Converters.convertColorToColorStateList(color));
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.mboundView2.setVisibility(viewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
