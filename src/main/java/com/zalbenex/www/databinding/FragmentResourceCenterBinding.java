/*
 * Binds the resource-center fragment layout: a search EditText with a go Button, a RadioGroup,
 * three RadioButtons and three LinearLayout children whose ids begin with btn_. inflate creates
 * R.layout.fragment_resource_center, and bind resolves the nine children in alphabetical id order,
 * returning a binding only when all of them exist. The radio buttons and their group are separate
 * fields; the binding neither relates them nor reads any checked state.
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
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.zalbenex.www.R;

/** Binding 帮助类：Fragment 资源中心 */
public final class FragmentResourceCenterBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Typed as LinearLayout, not Button, despite its name. The layout must use a LinearLayout for
     * btn_qq_group_help or bind fails with a ClassCastException; the same holds for btnTxtImport
     * and btnWifiImport.
     */
    @NonNull
    public final LinearLayout btnQqGroupHelp;

    @NonNull
    public final Button btnSearchGo;

    @NonNull
    public final LinearLayout btnTxtImport;

    @NonNull
    public final LinearLayout btnWifiImport;

    @NonNull
    public final EditText editTextSearch;

    @NonNull
    public final RadioButton radioBaidu;

    @NonNull
    public final RadioButton radioBing;

    /**
     * Found by its own id; bind does not check that the three RadioButtons are its children.
     */
    @NonNull
    public final RadioGroup radioGroupSearchEngine;

    @NonNull
    public final RadioButton radioYandex;

    private FragmentResourceCenterBinding(@NonNull LinearLayout rootView,
                                           @NonNull LinearLayout btnQqGroupHelp,
                                           @NonNull Button btnSearchGo,
                                           @NonNull LinearLayout btnTxtImport,
                                           @NonNull LinearLayout btnWifiImport,
                                           @NonNull EditText editTextSearch,
                                           @NonNull RadioButton radioBaidu,
                                           @NonNull RadioButton radioBing,
                                           @NonNull RadioGroup radioGroupSearchEngine,
                                           @NonNull RadioButton radioYandex) {
        this.rootView = rootView;
        this.btnQqGroupHelp = btnQqGroupHelp;
        this.btnSearchGo = btnSearchGo;
        this.btnTxtImport = btnTxtImport;
        this.btnWifiImport = btnWifiImport;
        this.editTextSearch = editTextSearch;
        this.radioBaidu = radioBaidu;
        this.radioBing = radioBing;
        this.radioGroupSearchEngine = radioGroupSearchEngine;
        this.radioYandex = radioYandex;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentResourceCenterBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflation with no parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentResourceCenterBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent,
                                                        boolean attachToParent) {
        // attachToRoot is fixed at false; when attachToParent is true, parent must be non-null for
        // addView.
        final View view = inflater.inflate(R.layout.fragment_resource_center, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static FragmentResourceCenterBinding bind(@NonNull View rootView) {
        // Nine lookups run in alphabetical id order and stop at the first null, leaving id on the
        // missing view. For example, if radio_bing is absent, radio_group_search_engine and
        // radio_yandex are never searched and the exception names radio_bing.
        int id;
        id = R.id.btn_qq_group_help;
        LinearLayout btnQqGroupHelp = ViewBindings.findChildViewById(rootView, id);
        if (btnQqGroupHelp != null) {
            id = R.id.btn_search_go;
            Button btnSearchGo = ViewBindings.findChildViewById(rootView, id);
            if (btnSearchGo != null) {
                id = R.id.btn_txt_import;
                LinearLayout btnTxtImport = ViewBindings.findChildViewById(rootView, id);
                if (btnTxtImport != null) {
                    id = R.id.btn_wifi_import;
                    LinearLayout btnWifiImport = ViewBindings.findChildViewById(rootView, id);
                    if (btnWifiImport != null) {
                        id = R.id.edit_text_search;
                        EditText editTextSearch = ViewBindings.findChildViewById(rootView, id);
                        if (editTextSearch != null) {
                            id = R.id.radio_baidu;
                            RadioButton radioBaidu = ViewBindings.findChildViewById(rootView, id);
                            if (radioBaidu != null) {
                                id = R.id.radio_bing;
                                RadioButton radioBing = ViewBindings.findChildViewById(rootView, id);
                                if (radioBing != null) {
                                    id = R.id.radio_group_search_engine;
                                    // The group is looked up from the root by its own id, not
                                    // derived from the radio buttons found just before.
                                    RadioGroup radioGroupSearchEngine =
                                            ViewBindings.findChildViewById(rootView, id);
                                    if (radioGroupSearchEngine != null) {
                                        id = R.id.radio_yandex;
                                        RadioButton radioYandex =
                                                ViewBindings.findChildViewById(rootView, id);
                                        if (radioYandex != null) {
                                            return new FragmentResourceCenterBinding(
                                                    (LinearLayout) rootView, btnQqGroupHelp,
                                                    btnSearchGo, btnTxtImport, btnWifiImport,
                                                    editTextSearch, radioBaidu, radioBing,
                                                    radioGroupSearchEngine, radioYandex);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName gives the full resource name of the id that failed, which is appended to
        // the fixed message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
