// Stand-in for androidx.viewbinding.ViewBinding, which no registry serves: a binding's root view.
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
