/*
 * Concrete binding for dialog_fragment_auto_read. It collects the layout's views into an array,
 * keeps a bit mask of which inputs changed, and on each rebind points the button's clicks and the
 * seek bar's progress changes at the current presenter. setPresenter and invalidateAll set bits
 * and request a rebind; executeBindings takes and clears the mask under the instance lock, then
 * applies listeners only when bit 0 or bit 2 is set. Two reusable listener objects forward events
 * to the presenter.
 */
package com.zalbenex.www.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.SeekBarBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.SeekBar;
import android.widget.TextView;

import com.zalbenex.www.BR;
import com.zalbenex.www.R;
import com.zalbenex.www.ui.fragment.AutoReadSettingDialogFragment;
import com.zalbenex.www.viewmodel.AutoReadSettingViewModel;

public class DialogFragmentAutoReadBindingImpl extends DialogFragmentAutoReadBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array; slots 3 to 7 are found by id, while slots
        // 0 to 2 are the root, seek bar and button, which carry binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_auto_read, 3);
        sViewsWithIds.put(R.id.divider1, 4);
        sViewsWithIds.put(R.id.text_auto_read_speed, 5);
        sViewsWithIds.put(R.id.textView_speed_value, 6);
        sViewsWithIds.put(R.id.divider2, 7);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    // listeners
    private OnClickListenerImpl startAutoReadClickListener;
    private OnProgressChangedImpl progressChangedListener;

    public DialogFragmentAutoReadBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots cover indexes 0 to 7, the highest index used by the static map and the
        // constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DialogFragmentAutoReadBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[2]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[7]
            , (android.widget.SeekBar) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            );
        // Clearing the binding tags on the three tagged views after they are found frees their tag
        // slot for other use.
        this.btnStartAutoRead.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.seekBarAutoRead.setTag(null);
        setRootTag(root);
        // Starts with bit 2 set so the first executeBindings wires listeners even though no
        // presenter has been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: any earlier bits are replaced, but 0x4 alone passes the 0x5
                // test in executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is pending; this layout has no included bindings to
            // check.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false so the caller knows nothing was applied.
        if (BR.presenter == variableId) {
            setPresenter((com.zalbenex.www.ui.fragment.AutoReadSettingDialogFragment.SettingPresenter) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.zalbenex.www.viewmodel.AutoReadSettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the presenter, sets bit 0 under the lock, notifies observers of BR.presenter, then
     * schedules a rebind.
     */
    public void setPresenter(@Nullable AutoReadSettingDialogFragment.SettingPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }
    /**
     * Only stores the reference. executeBindings reads no view-model value, so no bit is set and
     * no rebind is requested.
     */
    public void setViewModel(@Nullable AutoReadSettingViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, because the local field count passed to super is 0.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a setter called during binding sets fresh bits for
        // the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener presenterOnStartAutoReadClickAndroidViewViewOnClickListener = null;
        com.zalbenex.www.ui.fragment.AutoReadSettingDialogFragment.SettingPresenter presenter = mPresenter;
        OnProgressChangedImpl presenterOnProgressChangedAndroidWidgetSeekBarIntBooleanAndroidWidgetSeekBarOnSeekBarChangeListenerNullNullNullNullPresenterJava = null;

        // 0x5 combines bit 0 (presenter) and bit 2 (invalidate all). For example, after
        // setPresenter the mask is 0x1 and 0x1 & 0x5 is 0x1, so the listeners are rebuilt.
        if ((dirtyFlags & 0x5L) != 0) {



                // A null presenter leaves both locals null, so the views below receive null
                // listeners and stop forwarding.
                if (presenter != null) {
                    // read presenter::onStartAutoReadClick
                    presenterOnStartAutoReadClickAndroidViewViewOnClickListener = (((startAutoReadClickListener == null) ? (startAutoReadClickListener = new OnClickListenerImpl()) : startAutoReadClickListener).setValue(presenter));
                    // read presenter::onProgressChanged
                    presenterOnProgressChangedAndroidWidgetSeekBarIntBooleanAndroidWidgetSeekBarOnSeekBarChangeListenerNullNullNullNullPresenterJava = (((progressChangedListener == null) ? (progressChangedListener = new OnProgressChangedImpl()) : progressChangedListener).setValue(presenter));
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.btnStartAutoRead.setOnClickListener(presenterOnStartAutoReadClickAndroidViewViewOnClickListener);
            // Only the progress callback is supplied; the start-tracking, stop-tracking and
            // attribute-changed handlers are passed as null.
            SeekBarBindingAdapter.setOnSeekBarChangeListener(this.seekBarAutoRead, null, null, presenterOnProgressChangedAndroidWidgetSeekBarIntBooleanAndroidWidgetSeekBarOnSeekBarChangeListenerNullNullNullNullPresenterJava, null);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private AutoReadSettingDialogFragment.SettingPresenter value;
        /**
         * Reuses one instance per binding. It returns null for a null presenter so the view gets
         * no listener, and this otherwise.
         */
        public OnClickListenerImpl setValue(AutoReadSettingDialogFragment.SettingPresenter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click to whichever presenter was set by the most recent rebind.
            this.value.onStartAutoReadClick(arg0); 
        }
    }
    public static class OnProgressChangedImpl implements SeekBarBindingAdapter.OnProgressChanged{
        private AutoReadSettingDialogFragment.SettingPresenter value;
        public OnProgressChangedImpl setValue(AutoReadSettingDialogFragment.SettingPresenter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onProgressChanged(android.widget.SeekBar arg0, int arg1, boolean arg2) {
            this.value.onProgressChanged(arg0, arg1, arg2); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
