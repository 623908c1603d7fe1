/*
 * Shows and hides the soft keyboard for one view through InputMethodManager, and also acts as a
 * GhostViewHandle whose visibility calls go to that view. Hiding happens at once. Showing picks a
 * target view and posts the request, so it runs later from the target's message queue.
 */
package app.compat2;

import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import java.lang.reflect.Method;

import transition.GhostViewHandle;

public class SoftKeyboardController implements GhostViewHandle {
    public static boolean reflectedClassLoaded = false;
    public static boolean reflectedMethodLoaded = false;
    public static boolean reflectedSecondMethodLoaded = false;
    public static Class reflectedClass = null;
    public static Method reflectedMethod = null;
    public static Method reflectedSecondMethod = null;
    public final View view;

    public SoftKeyboardController(int variant, View view) {
        if (variant != 1) {
            this.view = view;
        } else {
            this.view = view;
        }
    }

    @Override // transition.GhostViewHandle
    public final void reserveEndViewTransition(ViewGroup viewGroup, View view) {
    }

    public void hideKeyboard() {
        View view = this.view;
        // A null view makes hide and show do nothing, but setVisibility has no such check.
        if (view != null) {
            ((InputMethodManager) view.getContext().getSystemService("input_method")).hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public void showKeyboard() {
        View view = this.view;
        if (view == null) {
            return;
        }
        View view2 = view;
        // A view that is neither in edit mode nor a text editor is not used as the target; the
        // focused view in its window is used instead. Otherwise the view requests focus and stays
        // the target.
        if (!view.isInEditMode() && !view.onCheckIsTextEditor()) {
            view2 = view.getRootView().findFocus();
        } else {
            view.requestFocus();
        }
        if (view2 == null) {
            view2 = view.getRootView().findViewById(android.R.id.content);
        }
        // The request is posted only while the target has window focus; otherwise nothing is
        // shown.
        if (view2 != null && view2.hasWindowFocus()) {
            view2.post(new ViewActionRunnable(0, view2));
        }
    }

    @Override // transition.GhostViewHandle
    public final void setVisibility(int visibility) {
        this.view.setVisibility(visibility);
    }
}
