/*
 * Holds typed references to the views of R.layout.activity_listen_book. The layout has a
 * RelativeLayout root with chapter, play, speed and timer buttons, speed and timer panels, title
 * texts and a scrolling text view. The inflate overloads create the layout and pass its root to
 * bind, which looks up all twenty views by id. The holder is built only when every view is
 * present; a missing view ends the lookup with an exception naming its resource. Callers therefore
 * get either a complete binding or none.
 */
package com.zalbenex.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.viewbinding.ViewBindings;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.zalbenex.www.R;

public final class ActivityListenBookBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot; the public fields below are views found under it.
   */
  private final RelativeLayout rootView;

  /**
   * Button references found by id in bind; none of these fields is null once a binding exists,
   * because bind refuses to build one with a view missing.
   */
  public final ImageButton buttonNextChapter;

  public final ImageButton buttonPlayPause;

  public final ImageButton buttonPrevChapter;

  public final ImageButton buttonSpeed;

  public final Button buttonSpeedConfirm;

  public final ImageButton buttonTimer;

  public final Button buttonTimer15;

  public final Button buttonTimer30;

  public final Button buttonTimer60;

  public final Button buttonTimerCancel;

  /**
   * Layout containers, the scroll view, the seek bar and the text views, also checked non-null in
   * bind.
   */
  public final LinearLayout linearLayoutControl;

  public final LinearLayout linearLayoutSpeedDialog;

  public final LinearLayout linearLayoutTimerDialog;

  public final LinearLayout linearLayoutTitle;

  public final ScrollView scrollViewText;

  public final SeekBar seekBarSpeed;

  public final TextView textViewBookTitle;

  public final TextView textViewChapterTitle;

  public final TextView textViewCurrentText;

  public final TextView textViewSpeedValue;

  /**
   * Private, so instances come only from bind, which has already checked every argument.
   */
  private ActivityListenBookBinding(RelativeLayout rootView,
      ImageButton buttonNextChapter, ImageButton buttonPlayPause,
      ImageButton buttonPrevChapter, ImageButton buttonSpeed,
      Button buttonSpeedConfirm, ImageButton buttonTimer,
      Button buttonTimer15, Button buttonTimer30, Button buttonTimer60,
      Button buttonTimerCancel, LinearLayout linearLayoutControl,
      LinearLayout linearLayoutSpeedDialog, LinearLayout linearLayoutTimerDialog,
      LinearLayout linearLayoutTitle, ScrollView scrollViewText,
      SeekBar seekBarSpeed, TextView textViewBookTitle,
      TextView textViewChapterTitle, TextView textViewCurrentText,
      TextView textViewSpeedValue) {
    this.rootView = rootView;
    this.buttonNextChapter = buttonNextChapter;
    this.buttonPlayPause = buttonPlayPause;
    this.buttonPrevChapter = buttonPrevChapter;
    this.buttonSpeed = buttonSpeed;
    this.buttonSpeedConfirm = buttonSpeedConfirm;
    this.buttonTimer = buttonTimer;
    this.buttonTimer15 = buttonTimer15;
    this.buttonTimer30 = buttonTimer30;
    this.buttonTimer60 = buttonTimer60;
    this.buttonTimerCancel = buttonTimerCancel;
    this.linearLayoutControl = linearLayoutControl;
    this.linearLayoutSpeedDialog = linearLayoutSpeedDialog;
    this.linearLayoutTimerDialog = linearLayoutTimerDialog;
    this.linearLayoutTitle = linearLayoutTitle;
    this.scrollViewText = scrollViewText;
    this.seekBarSpeed = seekBarSpeed;
    this.textViewBookTitle = textViewBookTitle;
    this.textViewChapterTitle = textViewChapterTitle;
    this.textViewCurrentText = textViewCurrentText;
    this.textViewSpeedValue = textViewSpeedValue;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root gets no layout params from a parent.
   */
  public static ActivityListenBookBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityListenBookBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the parent's layout params apply to the root, then adds
    // the root to the parent separately; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_listen_book, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind throws NullPointerException if any required view is absent from the inflated layout.
    return bind(root);
  }

  /**
   * Checks and wraps an existing view tree; rootView must be the RelativeLayout root of this
   * layout.
   */
  public static ActivityListenBookBinding bind(View rootView) {
    int id;
    // Labelled block: each lookup stores its id in id before searching, so a break leaves id
    // holding the view that was not found.
    missingId: {
      id = R.id.button_next_chapter;
      // A null result means no view under rootView has this id.
      ImageButton buttonNextChapter = ViewBindings.findChildViewById(rootView, id);
      if (buttonNextChapter == null) {
        break missingId;
      }

      // Lookups run in field order, so when several views are missing the error names the earliest
      // one in this sequence.
      id = R.id.button_play_pause;
      ImageButton buttonPlayPause = ViewBindings.findChildViewById(rootView, id);
      if (buttonPlayPause == null) {
        break missingId;
      }

      id = R.id.button_prev_chapter;
      ImageButton buttonPrevChapter = ViewBindings.findChildViewById(rootView, id);
      if (buttonPrevChapter == null) {
        break missingId;
      }

      id = R.id.button_speed;
      ImageButton buttonSpeed = ViewBindings.findChildViewById(rootView, id);
      if (buttonSpeed == null) {
        break missingId;
      }

      id = R.id.button_speed_confirm;
      Button buttonSpeedConfirm = ViewBindings.findChildViewById(rootView, id);
      if (buttonSpeedConfirm == null) {
        break missingId;
      }

      id = R.id.button_timer;
      ImageButton buttonTimer = ViewBindings.findChildViewById(rootView, id);
      if (buttonTimer == null) {
        break missingId;
      }

      id = R.id.button_timer_15;
      Button buttonTimer15 = ViewBindings.findChildViewById(rootView, id);
      if (buttonTimer15 == null) {
        break missingId;
      }

      id = R.id.button_timer_30;
      Button buttonTimer30 = ViewBindings.findChildViewById(rootView, id);
      if (buttonTimer30 == null) {
        break missingId;
      }

      id = R.id.button_timer_60;
      Button buttonTimer60 = ViewBindings.findChildViewById(rootView, id);
      if (buttonTimer60 == null) {
        break missingId;
      }

      id = R.id.button_timer_cancel;
      Button buttonTimerCancel = ViewBindings.findChildViewById(rootView, id);
      if (buttonTimerCancel == null) {
        break missingId;
      }

      id = R.id.linearLayout_control;
      LinearLayout linearLayoutControl = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutControl == null) {
        break missingId;
      }

      id = R.id.linearLayout_speed_dialog;
      LinearLayout linearLayoutSpeedDialog = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutSpeedDialog == null) {
        break missingId;
      }

      id = R.id.linearLayout_timer_dialog;
      LinearLayout linearLayoutTimerDialog = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutTimerDialog == null) {
        break missingId;
      }

      id = R.id.linearLayout_title;
      LinearLayout linearLayoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutTitle == null) {
        break missingId;
      }

      id = R.id.scrollView_text;
      ScrollView scrollViewText = ViewBindings.findChildViewById(rootView, id);
      if (scrollViewText == null) {
        break missingId;
      }

      id = R.id.seekBar_speed;
      SeekBar seekBarSpeed = ViewBindings.findChildViewById(rootView, id);
      if (seekBarSpeed == null) {
        break missingId;
      }

      id = R.id.textView_book_title;
      TextView textViewBookTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewBookTitle == null) {
        break missingId;
      }

      id = R.id.textView_chapter_title;
      TextView textViewChapterTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewChapterTitle == null) {
        break missingId;
      }

      id = R.id.textView_current_text;
      TextView textViewCurrentText = ViewBindings.findChildViewById(rootView, id);
      if (textViewCurrentText == null) {
        break missingId;
      }

      id = R.id.textView_speed_value;
      TextView textViewSpeedValue = ViewBindings.findChildViewById(rootView, id);
      if (textViewSpeedValue == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeeded; the cast throws ClassCastException if
      // rootView is not a RelativeLayout.
      return new ActivityListenBookBinding((RelativeLayout) rootView, buttonNextChapter,
          buttonPlayPause, buttonPrevChapter, buttonSpeed, buttonSpeedConfirm, buttonTimer,
          buttonTimer15, buttonTimer30, buttonTimer60, buttonTimerCancel, linearLayoutControl,
          linearLayoutSpeedDialog, linearLayoutTimerDialog, linearLayoutTitle, scrollViewText,
          seekBarSpeed, textViewBookTitle, textViewChapterTitle, textViewCurrentText,
          textViewSpeedValue);
    }
    // Reached only after a break; the label and this local share a name but live in separate Java
    // namespaces. The id becomes its resource name, in package:id/entry form, for a readable
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
