/*
 * Wraps the user-agreement dialog layout. inflate builds the view tree from
 * R.layout.dialog_user_agreement and hands it to bind, which looks up two buttons and three text
 * views by id and stores them in final fields. A binding only exists once all five child views are
 * found, so callers can use every field without null checks. getRoot returns the LinearLayout root
 * for display.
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

/** Binding 帮助类：对话框用户协议 */
public final class DialogUserAgreementBinding implements ViewBinding {
    /**
     * Root of the inflated layout. bind casts the passed view to LinearLayout, so a layout with
     * any other root type fails there with a ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnAgree;

    @NonNull
    public final Button btnDisagree;

    @NonNull
    public final TextView tvAgreement;

    @NonNull
    public final TextView tvPrivacyPolicy;

    @NonNull
    public final TextView tvTitle;

    private DialogUserAgreementBinding(@NonNull LinearLayout rootView,
                                        @NonNull Button btnAgree, @NonNull Button btnDisagree,
                                        @NonNull TextView tvAgreement, @NonNull TextView tvPrivacyPolicy,
                                        @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.btnAgree = btnAgree;
        this.btnDisagree = btnDisagree;
        this.tvAgreement = tvAgreement;
        this.tvPrivacyPolicy = tvPrivacyPolicy;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogUserAgreementBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogUserAgreementBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent,
                                                     boolean attachToParent) {
        // Inflates with attachToRoot false even when attaching, so the parent only supplies layout
        // params and the view is added explicitly below. If attachToParent is true, parent must be
        // non-null or addView throws a NullPointerException.
        final View view = inflater.inflate(R.layout.dialog_user_agreement, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static DialogUserAgreementBinding bind(@NonNull View rootView) {
        // id_button always holds the id of the last lookup attempted, so when a lookup returns
        // null the exception below names exactly that view. For example, if btn_agree is found but
        // btn_disagree is not, the message names btn_disagree and the remaining three ids are
        // never looked up.
        int id_button;
        id_button = R.id.btn_agree;
        Button btnAgree = ViewBindings.findChildViewById(rootView, id_button);
        if (btnAgree != null) {
            id_button = R.id.btn_disagree;
            Button btnDisagree = ViewBindings.findChildViewById(rootView, id_button);
            if (btnDisagree != null) {
                id_button = R.id.tv_agreement;
                TextView tvAgreement = ViewBindings.findChildViewById(rootView, id_button);
                if (tvAgreement != null) {
                    id_button = R.id.tv_privacy_policy;
                    TextView tvPrivacyPolicy = ViewBindings.findChildViewById(rootView, id_button);
                    if (tvPrivacyPolicy != null) {
                        id_button = R.id.tv_title;
                        TextView tvTitle = ViewBindings.findChildViewById(rootView, id_button);
                        if (tvTitle != null) {
                            return new DialogUserAgreementBinding((LinearLayout) rootView, btnAgree,
                                    btnDisagree, tvAgreement, tvPrivacyPolicy, tvTitle);
                        }
                    }
                }
            }
        }
        // Reached only when a lookup failed. getResourceName turns the numeric id into its full
        // resource name for the message.
        String missingId = rootView.getResources().getResourceName(id_button);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
