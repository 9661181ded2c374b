/*
 * Binds the reading-settings dialog layout to a DialogSettingViewModel and a SettingPresenter
 * through the Android data binding library. The constructor looks up every view once from a
 * 39-slot array. After that, changes reach the class in two ways: the presenter and view-model
 * setters, and LiveData observers through onFieldChange. Each marks a bit in mDirtyFlags and
 * schedules a rebind. executeBindings takes and clears those bits under the lock, re-reads only
 * the properties whose bits are set, and pushes the results into the views. Clicks and the
 * brightness seek bar go to the presenter through small reusable wrapper classes, while the two
 * compound buttons write their checked state back into the view model's LiveData.
 */
package com.zalbenex.www.databinding;

import android.arch.lifecycle.MutableLiveData;
import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.CompoundButtonBindingAdapter;
import android.databinding.adapters.Converters;
import android.databinding.adapters.RadioGroupBindingAdapter;
import android.databinding.adapters.SeekBarBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;

import com.zalbenex.www.BR;
import com.zalbenex.www.R;
import com.zalbenex.www.viewmodel.adapter.DialogSettingBindingAdapter;
import com.zalbenex.www.widget.page.PageStyle;

import java.util.List;

/**
 * Concrete binding for the dialog layout. Fields such as bgGroup, brightness, mPresenter and
 * mViewModel are inherited from the superclass, since they are assigned and read here without
 * being declared in this class.
 */
public class DialogFragmentReadBindingImpl extends DialogFragmentReadBinding {

    /**
     * The layout has no included layouts, so mapBindings is given null for this table.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the resource id of each view that has no binding expression to its slot in the bindings
     * array, so that mapBindings can place those views. Views that do carry expressions are
     * located by their binding tags instead.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 25 to 38 hold these unbound views (images, guidelines and section titles), after
        // slots 0 to 24, which are used by the root and the bound views. The constructor casts
        // each slot to its view type, so an entry here and the matching cast must change together.
        sViewsWithIds.put(R.id.imageView, 25);
        sViewsWithIds.put(R.id.imageView2, 26);
        sViewsWithIds.put(R.id.guideline, 27);
        sViewsWithIds.put(R.id.title_textsize, 28);
        sViewsWithIds.put(R.id.guideline2, 29);
        sViewsWithIds.put(R.id.title_linespace, 30);
        sViewsWithIds.put(R.id.guideline3, 31);
        sViewsWithIds.put(R.id.title_pagemode, 32);
        sViewsWithIds.put(R.id.guideline4, 33);
        sViewsWithIds.put(R.id.title_typeface, 34);
        sViewsWithIds.put(R.id.guideline5, 35);
        sViewsWithIds.put(R.id.title_bg, 36);
        sViewsWithIds.put(R.id.guideline6, 37);
        sViewsWithIds.put(R.id.title_volumnpage, 38);
    }
    // views
    private final android.support.constraint.ConstraintLayout mboundView0;
    // listeners
    private OnClickListenerImpl mPresenterLineSpacePlusClickAndroidViewViewOnClickListener;
    /**
     * This field and the one above it, like every listener field down to the seek bar and click
     * wrappers below, are created on the first pass that has a presenter and are then reused.
     * Later passes only repoint the wrapper at the current presenter instead of allocating a new
     * listener.
     */
    private OnClickListenerImpl1 mPresenterOnTypefaceClick4AndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mPresenterOnBgClick3AndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mPresenterOnTypefaceClick1AndroidViewViewOnClickListener;
    private OnClickListenerImpl4 mPresenterOpenOrCloseVolumnControlAndroidViewViewOnClickListener;
    private OnClickListenerImpl5 mPresenterOnBgClick2AndroidViewViewOnClickListener;
    /**
     * Seek bar callback wrapper. Only the progress callback is routed to the presenter;
     * executeBindings passes null for the start-tracking and stop-tracking callbacks.
     */
    private OnProgressChangedImpl mPresenterOnProgressChangedAndroidDatabindingAdaptersSeekBarBindingAdapterOnProgressChanged;
    private OnClickListenerImpl6 mPresenterOnPageModeClick3AndroidViewViewOnClickListener;
    private OnClickListenerImpl7 mPresenterFontMinusClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl8 mPresenterOnTypefaceClick3AndroidViewViewOnClickListener;
    private OnClickListenerImpl9 mPresenterOnBgClick4AndroidViewViewOnClickListener;
    private OnClickListenerImpl10 mPresenterOnPageModeClick1AndroidViewViewOnClickListener;
    private OnClickListenerImpl11 mPresenterFontPlusClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl12 mPresenterOnPageModeClick4AndroidViewViewOnClickListener;
    private OnClickListenerImpl13 mPresenterLineSpaceMinusClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl14 mPresenterOnTypefaceClick2AndroidViewViewOnClickListener;
    private OnClickListenerImpl15 mPresenterOnPageModeClick2AndroidViewViewOnClickListener;
    private OnClickListenerImpl16 mPresenterOnBgClick1AndroidViewViewOnClickListener;
    /**
     * Runs whenever brightnessAuto's checked state changes and copies the new state into the view
     * model's isBrightnessAuto LiveData. The setValue then fires that LiveData's observer:
     * onFieldChange slot 4 marks 0x10, and the next pass calls setChecked. setChecked does nothing
     * when the box already has that state, so the round trip stops after one pass.
     */
    private InverseBindingListener brightnessAutoandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the check box state back into viewModel.isBrightnessAuto
            boolean callbackArg_0 = brightnessAuto.isChecked();
            // viewModel
            com.zalbenex.www.viewmodel.DialogSettingViewModel viewModel = mViewModel;
            // viewModel.isBrightnessAuto
            android.arch.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsBrightnessAuto = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.isBrightnessAuto != null
            boolean viewModelIsBrightnessAutoJavaLangObjectNull = false;

            // Both guards matter: mViewModel is null until setViewModel is called, and the
            // getter's result is checked as well. In either case the tap changes only the widget,
            // and nothing is written back.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelIsBrightnessAuto = viewModel.getIsBrightnessAuto();

