/*
 * Holds typed references to the views of the activity_wifi_transfer layout so callers can reach
 * them without their own lookups. Both inflate overloads inflate that layout and pass its root to
 * bind. bind finds each required child by id and either builds the binding or throws, naming the
 * first id it could not find.
 */
package com.zalbenex.www.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.viewbinding.ViewBindings;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalbenex.www.R;

public final class ActivityWifiTransferBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnStartServer;

  @NonNull
  public final Button btnStopServer;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvWifiAddress;

  @NonNull
  public final TextView tvWifiStatus;

  private ActivityWifiTransferBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnStartServer, @NonNull Button btnStopServer, @NonNull Toolbar toolbar,
      @NonNull TextView tvWifiAddress, @NonNull TextView tvWifiStatus) {
    this.rootView = rootView;
    this.btnStartServer = btnStartServer;
    this.btnStopServer = btnStopServer;
    this.toolbar = toolbar;
    this.tvWifiAddress = tvWifiAddress;
    this.tvWifiStatus = tvWifiStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWifiTransferBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root stays detached, and the layout params of its XML root have no
    // parent to be resolved against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWifiTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout's own root rather than the parent, so
    // bind always receives the layout root. Attaching is done by hand afterwards, and a true
    // attachToParent with a null parent throws NullPointerException in addView.
    View root = inflater.inflate(R.layout.activity_wifi_transfer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWifiTransferBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the id that was not found.
    int id;
    // The five lookups run in this order, and each null breaks out of the block to the throw
    // below. So the message names only the first missing view, and when all five are found the
    // return leaves before the throw is reached.
    missingId: {
      id = R.id.btn_start_server;
      Button btnStartServer = ViewBindings.findChildViewById(rootView, id);
      if (btnStartServer == null) {
        break missingId;
      }

      id = R.id.btn_stop_server;
      Button btnStopServer = ViewBindings.findChildViewById(rootView, id);
      if (btnStopServer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_wifi_address;
      TextView tvWifiAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvWifiAddress == null) {
        break missingId;
      }

      id = R.id.tv_wifi_status;
      TextView tvWifiStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvWifiStatus == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root view is not a LinearLayout.
      return new ActivityWifiTransferBinding((LinearLayout) rootView, btnStartServer,
          btnStopServer, toolbar, tvWifiAddress, tvWifiStatus);
    }
    // getResourceName turns the numeric id into its package:type/name form so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
