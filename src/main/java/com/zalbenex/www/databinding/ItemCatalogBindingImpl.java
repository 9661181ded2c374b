/*
 * Shows a chapter's title in a catalog row. The constructor locates the two views and marks the
 * binding dirty. setChapter raises flag 0x1 and schedules a rebind. executeBindings rewrites the
 * title only when that flag or the invalidate flag 0x4 is set.
 */
package com.zalbenex.www.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalbenex.www.BR;
import com.zalbenex.www.widget.page.TxtChapter;

public class ItemCatalogBindingImpl extends ItemCatalogBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;

        // No view is reached by id alone; both views are found by tag.
        sViewsWithIds = null;
    }
    // views
    private final LinearLayout mboundView0;

    public ItemCatalogBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Two slots: 0 is the root LinearLayout and 1 the chapter TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemCatalogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            );
        this.catalogChapter.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the invalidate flag 0x4. It lies inside the 0x5 mask, so the next pass
                // rewrites the title.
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

    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Any other id returns false so the caller can try another binding.
        if (BR.chapter == variableId) {
            setChapter((TxtChapter) variable);
        }
        else if (BR.color == variableId) {
            setColor((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setChapter(TxtChapter Chapter) {
        this.mChapter = Chapter;
        synchronized(this) {
            // Flag 0x1 is the chapter bit of the 0x5 mask tested in executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.chapter);
        super.requestRebind();
    }
    public void setColor(Integer Color) {
        this.mColor = Color;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears under the lock, so a flag raised during this pass is kept for the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TxtChapter chapter = mChapter;
        String chapterTitle = null;

        // 0x5 is chapter (0x1) or invalidate (0x4). Example: after setChapter alone the flags are
        // 0x1, 0x1 & 0x5 is nonzero, and the title is read.
        if ((dirtyFlags & 0x5L) != 0) {
                if (chapter != null) {
                    // read chapter.title
                    chapterTitle = chapter.getTitle();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // A null chapter leaves chapterTitle null, so the text is set to null rather than
            // keeping the old title.
            TextViewBindingAdapter.setText(this.catalogChapter, chapterTitle);
        }
    }
    /**
     * Starts with all bits set; the constructor's invalidateAll replaces this with 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): chapter
        flag 2 (0x4L): null
    flag mapping end*/
}