                viewModelIsBrightnessAutoJavaLangObjectNull = (viewModelIsBrightnessAuto) != (null);
                if (viewModelIsBrightnessAutoJavaLangObjectNull) {

                    // The cast only unboxes the primitive into a Boolean for the LiveData. No copy
                    // of the value is kept in this binding.
                    viewModelIsBrightnessAuto.setValue(((boolean) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same write-back for switch1, into volumnControl (slot 7, bit 0x80). switch1 also gets a
     * click listener to the presenter in executeBindings. CompoundButton toggles its state before
     * it runs the click listener, so this write happens before openOrCloseVolumnControl is called.
     */
    private InverseBindingListener switch1androidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the toggle state back into viewModel.volumnControl
            boolean callbackArg_0 = switch1.isChecked();
            // viewModel
            com.zalbenex.www.viewmodel.DialogSettingViewModel viewModel = mViewModel;
            // viewModel.volumnControl
            android.arch.lifecycle.MutableLiveData<java.lang.Boolean> viewModelVolumnControl = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.volumnControl != null
            boolean viewModelVolumnControlJavaLangObjectNull = false;

            // Same null guards as the brightnessAuto listener: without a view model or its
            // LiveData, the toggle only changes the widget.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelVolumnControl = viewModel.getVolumnControl();

                viewModelVolumnControlJavaLangObjectNull = (viewModelVolumnControl) != (null);
                if (viewModelVolumnControlJavaLangObjectNull) {

                    viewModelVolumnControl.setValue(((boolean) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * Holds one bit per observed item, as laid out in the flag table at the end of the class. It
     * starts with every bit set, and the constructor's invalidateAll narrows it to 0x800 before
     * any pass runs. It is only read or written inside synchronized(this), so a setter setting a
     * bit cannot interleave with executeBindings clearing them.
     */
    private long mDirtyFlags = -1L;

    /**
     * Public entry point. mapBindings walks the inflated root and fills a 39-entry array (slots 0
     * to 38) with the tagged bound views and the views listed in sViewsWithIds.
     */
    public DialogFragmentReadBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds));
    }
    /**
     * The 8 passed up is the number of local observable slots, which matches onFieldChange cases 0
     * to 7 and the ids given to updateLiveDataRegistration. The casts fix which slot is which
     * view: for example, slot 2 is the brightness SeekBar and slot 24 is the ToggleButton switch1.
     * Changing the layout without changing these indexes gives a ClassCastException or the wrong
     * view.
     */
    private DialogFragmentReadBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 8
            , (android.widget.RadioGroup) bindings[19]
            , (android.widget.SeekBar) bindings[2]
            , (android.widget.CheckBox) bindings[1]
            , (android.support.constraint.Guideline) bindings[27]
            , (android.support.constraint.Guideline) bindings[29]
            , (android.support.constraint.Guideline) bindings[31]
            , (android.support.constraint.Guideline) bindings[33]
            , (android.support.constraint.Guideline) bindings[35]
            , (android.support.constraint.Guideline) bindings[37]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.RadioGroup) bindings[9]
            , (android.widget.RadioButton) bindings[20]
            , (android.widget.RadioButton) bindings[21]
            , (android.widget.RadioButton) bindings[22]
            , (android.widget.RadioButton) bindings[23]
            , (android.widget.RadioButton) bindings[11]
            , (android.widget.RadioButton) bindings[13]
            , (android.widget.RadioButton) bindings[12]
            , (android.widget.RadioButton) bindings[10]
            , (android.widget.RadioButton) bindings[15]
            , (android.widget.RadioButton) bindings[17]
            , (android.widget.RadioButton) bindings[18]
            , (android.widget.RadioButton) bindings[16]
            , (android.widget.ToggleButton) bindings[24]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[38]
            , (android.widget.RadioGroup) bindings[14]
            );
        // Clears the binding tags that mapBindings used to find these views, leaving each view's
        // tag free for other use.
        this.bgGroup.setTag(null);
        this.brightness.setTag(null);
        this.brightnessAuto.setTag(null);
        this.linespace.setTag(null);
        this.linespaceMinus.setTag(null);
        this.linespacePlus.setTag(null);
        // The root ConstraintLayout is slot 0. It is held in this class rather than in the
        // superclass, and only its tag is cleared.
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.pageModeGroup.setTag(null);
        this.readSettingBg0.setTag(null);
        this.readSettingBg1.setTag(null);
        this.readSettingBg2.setTag(null);
        this.readSettingBg3.setTag(null);
        this.readSettingCover.setTag(null);
        this.readSettingNone.setTag(null);
        this.readSettingScroll.setTag(null);
        this.readSettingSimulation.setTag(null);
        this.readSettingTypefaceDefault.setTag(null);
        this.readSettingTypefaceFangsong.setTag(null);
        this.readSettingTypefaceHei.setTag(null);
        this.readSettingTypefaceSong.setTag(null);
        this.switch1.setTag(null);
        this.textsize.setTag(null);
        this.textsizeMinus.setTag(null);
        this.textsizePlus.setTag(null);
        this.typefaceGroup.setTag(null);
        // Links the root view to this binding, so the binding can be found again from the view.
        setRootTag(root);
        // Schedules the first pass with the full-refresh bit set, so every view receives its value
        // and its listeners exactly once at start-up.
        invalidateAll();
    }

