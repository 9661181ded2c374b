/*
 * A bottom dialog where the reader picks an auto-read speed and starts timed page turning. It
 * creates its own AutoReadSettingViewModel for each view, so the speed starts from that model's
 * initial value. The seek bar writes into the model, and the model updates the speed label. On
 * start, the dialog dismisses itself and hands the speed to the host ReadActivity, which turns it
 * into a page interval.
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

import com.zalbenex.www.databinding.DialogFragmentAutoReadBinding;
import com.zalbenex.www.ui.activity.ReadActivity;
import com.zalbenex.www.viewmodel.AutoReadSettingViewModel;
import com.zalbenex.www.viewmodel.adapter.DialogSettingBindingAdapter;

/**
 * 自动阅读设置对话框：选速度，开始后交给阅读页自动翻页。
 */
public class AutoReadSettingDialogFragment extends DialogFragment {

    private AutoReadSettingViewModel mViewModel;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, 0);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        DialogFragmentAutoReadBinding binding = DialogFragmentAutoReadBinding.inflate(inflater, container, false);
        mViewModel = new AutoReadSettingViewModel();
        binding.setLifecycleOwner(this);
        binding.setViewModel(mViewModel);
        binding.setPresenter(new SettingPresenter());
        // Seeds the seek bar from the model before the label observer is added.
        binding.seekBarAutoRead.setProgress(mViewModel.getSpeed().getValue());
        // The label follows each speed change while the dialog is alive.
        mViewModel.getSpeed().observe(this, speed ->
                binding.textViewSpeedValue.setText(DialogSettingBindingAdapter.convertIntToString(speed)));
        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        // Window sizing is set in onStart because the dialog and its window exist by then.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.BOTTOM);
    }

    public class SettingPresenter {

        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            mViewModel.getSpeed().setValue(progress);
        }

        public void onStartAutoReadClick(View view) {
            // The host must be a ReadActivity; it is fetched before dismiss.
            ReadActivity activity = (ReadActivity) getActivity();
            dismiss();
            // The raw seek-bar speed is passed on; ReadActivity.autoReadInterval clamps it to
            // 1..10.
            activity.startAutoRead(mViewModel.getSpeed().getValue());
        }
    }
}
