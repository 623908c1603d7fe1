/*
 * Holds lookup arrays that turn an enum constant's ordinal into a small positive case number, so
 * code can switch on a fixed int even if the enum's ordinals change. Each array is sized to its
 * enum's values().length, so every ordinal indexes in range, and a slot left at 0 marks a constant
 * with no case.
 */
package enumswitch;

import com.instabug.library.invocation.InstabugInvocationEvent;
import com.instabug.library.ui.onboarding.WelcomeMessage;

public abstract class EnumSwitchMaps {
    public static final int[] $SwitchMap$com$instabug$library$invocation$InstabugInvocationEvent = new int[InstabugInvocationEvent.values().length];
    /**
     * Assigned in the static block only after the four entries of the first array are filled.
     */
    public static final int[] $SwitchMap$com$instabug$library$ui$onboarding$WelcomeMessage$State;

    // Constants missing at runtime are skipped.
    static {
        try {
            // Whatever ordinal FLOATING_BUTTON has, that slot receives 1; a lookup for a constant
            // given no number here returns 0.
            $SwitchMap$com$instabug$library$invocation$InstabugInvocationEvent[InstabugInvocationEvent.FLOATING_BUTTON.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$instabug$library$invocation$InstabugInvocationEvent[InstabugInvocationEvent.SCREENSHOT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$instabug$library$invocation$InstabugInvocationEvent[InstabugInvocationEvent.TWO_FINGER_SWIPE_LEFT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$instabug$library$invocation$InstabugInvocationEvent[InstabugInvocationEvent.SHAKE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$instabug$library$ui$onboarding$WelcomeMessage$State = new int[WelcomeMessage.State.values().length];
        try {
            $SwitchMap$com$instabug$library$ui$onboarding$WelcomeMessage$State[WelcomeMessage.State.BETA.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$instabug$library$ui$onboarding$WelcomeMessage$State[WelcomeMessage.State.LIVE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
    }
}
