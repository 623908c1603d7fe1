/*
 * Builds a lookup table, once at class load, that turns each InstabugVideoRecordingButtonPosition
 * ordinal into a fixed case number from 1 to 4 for use in switch statements. Each assignment has
 * its own try, so a constant missing at runtime throws NoSuchFieldError that is ignored. Only that
 * slot is then left unset and the others still get filled.
 */
package app.invocation2;

import com.instabug.library.invocation.util.InstabugVideoRecordingButtonPosition;

public abstract class RecordingButtonPositionMap {
    /**
     * Sized to the enum's constant count, so every ordinal indexes safely; slots not assigned
     * below read 0, which matches no case.
     */
    public static final int[] $SwitchMap$com$instabug$library$invocation$util$InstabugVideoRecordingButtonPosition = new int[InstabugVideoRecordingButtonPosition.values().length];

    static {
        try {
            $SwitchMap$com$instabug$library$invocation$util$InstabugVideoRecordingButtonPosition[InstabugVideoRecordingButtonPosition.BOTTOM_LEFT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$instabug$library$invocation$util$InstabugVideoRecordingButtonPosition[InstabugVideoRecordingButtonPosition.TOP_LEFT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$instabug$library$invocation$util$InstabugVideoRecordingButtonPosition[InstabugVideoRecordingButtonPosition.TOP_RIGHT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$instabug$library$invocation$util$InstabugVideoRecordingButtonPosition[InstabugVideoRecordingButtonPosition.BOTTOM_RIGHT.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
    }
}
