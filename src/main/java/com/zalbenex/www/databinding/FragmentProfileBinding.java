/*
 * Binds the profile fragment layout: an avatar image, a nickname text view and five LinearLayout
 * children for feedback, feedback group, privacy policy, share and user agreement. inflate creates
 * R.layout.fragment_profile, and bind finds all seven children by id in a fixed order, building
 * the binding only when every one exists. Because the fields are final and set in the private
 * constructor, holders of a binding can use any of them directly. A layout lacking one of the ids
 * never yields a binding.
 */
package com.zalbenex.www.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.viewbinding.ViewBindings;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalbenex.www.R;

/** Binding 帮助类：Fragment 个人资料 */
public final class FragmentProfileBinding implements ViewBinding {
    /**
     * The root, cast from the view given to bind, so the layout's top element must be a
     * LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivAvatar;

    /**
     * Declared as LinearLayout, so the layout must use that class or a subclass for this id. The
     * generic lookup result is cast on assignment in bind, so a mismatch shows up there as a
     * ClassCastException.
     */
    @NonNull
    public final LinearLayout llFeedback;

    @NonNull
    public final LinearLayout llFeedbackGroup;

    @NonNull
    public final LinearLayout llPrivacyPolicy;

    @NonNull
    public final LinearLayout llShare;

    @NonNull
    public final LinearLayout llUserAgreement;

    @NonNull
    public final TextView tvNickname;

    private FragmentProfileBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAvatar,
                                    @NonNull LinearLayout llFeedback,
                                    @NonNull LinearLayout llFeedbackGroup,
                                    @NonNull LinearLayout llPrivacyPolicy,
                                    @NonNull LinearLayout llShare,
                                    @NonNull LinearLayout llUserAgreement,
                                    @NonNull TextView tvNickname) {
        this.rootView = rootView;
        this.ivAvatar = ivAvatar;
        this.llFeedback = llFeedback;
        this.llFeedbackGroup = llFeedbackGroup;
        this.llPrivacyPolicy = llPrivacyPolicy;
        this.llShare = llShare;
        this.llUserAgreement = llUserAgreement;
        this.tvNickname = tvNickname;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached; callers that need container layout params should use the
        // three-argument form.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent,
                                                 boolean attachToParent) {
        // attachToRoot is always false here. The optional addView is what attaches the view, and
        // it requires a non-null parent.
        final View view = inflater.inflate(R.layout.fragment_profile, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static FragmentProfileBinding bind(@NonNull View rootView) {
        // Seven lookups nest, so each runs only after the previous one succeeded, and id keeps the
        // id of the lookup that returned null. For example, if ll_share is absent, the lookups for
        // ll_user_agreement and tv_nickname are skipped and the message names ll_share.
        int id;
        id = R.id.iv_avatar;
        ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
        if (ivAvatar != null) {
            id = R.id.ll_feedback;
            LinearLayout llFeedback = ViewBindings.findChildViewById(rootView, id);
            if (llFeedback != null) {
                id = R.id.ll_feedback_group;
                LinearLayout llFeedbackGroup = ViewBindings.findChildViewById(rootView, id);
                if (llFeedbackGroup != null) {
                    id = R.id.ll_privacy_policy;
                    LinearLayout llPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
                    if (llPrivacyPolicy != null) {
                        id = R.id.ll_share;
                        LinearLayout llShare = ViewBindings.findChildViewById(rootView, id);
                        if (llShare != null) {
                            id = R.id.ll_user_agreement;
                            LinearLayout llUserAgreement = ViewBindings.findChildViewById(rootView, id);
                            if (llUserAgreement != null) {
                                id = R.id.tv_nickname;
                                TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
                                if (tvNickname != null) {
                                    return new FragmentProfileBinding((LinearLayout) rootView,
                                            ivAvatar, llFeedback, llFeedbackGroup,
                                            llPrivacyPolicy, llShare, llUserAgreement, tvNickname);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Only reached on a failed lookup. The id is turned into its resource name so the
        // exception text identifies the view in the layout.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
