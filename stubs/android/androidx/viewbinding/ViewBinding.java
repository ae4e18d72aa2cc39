/*
 * Stand-in for androidx.viewbinding.ViewBinding (the registry doesn't serve the viewbinding
 * runtime): the interface that the generated binding classes in a/databinding implement.
 */
package androidx.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;

public interface ViewBinding {
    @NonNull
    View getRoot();
}
