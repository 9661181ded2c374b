/*
 * Shows an address supplied by the host in a dialog, starting the host's service whenever the
 * dialog resumes and stopping it on pause, with buttons to copy the address or close. onAttach
 * takes each of three callbacks from the parent fragment first, then from the activity, and throws
 * if neither supplies one. onCreateDialog binds the views that onResume later fills after starting
 * the service. The last fetched address is kept in a field so copying reuses it without asking the
 * host again.
 */
package com.zalbenex.www.ui.fragment;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.zalbenex.www.R;

/**
 * WiFi 导入对话框 (使用外部服务主类模式，可在 Fragment 或 Activity 中使用)
 */
public class WifiImportDialogFragment extends DialogFragment {

    /**
     * The host supplies the address text, which is read again on every resume.
     */
    public interface OnGetIpAddressListener {
        String getIpAddress();
    }

    public interface OnStartServiceListener {
        void startService();
    }

    public interface OnStopServiceListener {
        void stopService();
    }

    private OnGetIpAddressListener mGetIpAddressListener;
    private OnStartServiceListener mStartServiceListener;
    private OnStopServiceListener mStopServiceListener;

    private TextView mTvIpAddress;
    private Button mBtnCopyIp;
    private Button mBtnClose;

    private String mIpAddress;

    public static WifiImportDialogFragment newInstance() {
        return new WifiImportDialogFragment();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Each interface is resolved on its own, so a parent fragment may implement some callbacks
        // and the activity the rest; when both implement one, the parent fragment is used.
        Fragment parentFragment = getParentFragment();
        if (parentFragment instanceof OnGetIpAddressListener) {
            mGetIpAddressListener = (OnGetIpAddressListener) parentFragment;
        } else if (context instanceof OnGetIpAddressListener) {
            mGetIpAddressListener = (OnGetIpAddressListener) context;
        } else {
            // Throwing here reports a host without the callback at attach time.
            throw new RuntimeException("Either parent fragment or activity must implement OnGetIpAddressListener");
        }

        if (parentFragment instanceof OnStartServiceListener) {
            mStartServiceListener = (OnStartServiceListener) parentFragment;
        } else if (context instanceof OnStartServiceListener) {
            mStartServiceListener = (OnStartServiceListener) context;
        } else {
            throw new RuntimeException("Either parent fragment or activity must implement OnStartServiceListener");
        }

        if (parentFragment instanceof OnStopServiceListener) {
            mStopServiceListener = (OnStopServiceListener) parentFragment;
        } else if (context instanceof OnStopServiceListener) {
            mStopServiceListener = (OnStopServiceListener) context;
        } else {
            throw new RuntimeException("Either parent fragment or activity must implement OnStopServiceListener");
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        // Inflated with a null root because the AlertDialog's content area becomes the view's
        // parent through setView.
        View view = getActivity().getLayoutInflater().inflate(R.layout.dialog_wifi_import, null);

        mTvIpAddress = view.findViewById(R.id.tv_ip_address);
        mBtnCopyIp = view.findViewById(R.id.btn_copy_ip);
        mBtnClose = view.findViewById(R.id.btn_close);

        setupListeners();

        builder.setView(view);
        return builder.create();
    }

    @Override
    public void onResume() {
        super.onResume();
        // 启动服务并获取IP地址
        if (mStartServiceListener != null) {
            mStartServiceListener.startService();
        }
        updateIpAddress();
    }

    @Override
    public void onPause() {
        super.onPause();
        // 停止服务
        if (mStopServiceListener != null) {
            mStopServiceListener.stopService();
        }
    }

    private void setupListeners() {
        mBtnCopyIp.setOnClickListener(v -> copyIpAddress());
        mBtnClose.setOnClickListener(v -> dismiss());
    }

    /**
     * 更新IP地址显示
     */
    private void updateIpAddress() {
        if (mGetIpAddressListener != null) {
            mIpAddress = mGetIpAddressListener.getIpAddress();
            // A null address from the host is stored as is, and copying then does nothing.
            mTvIpAddress.setText(mIpAddress);
        }
    }

    /**
     * 复制IP地址到剪贴板
     */
    private void copyIpAddress() {
        // Nothing is copied and no toast is shown when the fetched address is null or empty.
        if (mIpAddress != null && !mIpAddress.isEmpty()) {
            ClipboardManager clipboard = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clip = ClipData.newPlainText("IP地址", mIpAddress);
            clipboard.setPrimaryClip(clip);
            Toast.makeText(getActivity(), "IP地址已复制", Toast.LENGTH_SHORT).show();
        }
    }
}
