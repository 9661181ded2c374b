// Stand-in for the unserved Android data-binding runtime library (its adapters): the colour
// conversions that generated bindings call. A null colour converts to null (no background, no tint).
package android.databinding.adapters;

import android.content.res.ColorStateList;
import android.graphics.drawable.ColorDrawable;

public class Converters {
    /**
     * The library's version takes an int, so it has no null case.
     */
    public static ColorDrawable convertColorToDrawable(Integer color) {
        return color == null ? null : new ColorDrawable(color);
    }

    public static ColorStateList convertColorToColorStateList(Integer color) {
        return color == null ? null : ColorStateList.valueOf(color);
    }
}
