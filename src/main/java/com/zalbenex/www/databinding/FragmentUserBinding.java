package com.zalbenex.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.FrameLayout;

import com.zalbenex.www.R;

/**
 * A view binding class for the layout "fragment_user".
 */
public final class FragmentUserBinding implements ViewBinding {
  /** The root view of the inflated layout. */
  private final FrameLayout rootView;

  /**
   * Instances come only from bind, which checks for null first.
   */
  private FragmentUserBinding(FrameLayout rootView) {
    this.rootView = rootView;
  }

  /** Returns the root view of the inflated layout. */
  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates a new binding instance for the layout with a {@link LayoutInflater}
   *
   * @param inflater the {@link LayoutInflater} to use
   */
  public static FragmentUserBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates a new binding instance for the layout with a {@link LayoutInflater}, optionally
   * attaching it to a {@code parent}.
   *
   * @param inflater the {@link LayoutInflater} to use
   * @param parent the parent to optionally attach it to
   * @param attachToParent whether this layout should be immediately attached to the {@code parent}
   */
  public static FragmentUserBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false and adds the view afterward, so the parent's
    // layout params are used without a view being attached twice.
    View root = inflater.inflate(R.layout.fragment_user, parent, false);
    if (attachToParent) {
      // With attachToParent true, a null parent makes this throw a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds a {@link View} to this view binding class.
   *
   * @param rootView the root view with the fields to bind to
   */
  public static FragmentUserBinding bind(View rootView) {
    // A null root fails here at once with the name "rootView", not later in the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException unless the layout root is a FrameLayout.
    return new FragmentUserBinding((FrameLayout) rootView);
  }
}
