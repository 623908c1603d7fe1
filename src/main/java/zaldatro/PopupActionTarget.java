/*
 * Pairs a k_2 popup with an int kind that SurveyDialogClickListener uses to choose an action.
 */
package zaldatro;

import com.instabug.survey.ui.popup.k_2;

public final class PopupActionTarget implements ClickTarget {
    public final int kind;
    public final k_2 popup;

    public PopupActionTarget(k_2 popup, int i) {
        this.kind = i;
        this.popup = popup;
    }
}
