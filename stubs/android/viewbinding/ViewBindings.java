// Stand-in for the unserved Android data-binding runtime library (its view-binding part): the lookup
// that generated view bindings use to find their views.
package android.viewbinding;

import android.view.View;
import android.view.ViewGroup;

public class ViewBindings {
    /**
     * Finds the view with this id below rootView (not rootView itself), or null.
     */
    public static <T extends View> T findChildViewById(View rootView, int id) {
        if (!(rootView instanceof ViewGroup)) {
            return null;
        }
        ViewGroup group = (ViewGroup) rootView;
        for (int i = 0; i < group.getChildCount(); i++) {
            T view = group.getChildAt(i).findViewById(id);
            if (view != null) {
                return view;
            }
        }
        return null;
    }
}
