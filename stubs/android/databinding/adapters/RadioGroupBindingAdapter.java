// Stand-in for the unserved Android data-binding runtime library (its adapters): the RadioGroup setter
// that generated bindings call.
package android.databinding.adapters;

import android.widget.RadioGroup;

public class RadioGroupBindingAdapter {
    public static void setCheckedButton(RadioGroup view, int id) {
        if (id != view.getCheckedRadioButtonId()) {
            view.check(id);
        }
    }
}
