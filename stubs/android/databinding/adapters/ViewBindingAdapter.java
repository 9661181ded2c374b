// Stand-in for the unserved Android data-binding runtime library (its adapters): the View setters
// that generated bindings call.
package android.databinding.adapters;

import android.graphics.drawable.Drawable;
import android.view.View;

public class ViewBindingAdapter {
    public static void setBackground(View view, Drawable drawable) {
        // Always setBackground; the library uses setBackgroundDrawable below API 16.
        view.setBackground(drawable);
    }

    /**
     * setOnClickListener makes the view clickable, so clickable is applied after it.
     */
    public static void setClickListener(View view, View.OnClickListener clickListener, boolean clickable) {
        view.setOnClickListener(clickListener);
        view.setClickable(clickable);
    }
}
