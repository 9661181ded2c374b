/*
 * A bottom dialog that edits the reading settings held by the host ReadActivity's
 * DialogSettingViewModel and never touches the page itself. Each click writes a value into that
 * shared model, and the activity's observers apply it at once to the PageLoader, the page view or
 * the window. The binding uses the fragment as lifecycle owner, so the layout follows the model's
 * LiveData while the dialog is open.
 */
package com.zalbenex.www.ui.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.SeekBar;
import android.widget.ToggleButton;

import com.zalbenex.www.databinding.DialogFragmentReadBinding;
import com.zalbenex.www.ui.activity.ReadActivity;
import com.zalbenex.www.viewmodel.DialogSettingViewModel;
import com.zalbenex.www.widget.page.PageStyle;

/**
 * 阅读设置对话框：字号、行距、翻页方式、字体、背景、亮度、音量键翻页。
 * 只改阅读页的 DialogSettingViewModel，阅读页观察它并立即生效。
 */
public class ReadSettingDialogFragment extends DialogFragment {

    /**
     * Change per tap: text size moves by 1 and line spacing by 2 in each direction.
     */
    private static final int TEXT_SIZE_STEP = 1;
    private static final int LINE_SPACE_STEP = 2;

    private DialogSettingViewModel mViewModel;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, 0);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        DialogFragmentReadBinding binding = DialogFragmentReadBinding.inflate(inflater, container, false);
        // Takes the activity's own model instance, so the host must be a ReadActivity and changes
        // reach the reader without copying.
        mViewModel = ((ReadActivity) getActivity()).getSettingViewModel();
        binding.setLifecycleOwner(this);
        binding.setViewModel(mViewModel);
        binding.setPresenter(new SettingPresenter());
        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Full width at the bottom; set in onStart, once the dialog window exists.
        Window window = getDialog().getWindow();
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.BOTTOM);
    }

    public class SettingPresenter {

        public void fontMinusClick(View view) {
            mViewModel.changeTextSize(-TEXT_SIZE_STEP);
        }

        public void fontPlusClick(View view) {
            mViewModel.changeTextSize(TEXT_SIZE_STEP);
        }

        public void lineSpaceMinusClick(View view) {
            mViewModel.changeLineSpace(-LINE_SPACE_STEP);
        }

        public void lineSpacePlusClick(View view) {
            mViewModel.changeLineSpace(LINE_SPACE_STEP);
        }

        public void onTypefaceClick1(View view) {
            // Typeface indices 0..3 go unchanged to PageLoader.setTypeface through the activity's
            // observer.
            mViewModel.getTypeface().setValue(0);
        }

        public void onTypefaceClick2(View view) {
            mViewModel.getTypeface().setValue(1);
        }

        public void onTypefaceClick3(View view) {
            mViewModel.getTypeface().setValue(2);
        }

        public void onTypefaceClick4(View view) {
            mViewModel.getTypeface().setValue(3);
        }

        public void onBgClick1(View view) {
            // The activity's observer also refreshes the bound background color after the style
            // changes.
            mViewModel.getPageStyle().setValue(PageStyle.BG_0);
        }

        public void onBgClick2(View view) {
            mViewModel.getPageStyle().setValue(PageStyle.BG_1);
        }

        public void onBgClick3(View view) {
            mViewModel.getPageStyle().setValue(PageStyle.BG_2);
        }

        public void onBgClick4(View view) {
            mViewModel.getPageStyle().setValue(PageStyle.BG_3);
        }

        public void onPageModeClick1(View view) {
            // Page mode indices 0..3 go unchanged to the page view's setPageMode.
            mViewModel.getPageMode().setValue(0);
        }

        public void onPageModeClick2(View view) {
            mViewModel.getPageMode().setValue(1);
        }

        public void onPageModeClick3(View view) {
            mViewModel.getPageMode().setValue(2);
        }

        public void onPageModeClick4(View view) {
            mViewModel.getPageMode().setValue(3);
        }

        /** 用户拖动亮度条：改用手动亮度。 */
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            // Progress set by the binding arrives with fromUser false, so it never switches off
            // auto brightness.
            if (fromUser) {
                mViewModel.getBrightness().setValue(progress);
                // Order matters: both writes run applyBrightness, and the first run still sees
                // auto on and keeps system brightness, so only the second run applies the manual
                // level.
                mViewModel.getIsBrightnessAuto().setValue(false);
            }
        }

        public void openOrCloseVolumnControl(View view) {
            // Reads the toggle's checked state after the click has flipped it.
            mViewModel.getVolumnControl().setValue(((ToggleButton) view).isChecked());
        }
    }
}
