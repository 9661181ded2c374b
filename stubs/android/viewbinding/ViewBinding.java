// Stand-in for the unserved Android data-binding runtime library (its view-binding part): the type
// that generated view bindings implement.
package android.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
