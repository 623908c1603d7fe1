/*
 * Soft keyboard controller that uses the view's WindowInsetsController first and falls back to the
 * parent's InputMethodManager paths when there is none. It keeps its own reference to the view,
 * which is also handed to the parent.
 */
package app.compat2;

import android.os.Build;
import android.view.View;
import android.view.WindowInsets;
import android.view.WindowInsetsController;
import android.view.inputmethod.InputMethodManager;

import java.util.concurrent.atomic.AtomicBoolean;

public final class WindowInsetsKeyboardController extends SoftKeyboardController {
    public final View view2;

    public WindowInsetsKeyboardController(View view) {
        super(0, view);
        this.view2 = view;
    }

    @Override // app.compat2.SoftKeyboardController
    public final void hideKeyboard() {
        WindowInsetsController windowInsetsController;
        View view = this.view2;
        if (view != null) {
            windowInsetsController = view.getWindowInsetsController();
        } else {
            windowInsetsController = null;
        }
        // Registers a listener whose flag starts false and reads the flag right away. If the flag
        // is still false, the keyboard is also hidden through InputMethodManager. The listener is
        // removed before the controller is asked to hide the ime type, so it covers only this
        // check.
        if (windowInsetsController != null) {
            AtomicBoolean atomicBoolean = new AtomicBoolean(false);
            InsetsChangeListener insetsChangeListener = new InsetsChangeListener(atomicBoolean, 0);
            windowInsetsController.addOnControllableInsetsChangedListener(insetsChangeListener);
            boolean controllable = atomicBoolean.get();
            if (!controllable && view != null) {
                ((InputMethodManager) view.getContext().getSystemService("input_method")).hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
            windowInsetsController.removeOnControllableInsetsChangedListener(insetsChangeListener);
            windowInsetsController.hide(WindowInsets.Type.ime());
            return;
        }
        // Reached when the view or its controller is null; for a null view the parent also does
        // nothing.
        super.hideKeyboard();
    }

    @Override // app.compat2.SoftKeyboardController
    public final void showKeyboard() {
        WindowInsetsController windowInsetsController;
        if (this.view2 != null && Build.VERSION.SDK_INT < 33) {
            ((InputMethodManager) this.view2.getContext().getSystemService("input_method")).isActive();
        }
        View view = this.view2;
        if (view != null) {
            windowInsetsController = view.getWindowInsetsController();
        } else {
            windowInsetsController = null;
        }
        // With a controller, the ime type is shown directly. Without one, the parent picks a
        // focused target and posts the request.
        if (windowInsetsController != null) {
            windowInsetsController.show(WindowInsets.Type.ime());
        } else {
            super.showKeyboard();
        }
    }
}
