package formatting;

/**
 * Turns a unit's value into the text shown for it (DisplayUnit.format).
 */
public interface ValueFormatter {

    String formatValue(float value);
}
