/*
 * Pairs a mutable int state with a weak reference to a SnackbarCallback, so holding one does not
 * keep the callback reachable.
 */
package ui.feedback;

import java.lang.ref.WeakReference;

public final class TargetReference {
    public final WeakReference reference;
    public int state;

    public TargetReference(int i, SnackbarCallback snackbarCallback) {
        this.reference = new WeakReference<>(snackbarCallback);
        this.state = i;
    }

}
