/*
 * Maps each LeaseAction ordinal to a fixed case number, 1 to 5, so a switch can branch on these
 * numbers instead of raw ordinals.
 */
package app.storage.request;

/**
 * Switch table mapping {@link LeaseAction} ordinals to case numbers.
 */
public abstract class LeaseActionMapping {
    public static final int[] $SwitchMap$ni$LeaseAction = new int[LeaseAction.values().length];

    static {
        // Separate guards let a constant missing at run time leave only its own slot at 0, a value
        // no case uses.
        try {
            $SwitchMap$ni$LeaseAction[LeaseAction.ACQUIRE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$ni$LeaseAction[LeaseAction.RENEW.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$ni$LeaseAction[LeaseAction.RELEASE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$ni$LeaseAction[LeaseAction.BREAK.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$ni$LeaseAction[LeaseAction.CHANGE.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
    }
}
