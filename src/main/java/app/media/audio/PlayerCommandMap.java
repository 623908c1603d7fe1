/*
 * Maps each PlayerCommand ordinal to a fixed case number: START is 1, PAUSE is 2 and GET_DURATION
 * is 3. A switch can then use these numbers, which stay the same even if the enum's order changes.
 */
package app.media.audio;

public abstract class PlayerCommandMap {
    public static final int[] $SwitchMap$app$media$audio$PlayerCommand = new int[PlayerCommand.values().length];

    static {
        // Each entry sits in its own try block, so a missing constant leaves its slot at 0 and the
        // others are still filled.
        try {
            $SwitchMap$app$media$audio$PlayerCommand[PlayerCommand.START.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$app$media$audio$PlayerCommand[PlayerCommand.PAUSE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$app$media$audio$PlayerCommand[PlayerCommand.GET_DURATION.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
    }
}
