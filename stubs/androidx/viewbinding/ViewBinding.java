// Stand-in for androidx.viewbinding.ViewBinding (androidx.databinding:viewbinding), which no registry here
// serves: the interface the generated binding classes of databinding/ implement.
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
