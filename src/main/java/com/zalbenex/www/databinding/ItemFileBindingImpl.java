/*
 * Fills a file row from a FileBean and the select-all state. setFile raises flag 0x1 and
 * setIsSelectAll raises flag 0x4, and each schedules a rebind; invalidateAll raises 0x8.
 * executeBindings tests two masks. Mask 0x9 (file or invalidate) rewrites the name, date, size,
 * sub-count text and every visibility. Mask 0xd, which adds select-all, recomputes the check box's
 * checked state. Folders and added files hide the check box and are never shown checked, even
 * under select-all.
 */
package com.zalbenex.www.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.CompoundButtonBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalbenex.www.BR;
import com.zalbenex.www.R;
import com.zalbenex.www.adapter.FileSystemAdapter;
import com.zalbenex.www.model.local.FileBean;

public class ItemFileBindingImpl extends ItemFileBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;

        sViewsWithIds = new SparseIntArray();
        // Slots 9 and 10, the icon frame and the tag text, are reached by id only and carry no
        // bound value, so their tags are not cleared below.
        sViewsWithIds.put(R.id.file_fl_icon, 9);
        sViewsWithIds.put(R.id.file_tv_tag, 10);
    }
    // views
    private final LinearLayout mboundView0;
    private final TextView mboundView3;

    public ItemFileBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Eleven slots: 0 root, 1 icon image, 2 check box, 3 text shown for added files, 4 name, 5
        // brief layout, 6 size, 7 date, 8 sub count, 9 icon frame, 10 tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemFileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CheckBox) bindings[2]
            , (FrameLayout) bindings[9]
            , (ImageView) bindings[1]
            , (LinearLayout) bindings[5]
            , (TextView) bindings[7]
            , (TextView) bindings[4]
            , (TextView) bindings[6]
            , (TextView) bindings[8]
            , (TextView) bindings[10]
            );
        this.fileCbSelect.setTag(null);
        this.fileIvIcon.setTag(null);
        this.fileLlBrief.setTag(null);
        this.fileTvDate.setTag(null);
        this.fileTvName.setTag(null);
        this.fileTvSize.setTag(null);
        this.fileTvSubCount.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the invalidate flag 0x8. It lies in both the 0x9 and 0xd masks, so the
                // next pass rewrites every view.
                mDirtyFlags = 0x8L;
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
        // Casting a null to boolean for isSelectAll throws NullPointerException.
        if (BR.file == variableId) {
            setFile((FileBean) variable);
        }
        else if (BR.adapter == variableId) {
            setAdapter((FileSystemAdapter) variable);
        }
        else if (BR.isSelectAll == variableId) {
            setIsSelectAll((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFile(FileBean File) {
        this.mFile = File;
        synchronized(this) {
            // Flag 0x1 lies in both masks, so a new file refreshes all texts, visibilities and the
            // checked state.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.file);
        super.requestRebind();
    }
    public void setAdapter(FileSystemAdapter Adapter) {
        this.mAdapter = Adapter;
    }
    public void setIsSelectAll(boolean IsSelectAll) {
        this.mIsSelectAll = IsSelectAll;
        synchronized(this) {
            // Flag 0x4 is in 0xd but not in 0x9. Toggling select-all only re-checks the box; texts
            // and visibilities stay as they were.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.isSelectAll);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears under the lock, so a flag raised during this pass survives to the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FileBean file = mFile;
        boolean isSelectAll = mIsSelectAll;
        // These are the values used when file is null: texts null, folder and added false, sub
        // count 0.
        String fileFileSize = null;
        String fileFileDate = null;
        String fileFileName = null;
        String fileTvSubCountAndroidStringFileSubCount = null;
        boolean fileIsFolder = false;
        boolean fileIsAdded = false;
        boolean fileIsAddedOrFolder = false;
        int subCount = 0;
        int fileIvIconVisibility = 0;
        int fileLlBriefVisibility = 0;
        int mboundView3Visibility = 0;
        int fileCbSelectVisibility = 0;
        boolean fileCbSelectChecked = false;

        // 0xd is file (0x1), select-all (0x4) or invalidate (0x8).
        if ((dirtyFlags & 0xdL) != 0) {
            // 0x9 is file or invalidate, so a select-all change alone skips this block.
            if ((dirtyFlags & 0x9L) != 0) {
                if (file != null) {
                    fileFileSize = file.getFileSize();
                    fileFileDate = file.getFileDate();
                    fileIsFolder = file.isFolder();
                    subCount = file.getSubCount();
                    fileFileName = file.getFileName();
                }
                // read (file.folder) ? (android.view.View.VISIBLE) : (android.view.View.GONE)
                fileIvIconVisibility = fileIsFolder ? View.VISIBLE : View.GONE;
                // read (file.folder) ? (android.view.View.GONE) : (android.view.View.VISIBLE)
                fileLlBriefVisibility = fileIsFolder ? View.GONE : View.VISIBLE;
                // Formatted even for a non-folder or a null file, with subCount 0 in that case.
                // The view itself stays hidden unless the file is a folder.
                fileTvSubCountAndroidStringFileSubCount = fileTvSubCount.getResources().getString(R.string.file_sub_count, subCount);
            }

            // Read under 0xd even when only select-all changed, because the checked state below
            // depends on it.
            if (file != null) {
                // read file.added
                fileIsAdded = file.isAdded();
            }
            if ((dirtyFlags & 0x9L) != 0) {
                // read (file.added) ? (android.view.View.VISIBLE) : (android.view.View.GONE)
                mboundView3Visibility = fileIsAdded ? View.VISIBLE : View.GONE;
            }

            // an added file gets no check box, like a folder
            fileIsAddedOrFolder = fileIsAdded || (file != null && file.isFolder());
            if ((dirtyFlags & 0x9L) != 0) {
                // Example: a plain file not yet added gives false, so the box is VISIBLE; a folder
                // gives true, so GONE.
                fileCbSelectVisibility = fileIsAddedOrFolder ? View.GONE : View.VISIBLE;
            }
            // Example: with select-all on, a plain file that is not added gives true; the same
            // file as a folder or as an added file gives false.
            fileCbSelectChecked = isSelectAll && !fileIsAddedOrFolder;
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Applied on every select-all change, so turning select-all off also unchecks boxes
            // ticked by hand.
            CompoundButtonBindingAdapter.setChecked(this.fileCbSelect, fileCbSelectChecked);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            this.fileCbSelect.setVisibility(fileCbSelectVisibility);
            this.fileIvIcon.setVisibility(fileIvIconVisibility);
            this.fileLlBrief.setVisibility(fileLlBriefVisibility);
            TextViewBindingAdapter.setText(this.fileTvDate, fileFileDate);
            TextViewBindingAdapter.setText(this.fileTvName, fileFileName);
            TextViewBindingAdapter.setText(this.fileTvSize, fileFileSize);
            TextViewBindingAdapter.setText(this.fileTvSubCount, fileTvSubCountAndroidStringFileSubCount);
            // The sub-count text shares the icon's visibility, so it shows only for folders.
            this.fileTvSubCount.setVisibility(fileIvIconVisibility);
            this.mboundView3.setVisibility(mboundView3Visibility);
        }
    }
    /**
     * Starts with all bits set; the constructor's invalidateAll replaces this with 0x8.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): file
        flag 2 (0x4L): isSelectAll
        flag 3 (0x8L): null
    flag mapping end*/
}
