/*
 * Maps each w_2 constant's ordinal to a fixed case number: ICON to 1, TEXT to 2 and VOTE to 3,
 * while unlisted ordinals stay 0. Each entry is set in its own try, so a constant missing at run
 * time leaves only its slot at 0.
 */
package ui.feedback;

import com.instabug.featuresrequest.ui.custom.w_2;

public abstract class ViewTypeMap {
    public static final int[] $SwitchMap$com$instabug$featuresrequest$ui$custom$w_2 = new int[w_2.values().length];

    static {
        try {
            $SwitchMap$com$instabug$featuresrequest$ui$custom$w_2[w_2.ICON.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$instabug$featuresrequest$ui$custom$w_2[w_2.TEXT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$instabug$featuresrequest$ui$custom$w_2[w_2.VOTE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
    }
}
