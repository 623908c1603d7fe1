/*
 * Listener that records, in a shared AtomicBoolean, whether the controllable-types mask from the
 * window insets controller has bit value 8 set.
 */
package app.compat2;

import android.view.WindowInsetsController;

import java.util.concurrent.atomic.AtomicBoolean;

public final class InsetsChangeListener implements WindowInsetsController.OnControllableInsetsChangedListener {
    public final int mode;
    public final AtomicBoolean visibleFlag;

    public InsetsChangeListener(AtomicBoolean atomicBoolean, int mode) {
        this.mode = mode;
        this.visibleFlag = atomicBoolean;
    }

    @Override // android.view.WindowInsetsController.OnControllableInsetsChangedListener
    public final void onControllableInsetsChanged(WindowInsetsController windowInsetsController, int typeMask) {
        int mode = this.mode;
        AtomicBoolean atomicBoolean = this.visibleFlag;
        // Both branches store the same test, so mode does not change the result; the flag is
        // overwritten on each callback, not accumulated.
        switch (mode) {
            case 0:
                atomicBoolean.set((typeMask & 8) != 0);
                return;
            default:
                atomicBoolean.set((typeMask & 8) != 0);
                return;
        }
    }
}
