/*
 * Click handler for a view that always dismisses its AlertDialog first. Then, if a target is
 * present, it calls one of four methods on the target popup's f field. Two kinds make the choice:
 * listener kind 0 selects d or e, and any other listener kind selects g or c. Within each pair,
 * target kind 0 picks the first method and any other target kind picks the second.
 */
package zaldatro;

import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDialog;

import com.instabug.survey.ui.popup.h_2;
import com.instabug.survey.ui.popup.q_2;

public final class SurveyDialogClickListener implements View.OnClickListener {
    public final int kind;
    public final AlertDialog dialog;
    /**
     * May be null, in which case a click only dismisses the dialog. A non-null value must be a
     * PopupActionTarget, or the cast throws ClassCastException.
     */
    public final ClickTarget target;

    public SurveyDialogClickListener(AlertDialog alertDialog, ClickTarget clickTarget, int i) {
        this.kind = i;
        this.dialog = alertDialog;
        this.target = clickTarget;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.kind;
        ClickTarget clickTarget = this.target;
        AppCompatDialog appCompatDialog = this.dialog;
        switch (i) {
            case 0:
                // The dialog is dismissed before the target check, so it closes even when there is
                // no target or f is null.
                appCompatDialog.dismiss();
                if (clickTarget != null) {
                    PopupActionTarget popupActionTarget = (PopupActionTarget) clickTarget;
                    int targetKind = popupActionTarget.kind;
                    h_2 popup = popupActionTarget.popup;
                    switch (targetKind) {
                        case 0:
                            q_2 callback = popup.f;
                            // Example: listener kind 0 with target kind 0 reaches this point and
                            // calls d; if f is null, the call is skipped.
                            if (callback != null) {
                                callback.d();
                                return;
                            }
                            return;
                        default:
                            q_2 callback2 = popup.f;
                            if (callback2 != null) {
                                callback2.e();
                                return;
                            }
                            return;
                    }
                }
                return;
            default:
                // Follows the same path as listener kind 0, but calls g and c where that path
                // calls d and e.
                appCompatDialog.dismiss();
                if (clickTarget != null) {
                    PopupActionTarget popupActionTarget2 = (PopupActionTarget) clickTarget;
                    int targetKind2 = popupActionTarget2.kind;
                    h_2 popup2 = popupActionTarget2.popup;
                    switch (targetKind2) {
                        case 0:
                            q_2 callback3 = popup2.f;
                            if (callback3 != null) {
                                callback3.g();
                                return;
                            }
                            return;
                        default:
                            q_2 callback4 = popup2.f;
                            if (callback4 != null) {
                                callback4.c();
                                return;
                            }
                            return;
                    }
                }
                return;
        }
    }
}