    /**
     * Assigns 0x800 instead of OR-ing it in, and that is enough: every mask tested in
     * executeBindings includes 0x800. Dropping other pending bits therefore loses nothing, and the
     * next pass redoes all properties, all presenter listeners and both inverse listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    /**
     * Returns true while any dirty bit is waiting. There are no included bindings whose pending
     * state would also need checking, so the false branch does not look any further.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a variable by its BR id to the typed setter. The cast throws ClassCastException if
     * the value has the wrong type.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.presenter == variableId) {
            setPresenter((com.zalbenex.www.ui.fragment.ReadSettingDialogFragment.SettingPresenter) variable);
        }
        else if (BR.layoutManager == variableId) {
            setLayoutManager((android.support.v7.widget.RecyclerView.LayoutManager) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.zalbenex.www.viewmodel.DialogSettingViewModel) variable);
        }
        else {
            // Unknown ids return false, which lets the caller see that this layout does not
            // declare that variable.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x100, which selects only the 0x900 block in executeBindings. That block rewraps or
     * clears every click and seek bar listener; a presenter change re-reads no view-model data.
     */
    public void setPresenter(com.zalbenex.www.ui.fragment.ReadSettingDialogFragment.SettingPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.presenter);
        // notifyPropertyChanged informs outer observers of the presenter. requestRebind then
        // schedules executeBindings, so several setter calls in a row collapse into one pass.
        super.requestRebind();
    }
    public void setLayoutManager(android.support.v7.widget.RecyclerView.LayoutManager LayoutManager) {
        this.mLayoutManager = LayoutManager;
    }
    /**
     * Sets bit 0x400, which is part of every view-model mask (0xc01 to 0xc80 and 0xc00). The next
     * pass therefore re-reads every LiveData from the new model, moves each observer registration
     * over to it and refreshes the colour swatches. Presenter listeners are left as they are.
     */
    public void setViewModel(com.zalbenex.www.viewmodel.DialogSettingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        // viewModel variable id
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Called when an observed LiveData in slot localFieldId reports a change. Each slot number is
     * the id passed to updateLiveDataRegistration in executeBindings, and each handler sets only
     * that slot's bit. Returning true tells the base class to request a rebind; an unknown slot
     * returns false and schedules nothing.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is brightness (bit 0x1). For example, a new brightness value leaves
                // dirtyFlags at 0x1, so the next pass runs only the 0xc01 read and the setProgress
                // call.
                return onChangeViewModelBrightness((android.arch.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelTypeface((android.arch.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelTextSize((android.arch.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelPageStyle((android.arch.lifecycle.MutableLiveData<com.zalbenex.www.widget.page.PageStyle>) object, fieldId);
            case 4 :
                return onChangeViewModelIsBrightnessAuto((android.arch.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelLineSpace((android.arch.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 6 :
                return onChangeViewModelPageMode((android.arch.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 7 :
                return onChangeViewModelVolumnControl((android.arch.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    // field id 0 means the whole value changed
    private boolean onChangeViewModelBrightness(android.arch.lifecycle.MutableLiveData<java.lang.Integer> ViewModelBrightness, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // Other field ids leave the flags alone and return false, so no rebind is requested. The
        // same holds for every handler below.
        return false;
    }
    /**
     * Bit 0x2 drives the typeface radio group.
     */
    private boolean onChangeViewModelTypeface(android.arch.lifecycle.MutableLiveData<java.lang.Integer> ViewModelTypeface, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 drives the text size label.
     */
    private boolean onChangeViewModelTextSize(android.arch.lifecycle.MutableLiveData<java.lang.Integer> ViewModelTextSize, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 drives the background radio group through bgToId.
     */
    private boolean onChangeViewModelPageStyle(android.arch.lifecycle.MutableLiveData<com.zalbenex.www.widget.page.PageStyle> ViewModelPageStyle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 drives brightnessAuto's checked state. This handler also runs after the inverse
     * listener writes the box's own state back.
     */
    private boolean onChangeViewModelIsBrightnessAuto(android.arch.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsBrightnessAuto, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 drives the line spacing label.
     */
    private boolean onChangeViewModelLineSpace(android.arch.lifecycle.MutableLiveData<java.lang.Integer> ViewModelLineSpace, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 drives the page mode radio group.
     */
    private boolean onChangeViewModelPageMode(android.arch.lifecycle.MutableLiveData<java.lang.Integer> ViewModelPageMode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 drives switch1's checked state. This handler also runs after switch1's inverse
     * listener writes back.
     */
    private boolean onChangeViewModelVolumnControl(android.arch.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelVolumnControl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Takes a snapshot of the dirty bits and clears them under the lock. A change that arrives
     * while the pass runs therefore sets a fresh bit and gets its own pass instead of being lost.
     * The method first computes values, then applies them to the views, and each step is guarded
     * by the same mask in both phases.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start at 0, false or null. A local is only filled when its mask matched, and each
        // apply step below tests the same mask as the step that fills its local, so an untouched
        // default never reaches a view.
        int viewModelBrightnessValue = 0;
        int viewModelBgToId = 0;
        java.lang.Integer viewModelTypefaceToViewModelTypefaceValue = null;
        List<Integer> viewModelColors = null;
        java.lang.Boolean viewModelIsBrightnessAutoValue = null;
        // The presenter and the view model are read once into locals, so the whole pass works with
        // one consistent pair even if a setter runs in the meantime.
        com.zalbenex.www.ui.fragment.ReadSettingDialogFragment.SettingPresenter presenter = mPresenter;
        MutableLiveData<Integer> viewModelLineSpace = null;
        int viewModelPageModeToId = 0;
        int viewModelTypefaceToId = 0;
        MutableLiveData<Boolean> viewModelIsBrightnessAuto = null;
        java.lang.String viewModelLineSpaceToStringViewModelLineSpaceValue = null;
        MutableLiveData<Integer> viewModelTypeface = null;
        MutableLiveData<PageStyle> viewModelPageStyle = null;
        MutableLiveData<Boolean> viewModelVolumnControl = null;
        MutableLiveData<Integer> viewModelPageMode = null;
        java.lang.Integer viewModelPageModeValue = null;
        java.lang.String viewModelTextSizeToString = null;
        PageStyle viewModelPageStyleValue = null;
        MutableLiveData<Integer> viewModelBrightness = null;
        MutableLiveData<Integer> viewModelTextSize = null;
        com.zalbenex.www.viewmodel.DialogSettingViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelVolumnControlValue = null;
        java.lang.Integer viewModelLineSpaceValue = null;
        boolean androidDatabindingViewDataBindingSafeUnboxViewModelIsBrightnessAutoValue = false;
        boolean androidDatabindingViewDataBindingSafeUnboxViewModelVolumnControlValue = false;
        java.lang.Integer viewModelTextSizeValue = null;
        java.lang.Integer viewModelColors0 = null;
        java.lang.Integer viewModelColors1 = null;
        java.lang.Integer viewModelColors2 = null;
        java.lang.Integer viewModelColors3 = null;

        // These listener locals stay null unless a presenter is present. A null then clears the
        // matching view's listener in the apply phase.
        android.view.View.OnClickListener presenterLineSpacePlusClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener presenterOnTypefaceClick4AndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener presenterOnBgClick3AndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener presenterOnTypefaceClick1AndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener presenterOpenOrCloseVolumnControlAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener presenterOnBgClick2AndroidViewViewOnClickListener = null;
        SeekBarBindingAdapter.OnProgressChanged presenterOnProgressChangedAndroidDatabindingAdaptersSeekBarBindingAdapterOnProgressChanged = null;
        android.view.View.OnClickListener presenterOnPageModeClick3AndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener presenterFontMinusClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener presenterOnTypefaceClick3AndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener presenterOnBgClick4AndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener presenterOnPageModeClick1AndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener presenterFontPlusClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener presenterOnPageModeClick4AndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener presenterLineSpaceMinusClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener presenterOnTypefaceClick2AndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener presenterOnPageModeClick2AndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener presenterOnBgClick1AndroidViewViewOnClickListener = null;

        // 0x900 is the presenter bit or the full-refresh bit. Worked case: setPresenter(null) sets
        // 0x100, this block runs, the inner check fails, and every listener local stays null. The
        // apply block then sets each view's listener to null, so taps stop reaching the old
        // presenter.
        if ((dirtyFlags & 0x900L) != 0) {

                if (presenter != null) {

                    // read presenter::lineSpacePlusClick
                    if (mPresenterLineSpacePlusClickAndroidViewViewOnClickListener == null) {
                        mPresenterLineSpacePlusClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    presenterLineSpacePlusClickAndroidViewViewOnClickListener = mPresenterLineSpacePlusClickAndroidViewViewOnClickListener.setValue(presenter);
                    // read presenter::onTypefaceClick4
                    if (mPresenterOnTypefaceClick4AndroidViewViewOnClickListener == null) {
                        mPresenterOnTypefaceClick4AndroidViewViewOnClickListener = new OnClickListenerImpl1();
                    }
                    // This wrapper goes to the Hei typeface button. Numbered presenter methods do
                    // not follow the order of the wrapper classes, so each pairing is fixed where
                    // the listeners are applied.
                    presenterOnTypefaceClick4AndroidViewViewOnClickListener = mPresenterOnTypefaceClick4AndroidViewViewOnClickListener.setValue(presenter);
                    // read presenter::onBgClick3
                    if (mPresenterOnBgClick3AndroidViewViewOnClickListener == null) {
                        mPresenterOnBgClick3AndroidViewViewOnClickListener = new OnClickListenerImpl2();
                    }
                    presenterOnBgClick3AndroidViewViewOnClickListener = mPresenterOnBgClick3AndroidViewViewOnClickListener.setValue(presenter);
                    // read presenter::onTypefaceClick1
                    if (mPresenterOnTypefaceClick1AndroidViewViewOnClickListener == null) {
                        mPresenterOnTypefaceClick1AndroidViewViewOnClickListener = new OnClickListenerImpl3();
                    }
                    presenterOnTypefaceClick1AndroidViewViewOnClickListener = mPresenterOnTypefaceClick1AndroidViewViewOnClickListener.setValue(presenter);
                    // read presenter::openOrCloseVolumnControl
                    if (mPresenterOpenOrCloseVolumnControlAndroidViewViewOnClickListener == null) {
                        mPresenterOpenOrCloseVolumnControlAndroidViewViewOnClickListener = new OnClickListenerImpl4();
                    }
                    presenterOpenOrCloseVolumnControlAndroidViewViewOnClickListener = mPresenterOpenOrCloseVolumnControlAndroidViewViewOnClickListener.setValue(presenter);
                    // read presenter::onBgClick2
                    if (mPresenterOnBgClick2AndroidViewViewOnClickListener == null) {
                        mPresenterOnBgClick2AndroidViewViewOnClickListener = new OnClickListenerImpl5();
                    }
                    presenterOnBgClick2AndroidViewViewOnClickListener = mPresenterOnBgClick2AndroidViewViewOnClickListener.setValue(presenter);
                    // read presenter::onProgressChanged
                    if (mPresenterOnProgressChangedAndroidDatabindingAdaptersSeekBarBindingAdapterOnProgressChanged == null) {
                        mPresenterOnProgressChangedAndroidDatabindingAdaptersSeekBarBindingAdapterOnProgressChanged = new OnProgressChangedImpl();
                    }
                    presenterOnProgressChangedAndroidDatabindingAdaptersSeekBarBindingAdapterOnProgressChanged = mPresenterOnProgressChangedAndroidDatabindingAdaptersSeekBarBindingAdapterOnProgressChanged.setValue(presenter);
                    // read presenter::onPageModeClick3
                    if (mPresenterOnPageModeClick3AndroidViewViewOnClickListener == null) {
                        mPresenterOnPageModeClick3AndroidViewViewOnClickListener = new OnClickListenerImpl6();
                    }
                    presenterOnPageModeClick3AndroidViewViewOnClickListener = mPresenterOnPageModeClick3AndroidViewViewOnClickListener.setValue(presenter);
                    // read presenter::fontMinusClick
                    if (mPresenterFontMinusClickAndroidViewViewOnClickListener == null) {
                        mPresenterFontMinusClickAndroidViewViewOnClickListener = new OnClickListenerImpl7();
                    }
                    presenterFontMinusClickAndroidViewViewOnClickListener = mPresenterFontMinusClickAndroidViewViewOnClickListener.setValue(presenter);
                    // read presenter::onTypefaceClick3
                    if (mPresenterOnTypefaceClick3AndroidViewViewOnClickListener == null) {
                        mPresenterOnTypefaceClick3AndroidViewViewOnClickListener = new OnClickListenerImpl8();
                    }
                    presenterOnTypefaceClick3AndroidViewViewOnClickListener = mPresenterOnTypefaceClick3AndroidViewViewOnClickListener.setValue(presenter);
                    // read presenter::onBgClick4
                    if (mPresenterOnBgClick4AndroidViewViewOnClickListener == null) {
                        mPresenterOnBgClick4AndroidViewViewOnClickListener = new OnClickListenerImpl9();
                    }
                    presenterOnBgClick4AndroidViewViewOnClickListener = mPresenterOnBgClick4AndroidViewViewOnClickListener.setValue(presenter);
                    // read presenter::onPageModeClick1
                    if (mPresenterOnPageModeClick1AndroidViewViewOnClickListener == null) {
                        mPresenterOnPageModeClick1AndroidViewViewOnClickListener = new OnClickListenerImpl10();
                    }
                    presenterOnPageModeClick1AndroidViewViewOnClickListener = mPresenterOnPageModeClick1AndroidViewViewOnClickListener.setValue(presenter);
                    // read presenter::fontPlusClick
                    if (mPresenterFontPlusClickAndroidViewViewOnClickListener == null) {
                        mPresenterFontPlusClickAndroidViewViewOnClickListener = new OnClickListenerImpl11();
                    }
                    presenterFontPlusClickAndroidViewViewOnClickListener = mPresenterFontPlusClickAndroidViewViewOnClickListener.setValue(presenter);
                    // read presenter::onPageModeClick4
                    if (mPresenterOnPageModeClick4AndroidViewViewOnClickListener == null) {
                        mPresenterOnPageModeClick4AndroidViewViewOnClickListener = new OnClickListenerImpl12();
                    }
                    presenterOnPageModeClick4AndroidViewViewOnClickListener = mPresenterOnPageModeClick4AndroidViewViewOnClickListener.setValue(presenter);
                    // read presenter::lineSpaceMinusClick
                    if (mPresenterLineSpaceMinusClickAndroidViewViewOnClickListener == null) {
                        mPresenterLineSpaceMinusClickAndroidViewViewOnClickListener = new OnClickListenerImpl13();
                    }
                    presenterLineSpaceMinusClickAndroidViewViewOnClickListener = mPresenterLineSpaceMinusClickAndroidViewViewOnClickListener.setValue(presenter);
                    // read presenter::onTypefaceClick2
                    if (mPresenterOnTypefaceClick2AndroidViewViewOnClickListener == null) {
                        mPresenterOnTypefaceClick2AndroidViewViewOnClickListener = new OnClickListenerImpl14();
                    }
                    presenterOnTypefaceClick2AndroidViewViewOnClickListener = mPresenterOnTypefaceClick2AndroidViewViewOnClickListener.setValue(presenter);
                    // read presenter::onPageModeClick2
                    if (mPresenterOnPageModeClick2AndroidViewViewOnClickListener == null) {
                        mPresenterOnPageModeClick2AndroidViewViewOnClickListener = new OnClickListenerImpl15();
                    }
                    presenterOnPageModeClick2AndroidViewViewOnClickListener = mPresenterOnPageModeClick2AndroidViewViewOnClickListener.setValue(presenter);
                    // read presenter::onBgClick1
                    if (mPresenterOnBgClick1AndroidViewViewOnClickListener == null) {
                        mPresenterOnBgClick1AndroidViewViewOnClickListener = new OnClickListenerImpl16();
                    }
                    presenterOnBgClick1AndroidViewViewOnClickListener = mPresenterOnBgClick1AndroidViewViewOnClickListener.setValue(presenter);
                }
        }
        // 0xcff covers any of the eight LiveData bits, the view model bit or the full-refresh bit.
        // A change to the presenter alone skips every read below.
        if ((dirtyFlags & 0xcffL) != 0) {

            // Example: a brightness change alone gives dirtyFlags 0x1. 0x1 & 0xc01 is nonzero,
            // while 0x1 ANDed with every other mask in this block is zero, so only this branch
            // reads data.
            if ((dirtyFlags & 0xc01L) != 0) {

                    // read viewModel.brightness
                    viewModelBrightness = null;
                    // With no view model, the LiveData stays null, its registration is cleared,
                    // and safeUnbox turns the missing value into 0, so the seek bar moves to 0.
                    if (viewModel != null) {
                        viewModelBrightness = viewModel.getBrightness();
                    }

                    // Slot 0: makes the current brightness LiveData the one observed in this slot,
                    // replacing any previous one, so later setValue calls come back through
                    // onFieldChange case 0. The base class only observes it while a lifecycle
                    // owner is set on the binding.
                    updateLiveDataRegistration(0, viewModelBrightness);

                    // read viewModel.brightness.getValue()
                    viewModelBrightnessValue = ViewDataBinding.safeUnbox(viewModelBrightness != null ? viewModelBrightness.getValue() : null);
            }
            if ((dirtyFlags & 0xc02L) != 0) {

                    // read viewModel.typeface
                    viewModelTypeface = null;
                    if (viewModel != null) {
                        viewModelTypeface = viewModel.getTypeface();
                    }

                    // Slot 1, matching onFieldChange case 1 and bit 0x2.
                    updateLiveDataRegistration(1, viewModelTypeface);

                    if (viewModelTypeface != null) {
                        // read viewModel.typeface.getValue()
                        viewModelTypefaceToViewModelTypefaceValue = viewModelTypeface.getValue();
                    }

                    // A null typeface value is unboxed to 0 before typefaceToId turns it into the
                    // radio button id that is checked below.
                    viewModelTypefaceToId = DialogSettingBindingAdapter.typefaceToId(ViewDataBinding.safeUnbox(viewModelTypefaceToViewModelTypefaceValue));
            }
            if ((dirtyFlags & 0xc04L) != 0) {

                    // read viewModel.textSize
                    viewModelTextSize = null;
                    if (viewModel != null) {
                        viewModelTextSize = viewModel.getTextSize();
                    }

                    // Slot 2, matching onFieldChange case 2 and bit 0x4.
                    updateLiveDataRegistration(2, viewModelTextSize);

                    if (viewModelTextSize != null) {
                        // read viewModel.textSize.getValue()
                        viewModelTextSizeValue = viewModelTextSize.getValue();
                    }

                    // convertIntToString turns the unboxed size into the label text; a missing
                    // value is converted as 0.
                    viewModelTextSizeToString = DialogSettingBindingAdapter.convertIntToString(ViewDataBinding.safeUnbox(viewModelTextSizeValue));
            }
            if ((dirtyFlags & 0xc08L) != 0) {

                    // read viewModel.pageStyle
                    viewModelPageStyle = null;
                    if (viewModel != null) {
                        viewModelPageStyle = viewModel.getPageStyle();
                    }

                    // Slot 3, matching onFieldChange case 3 and bit 0x8.
                    updateLiveDataRegistration(3, viewModelPageStyle);

                    if (viewModelPageStyle != null) {
                        // read viewModel.pageStyle.getValue()
                        viewModelPageStyleValue = viewModelPageStyle.getValue();
                    }

                    // The PageStyle is passed as it is, so bgToId receives null when there is no
                    // view model or no value.
                    viewModelBgToId = DialogSettingBindingAdapter.bgToId(viewModelPageStyleValue);
            }
            // 0xc00 contains no LiveData bit, because colors is a plain list and is not observed.
            // The four swatch colours therefore refresh only when a view model is set or on a full
            // refresh. Entries 0 to 3 are read, so the list must hold at least four items, or get
            // throws IndexOutOfBoundsException.
            if ((dirtyFlags & 0xc00L) != 0) {

                    // read viewModel.colors
                    viewModelColors = null;
                    if (viewModel != null) {
                        viewModelColors = viewModel.getColors();
                    }

                    // Indexes 0 to 3 feed the backgrounds of readSettingBg0 to readSettingBg3 in
                    // the apply phase.
                    if (viewModelColors != null) {
                        // read viewModel.colors.get(0)
                        viewModelColors0 = viewModelColors.get(0);
                        // read viewModel.colors.get(2)
                        viewModelColors2 = viewModelColors.get(2);
                        // read viewModel.colors.get(3)
                        viewModelColors3 = viewModelColors.get(3);
                        // read viewModel.colors.get(1)
                        viewModelColors1 = viewModelColors.get(1);
                    }
            }
            if ((dirtyFlags & 0xc10L) != 0) {

                    // read viewModel.isBrightnessAuto
                    viewModelIsBrightnessAuto = null;
                    if (viewModel != null) {
                        viewModelIsBrightnessAuto = viewModel.getIsBrightnessAuto();
                    }

                    // Slot 4, matching onFieldChange case 4 and bit 0x10.
                    updateLiveDataRegistration(4, viewModelIsBrightnessAuto);

                    if (viewModelIsBrightnessAuto != null) {
                        // read viewModel.isBrightnessAuto.getValue()
                        viewModelIsBrightnessAutoValue = viewModelIsBrightnessAuto.getValue();
                    }

                    // A null or missing value unboxes to false, so the check box shows as
                    // unchecked.
                    androidDatabindingViewDataBindingSafeUnboxViewModelIsBrightnessAutoValue = ViewDataBinding.safeUnbox(viewModelIsBrightnessAutoValue);
            }
            if ((dirtyFlags & 0xc20L) != 0) {

                    // read viewModel.lineSpace
                    viewModelLineSpace = null;
                    if (viewModel != null) {
                        viewModelLineSpace = viewModel.getLineSpace();
                    }

                    // Slot 5, matching onFieldChange case 5 and bit 0x20.
                    updateLiveDataRegistration(5, viewModelLineSpace);

                    if (viewModelLineSpace != null) {
                        // read viewModel.lineSpace.getValue()
                        viewModelLineSpaceValue = viewModelLineSpace.getValue();
                    }

                    // Same conversion as for text size; for example, a null line space value
                    // becomes 0 before it is turned into text.
                    viewModelLineSpaceToStringViewModelLineSpaceValue = DialogSettingBindingAdapter.convertIntToString(ViewDataBinding.safeUnbox(viewModelLineSpaceValue));
            }
            if ((dirtyFlags & 0xc40L) != 0) {

                    // read viewModel.pageMode
                    viewModelPageMode = null;
                    if (viewModel != null) {
                        viewModelPageMode = viewModel.getPageMode();
                    }

                    // Slot 6, matching onFieldChange case 6 and bit 0x40.
                    updateLiveDataRegistration(6, viewModelPageMode);

                    if (viewModelPageMode != null) {
                        // read viewModel.pageMode.getValue()
                        viewModelPageModeValue = viewModelPageMode.getValue();
                    }

                    // A null page mode unboxes to 0 before pageModeToId picks the radio button id.
                    viewModelPageModeToId = DialogSettingBindingAdapter.pageModeToId(ViewDataBinding.safeUnbox(viewModelPageModeValue));
            }
            if ((dirtyFlags & 0xc80L) != 0) {

                    // read viewModel.volumnControl
                    viewModelVolumnControl = null;
                    if (viewModel != null) {
                        viewModelVolumnControl = viewModel.getVolumnControl();
                    }

                    // Slot 7, matching onFieldChange case 7 and bit 0x80.
                    updateLiveDataRegistration(7, viewModelVolumnControl);

                    if (viewModelVolumnControl != null) {
                        // read viewModel.volumnControl.getValue()
                        viewModelVolumnControlValue = viewModelVolumnControl.getValue();
                    }

                    // A null value unboxes to false, so switch1 shows as off.
                    androidDatabindingViewDataBindingSafeUnboxViewModelVolumnControlValue = ViewDataBinding.safeUnbox(viewModelVolumnControlValue);
            }
        }
        // Apply phase. RadioGroupBindingAdapter.setCheckedButton only calls check when the id
        // differs from the current selection, so an unchanged background does not fire the group's
        // change callbacks again.
        if ((dirtyFlags & 0xc08L) != 0) {
            RadioGroupBindingAdapter.setCheckedButton(this.bgGroup, viewModelBgToId);
        }
        if ((dirtyFlags & 0xc01L) != 0) {
            // setProgress only touches the bar when the value differs. Once the presenter listener
            // is installed, a changed value still reaches onProgressChanged with fromUser false.
            SeekBarBindingAdapter.setProgress(this.brightness, viewModelBrightnessValue);
        }
        if ((dirtyFlags & 0x900L) != 0) {
            // Replaces the SeekBar's whole change listener. Start tracking, stop tracking and the
            // inverse listener are null, so only onProgressChanged reaches the presenter. When the
            // presenter wrapper is also null, all four are null and the bar ends up with no
            // listener.
            SeekBarBindingAdapter.setOnSeekBarChangeListener(this.brightness, (SeekBarBindingAdapter.OnStartTrackingTouch)null, (SeekBarBindingAdapter.OnStopTrackingTouch)null, presenterOnProgressChangedAndroidDatabindingAdaptersSeekBarBindingAdapterOnProgressChanged, (InverseBindingListener)null);
            // Each button is wired to its presenter method. The background numbering is shifted by
            // one: readSettingBg0 calls onBgClick1, and readSettingBg3 calls onBgClick4.
            this.linespaceMinus.setOnClickListener(presenterLineSpaceMinusClickAndroidViewViewOnClickListener);
            this.linespacePlus.setOnClickListener(presenterLineSpacePlusClickAndroidViewViewOnClickListener);
            this.readSettingBg0.setOnClickListener(presenterOnBgClick1AndroidViewViewOnClickListener);
            this.readSettingBg1.setOnClickListener(presenterOnBgClick2AndroidViewViewOnClickListener);
            this.readSettingBg2.setOnClickListener(presenterOnBgClick3AndroidViewViewOnClickListener);
            this.readSettingBg3.setOnClickListener(presenterOnBgClick4AndroidViewViewOnClickListener);
            // Page mode numbering: simulation is 1, cover is 2, scroll is 3 and none is 4.
            this.readSettingCover.setOnClickListener(presenterOnPageModeClick2AndroidViewViewOnClickListener);
            this.readSettingNone.setOnClickListener(presenterOnPageModeClick4AndroidViewViewOnClickListener);
            this.readSettingScroll.setOnClickListener(presenterOnPageModeClick3AndroidViewViewOnClickListener);
            this.readSettingSimulation.setOnClickListener(presenterOnPageModeClick1AndroidViewViewOnClickListener);
            // Typeface numbering: default is 1, song is 2, fangsong is 3 and hei is 4.
            this.readSettingTypefaceDefault.setOnClickListener(presenterOnTypefaceClick1AndroidViewViewOnClickListener);
            this.readSettingTypefaceFangsong.setOnClickListener(presenterOnTypefaceClick3AndroidViewViewOnClickListener);
            this.readSettingTypefaceHei.setOnClickListener(presenterOnTypefaceClick4AndroidViewViewOnClickListener);
            this.readSettingTypefaceSong.setOnClickListener(presenterOnTypefaceClick2AndroidViewViewOnClickListener);
            // switch1 gets this click listener in addition to the inverse listener attached
            // further down.
            this.switch1.setOnClickListener(presenterOpenOrCloseVolumnControlAndroidViewViewOnClickListener);
            this.textsizeMinus.setOnClickListener(presenterFontMinusClickAndroidViewViewOnClickListener);
            this.textsizePlus.setOnClickListener(presenterFontPlusClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xc10L) != 0) {
            // setChecked only changes the box when its state differs, which is what ends the
            // write-back loop started by the inverse listener.
            CompoundButtonBindingAdapter.setChecked(this.brightnessAuto, androidDatabindingViewDataBindingSafeUnboxViewModelIsBrightnessAutoValue);
        }
        // The inverse listeners are attached only on a full refresh: the first pass from the
        // constructor or a later invalidateAll. The listener objects never change, and they read
        // mViewModel at the moment they fire, so they follow a new view model without being
        // re-attached.
        if ((dirtyFlags & 0x800L) != 0) {
            // A null OnCheckedChangeListener means only the write-back runs when the checked state
            // changes.
            CompoundButtonBindingAdapter.setListeners(this.brightnessAuto, (android.widget.CompoundButton.OnCheckedChangeListener)null, this.brightnessAutoandroidCheckedAttrChanged);
            CompoundButtonBindingAdapter.setListeners(this.switch1, (android.widget.CompoundButton.OnCheckedChangeListener)null, this.switch1androidCheckedAttrChanged);
        }
        if ((dirtyFlags & 0xc20L) != 0) {
            // TextViewBindingAdapter.setText returns early when the new text equals the current
            // text, so an unchanged value does not reset the label.
            TextViewBindingAdapter.setText(this.linespace, viewModelLineSpaceToStringViewModelLineSpaceValue);
        }
        if ((dirtyFlags & 0xc40L) != 0) {
            RadioGroupBindingAdapter.setCheckedButton(this.pageModeGroup, viewModelPageModeToId);
        }
        if ((dirtyFlags & 0xc00L) != 0) {
            // Each Integer colour is unboxed into convertColorToDrawable, which builds a
            // ColorDrawable that becomes the swatch's background.
            ViewBindingAdapter.setBackground(this.readSettingBg0, Converters.convertColorToDrawable(viewModelColors0));
            ViewBindingAdapter.setBackground(this.readSettingBg1, Converters.convertColorToDrawable(viewModelColors1));
            ViewBindingAdapter.setBackground(this.readSettingBg2, Converters.convertColorToDrawable(viewModelColors2));
            ViewBindingAdapter.setBackground(this.readSettingBg3, Converters.convertColorToDrawable(viewModelColors3));
        }
        if ((dirtyFlags & 0xc80L) != 0) {
            // Same guarded setChecked as for brightnessAuto, now for the volumnControl value.
            CompoundButtonBindingAdapter.setChecked(this.switch1, androidDatabindingViewDataBindingSafeUnboxViewModelVolumnControlValue);
        }
        if ((dirtyFlags & 0xc04L) != 0) {
            TextViewBindingAdapter.setText(this.textsize, viewModelTextSizeToString);
        }
        if ((dirtyFlags & 0xc02L) != 0) {
            // Checks the typeface button chosen by typefaceToId; the radio group skips the call
            // when that button is already checked.
            RadioGroupBindingAdapter.setCheckedButton(this.typefaceGroup, viewModelTypefaceToId);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The presenter to call. It is set during a rebind pass and read when a click arrives.
         */
        private com.zalbenex.www.ui.fragment.ReadSettingDialogFragment.SettingPresenter value;
        /**
         * Returns null for a null presenter, so the caller installs no listener. Otherwise it
         * returns itself, which lets one instance be reused across presenters.
         */
        public OnClickListenerImpl setValue(com.zalbenex.www.ui.fragment.ReadSettingDialogFragment.SettingPresenter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Listens on linespacePlus. A view only holds this wrapper after a non-null setValue,
            // so value is set whenever a click arrives.
            this.value.lineSpacePlusClick(view);
        }
    }
    /**
     * Click wrapper for the Hei typeface button, calling onTypefaceClick4. It uses the same
     * setValue contract as the line-spacing wrapper.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.zalbenex.www.ui.fragment.ReadSettingDialogFragment.SettingPresenter value;
        public OnClickListenerImpl1 setValue(com.zalbenex.www.ui.fragment.ReadSettingDialogFragment.SettingPresenter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onTypefaceClick4(view);
        }
    }
    /**
     * Click wrapper for readSettingBg2, calling onBgClick3.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.zalbenex.www.ui.fragment.ReadSettingDialogFragment.SettingPresenter value;
        public OnClickListenerImpl2 setValue(com.zalbenex.www.ui.fragment.ReadSettingDialogFragment.SettingPresenter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onBgClick3(view);
        }
    }
    /**
     * Click wrapper for the default typeface button, calling onTypefaceClick1.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.zalbenex.www.ui.fragment.ReadSettingDialogFragment.SettingPresenter value;
        public OnClickListenerImpl3 setValue(com.zalbenex.www.ui.fragment.ReadSettingDialogFragment.SettingPresenter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onTypefaceClick1(view);
        }
    }
    /**
     * Click wrapper for switch1, calling openOrCloseVolumnControl after the toggle has already
     * been written back to volumnControl.
     */
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private com.zalbenex.www.ui.fragment.ReadSettingDialogFragment.SettingPresenter value;
        public OnClickListenerImpl4 setValue(com.zalbenex.www.ui.fragment.ReadSettingDialogFragment.SettingPresenter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.openOrCloseVolumnControl(view);
        }
    }
    /**
     * Click wrapper for readSettingBg1, calling onBgClick2.
     */
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener{
        private com.zalbenex.www.ui.fragment.ReadSettingDialogFragment.SettingPresenter value;
        public OnClickListenerImpl5 setValue(com.zalbenex.www.ui.fragment.ReadSettingDialogFragment.SettingPresenter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onBgClick2(view);
        }
    }
    /**
     * Progress wrapper for the brightness bar. It forwards every progress change, including
     * changes made by code, and fromUser tells user drags apart from rebind updates.
     */
    public static class OnProgressChangedImpl implements SeekBarBindingAdapter.OnProgressChanged{
        private com.zalbenex.www.ui.fragment.ReadSettingDialogFragment.SettingPresenter value;
        public OnProgressChangedImpl setValue(com.zalbenex.www.ui.fragment.ReadSettingDialogFragment.SettingPresenter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onProgressChanged(android.widget.SeekBar seekBar, int progress, boolean fromUser) {
            // The seekBar, progress and fromUser arguments are passed through unchanged, so the
            // presenter sees exactly what the SeekBar reported.
            this.value.onProgressChanged(seekBar, progress, fromUser);
        }
    }
    /**
     * Click wrapper for readSettingScroll, calling onPageModeClick3.
     */
    public static class OnClickListenerImpl6 implements android.view.View.OnClickListener{
        private com.zalbenex.www.ui.fragment.ReadSettingDialogFragment.SettingPresenter value;
        public OnClickListenerImpl6 setValue(com.zalbenex.www.ui.fragment.ReadSettingDialogFragment.SettingPresenter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onPageModeClick3(view);
        }
    }
    /**
     * Click wrapper for textsizeMinus, calling fontMinusClick.
     */
    public static class OnClickListenerImpl7 implements android.view.View.OnClickListener{
        private com.zalbenex.www.ui.fragment.ReadSettingDialogFragment.SettingPresenter value;
        public OnClickListenerImpl7 setValue(com.zalbenex.www.ui.fragment.ReadSettingDialogFragment.SettingPresenter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.fontMinusClick(view);
        }
    }
    /**
     * Click wrapper for the fangsong typeface button, calling onTypefaceClick3.
     */
    public static class OnClickListenerImpl8 implements android.view.View.OnClickListener{
        private com.zalbenex.www.ui.fragment.ReadSettingDialogFragment.SettingPresenter value;
        public OnClickListenerImpl8 setValue(com.zalbenex.www.ui.fragment.ReadSettingDialogFragment.SettingPresenter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onTypefaceClick3(view);
        }
    }
    /**
     * Click wrapper for readSettingBg3, calling onBgClick4.
     */
    public static class OnClickListenerImpl9 implements android.view.View.OnClickListener{
        private com.zalbenex.www.ui.fragment.ReadSettingDialogFragment.SettingPresenter value;
        public OnClickListenerImpl9 setValue(com.zalbenex.www.ui.fragment.ReadSettingDialogFragment.SettingPresenter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onBgClick4(view);
        }
    }
    /**
     * Click wrapper for readSettingSimulation, calling onPageModeClick1.
     */
    public static class OnClickListenerImpl10 implements android.view.View.OnClickListener{
        private com.zalbenex.www.ui.fragment.ReadSettingDialogFragment.SettingPresenter value;
        public OnClickListenerImpl10 setValue(com.zalbenex.www.ui.fragment.ReadSettingDialogFragment.SettingPresenter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onPageModeClick1(view);
        }
    }
    /**
     * Click wrapper for textsizePlus, calling fontPlusClick.
     */
    public static class OnClickListenerImpl11 implements android.view.View.OnClickListener{
        private com.zalbenex.www.ui.fragment.ReadSettingDialogFragment.SettingPresenter value;
        public OnClickListenerImpl11 setValue(com.zalbenex.www.ui.fragment.ReadSettingDialogFragment.SettingPresenter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.fontPlusClick(view);
        }
    }
    /**
     * Click wrapper for readSettingNone, calling onPageModeClick4.
     */
    public static class OnClickListenerImpl12 implements android.view.View.OnClickListener{
        private com.zalbenex.www.ui.fragment.ReadSettingDialogFragment.SettingPresenter value;
        public OnClickListenerImpl12 setValue(com.zalbenex.www.ui.fragment.ReadSettingDialogFragment.SettingPresenter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onPageModeClick4(view);
        }
    }
    /**
     * Click wrapper for linespaceMinus, calling lineSpaceMinusClick.
     */
    public static class OnClickListenerImpl13 implements android.view.View.OnClickListener{
        private com.zalbenex.www.ui.fragment.ReadSettingDialogFragment.SettingPresenter value;
        public OnClickListenerImpl13 setValue(com.zalbenex.www.ui.fragment.ReadSettingDialogFragment.SettingPresenter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.lineSpaceMinusClick(view);
        }
    }
    /**
     * Click wrapper for the song typeface button, calling onTypefaceClick2.
     */
    public static class OnClickListenerImpl14 implements android.view.View.OnClickListener{
        private com.zalbenex.www.ui.fragment.ReadSettingDialogFragment.SettingPresenter value;
        public OnClickListenerImpl14 setValue(com.zalbenex.www.ui.fragment.ReadSettingDialogFragment.SettingPresenter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onTypefaceClick2(view);
        }
    }
    /**
     * Click wrapper for readSettingCover, calling onPageModeClick2.
     */
    public static class OnClickListenerImpl15 implements android.view.View.OnClickListener{
        private com.zalbenex.www.ui.fragment.ReadSettingDialogFragment.SettingPresenter value;
        public OnClickListenerImpl15 setValue(com.zalbenex.www.ui.fragment.ReadSettingDialogFragment.SettingPresenter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onPageModeClick2(view);
        }
    }
    /**
     * Click wrapper for readSettingBg0, calling onBgClick1. This is the last of the shifted
     * background pairings.
     */
    public static class OnClickListenerImpl16 implements android.view.View.OnClickListener{
        private com.zalbenex.www.ui.fragment.ReadSettingDialogFragment.SettingPresenter value;
        public OnClickListenerImpl16 setValue(com.zalbenex.www.ui.fragment.ReadSettingDialogFragment.SettingPresenter value) {
            // When the presenter becomes null, executeBindings does not call this at all, so value
            // keeps the old presenter. The view's listener is cleared instead, so no click can
            // reach it.
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onBgClick1(view);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.brightness
        flag 1 (0x2L): viewModel.typeface
        flag 2 (0x4L): viewModel.textSize
        flag 3 (0x8L): viewModel.pageStyle
        flag 4 (0x10L): viewModel.isBrightnessAuto
        flag 5 (0x20L): viewModel.lineSpace
        flag 6 (0x40L): viewModel.pageMode
        flag 7 (0x80L): viewModel.volumnControl
        flag 8 (0x100L): presenter
        flag 10 (0x400L): viewModel
        flag 11 (0x800L): invalidateAll
    flag mapping end*/
}
