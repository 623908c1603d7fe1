/*
 * Dialog button handler that routes one of five actions to its target object, chosen by kind.
 * Kinds 0 to 3 treat the target as an l_2 popup and call a method on its f field when f is set.
 * Any other kind treats the target as a ReportingContainerActivity: it dismisses the dialog, calls
 * A on the activity and sets the activity's n field to null.
 */
package zaldatro;

import android.content.DialogInterface;

import com.instabug.bug.view.reporting.ReportingContainerActivity;
import com.instabug.survey.ui.popup.h_2;
import com.instabug.survey.ui.popup.l_2;
import com.instabug.survey.ui.popup.q_2;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    /**
     * Must be an l_2 for kinds 0 to 3 and a ReportingContainerActivity for other kinds; a mismatch
     * throws ClassCastException when the button is clicked.
     */
    public final Object target;

    public DialogClickListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        // Kind 0 calls d, kind 1 calls g, kind 2 calls e and kind 3 calls c. The clicked button
        // index i is not used.
        switch (this.kind) {
            case 0:
                h_2 popup = (l_2) this.target;
                int unusedValue = l_2.h;
                q_2 callback = popup.f;
                // When f is null, the click does nothing for kinds 0 to 3.
                if (callback != null) {
                    callback.d();
                    return;
                }
                return;
            case 1:
                h_2 popup2 = (l_2) this.target;
                int unusedValue2 = l_2.h;
                q_2 callback2 = popup2.f;
                if (callback2 != null) {
                    callback2.g();
                    return;
                }
                return;
            case 2:
                h_2 popup3 = (l_2) this.target;
                int unusedValue3 = l_2.h;
                q_2 callback3 = popup3.f;
                if (callback3 != null) {
                    callback3.e();
                    return;
                }
                return;
            case 3:
                h_2 popup4 = (l_2) this.target;
                int unusedValue4 = l_2.h;
                q_2 callback4 = popup4.f;
                if (callback4 != null) {
                    callback4.c();
                    return;
                }
                return;
            default:
                ReportingContainerActivity reportingContainerActivity = (ReportingContainerActivity) this.target;
                int unusedValue5 = ReportingContainerActivity.o;
                reportingContainerActivity.getClass();
                dialogInterface.dismiss();
                reportingContainerActivity.A();
                reportingContainerActivity.n = null;
                return;
        }
    }
}
