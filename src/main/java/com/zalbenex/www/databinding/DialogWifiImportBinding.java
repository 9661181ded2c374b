/*
 * Binds the Wi-Fi import dialog layout, exposing its close and copy buttons and the text view for
 * the IP address. inflate creates the views from R.layout.dialog_wifi_import and delegates to
 * bind. bind only returns a binding once all three children are found; otherwise it throws, naming
 * the missing id.
 */
package com.zalbenex.www.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.viewbinding.ViewBindings;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalbenex.www.R;

/** Binding 帮助类：对话框 Wi-Fi 导入 */
public final class DialogWifiImportBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnClose;

    @NonNull
    public final Button btnCopyIp;

    @NonNull
    public final TextView tvIpAddress;

    private DialogWifiImportBinding(@NonNull LinearLayout rootView, @NonNull Button btnClose,
                                     @NonNull Button btnCopyIp, @NonNull TextView tvIpAddress) {
        this.rootView = rootView;
        this.btnClose = btnClose;
        this.btnCopyIp = btnCopyIp;
        this.tvIpAddress = tvIpAddress;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogWifiImportBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflating with no parent and no attaching, so the root keeps whatever defaults
        // the inflater gives a parentless view.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogWifiImportBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent,
                                                  boolean attachToParent) {
        // The parent is passed only for layout params; attaching is done afterwards by addView,
        // which needs a non-null parent when attachToParent is true.
        final View view = inflater.inflate(R.layout.dialog_wifi_import, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static DialogWifiImportBinding bind(@NonNull View rootView) {
        // Lookups run btn_close, btn_copy_ip, tv_ip_address in that order and stop at the first
        // null, leaving id_button on that id for the error message.
        int id_button;
        id_button = R.id.btn_close;
        Button btnClose = ViewBindings.findChildViewById(rootView, id_button);
        if (btnClose != null) {
            id_button = R.id.btn_copy_ip;
            Button btnCopyIp = ViewBindings.findChildViewById(rootView, id_button);
            if (btnCopyIp != null) {
                id_button = R.id.tv_ip_address;
                TextView tvIpAddress = ViewBindings.findChildViewById(rootView, id_button);
                if (tvIpAddress != null) {
                    // The cast requires the layout root to be a LinearLayout.
                    return new DialogWifiImportBinding((LinearLayout) rootView, btnClose,
                            btnCopyIp, tvIpAddress);
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id_button);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
