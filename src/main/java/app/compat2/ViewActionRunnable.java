/*
 * Runnable that applies one of several actions to a view, chosen by the action type given when it
 * is built. Types 0 and 1 both ask InputMethodManager to show the soft keyboard for the view. Type
 * 2 requests a new layout, and any other value plays a short slide-up animation.
 */
package app.compat2;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.google.android.material.bottomappbar.BottomAppBar;

public final class ViewActionRunnable implements Runnable {
    public final int actionType;
    public final View targetView;

    public ViewActionRunnable(int actionType, View view) {
        this.actionType = actionType;
        this.targetView = view;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int actionType = this.actionType;
        View targetView = this.targetView;
        switch (actionType) {
            case 0:
                InputMethodManager inputMethodManager = (InputMethodManager) targetView.getContext().getSystemService("input_method");
                inputMethodManager.showSoftInput(targetView, 0);
                return;
            case 1:
                InputMethodManager inputMethodManager2 = (InputMethodManager) targetView.getContext().getSystemService("input_method");
                inputMethodManager2.showSoftInput(targetView, 0);
                return;
            case 2:
                int unusedBarValue = BottomAppBar.y0;
                targetView.requestLayout();
                return;
            default:
                int unusedChatValue = com.instabug.chat.ui.chat.c_2.k;
                // With height 200 the view is moved down 200 px and made fully opaque, then
                // animated up by 200 px over 100 ms, ending at translation 0.
                int height = targetView.getHeight();
                targetView.setTranslationY(height);
                targetView.setAlpha(1.0f);
                targetView.animate().setDuration(100L).translationYBy(-height);
                return;
        }
    }
}
