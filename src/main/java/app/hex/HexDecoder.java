/*
 * Builds, once at class load, a 128-entry lookup from an ASCII code to its hex digit value, so a
 * character below 128 is decoded by indexing the table directly.
 */
package app.hex;

public abstract class HexDecoder {
    // Maps ASCII characters to hex digit values; -1 marks invalid characters, -4 marks '.'
    public static final byte[] table = new byte[128];

    static {
        int i = 0;
        while (true) {
            byte[] bytes = table;
            if (i >= bytes.length) {
                break;
            }
            bytes[i] = -1;
            i++;
        }
        // Digits '0' to '9' are codes 48 to 57, so '7' (55) maps to 7.
        for (int digit = 48; digit <= 57; digit++) {
            table[digit] = (byte) (digit - 48);
        }
        // Letters 'A' to 'F' here and 'a' to 'f' below both map to 10 to 15; for example 'C' (67)
        // gives 67 - 65 + 10 = 12.
        for (int upper = 65; upper <= 70; upper++) {
            table[upper] = (byte) ((upper - 65) + 10);
        }
        for (int lower = 97; lower <= 102; lower++) {
            table[lower] = (byte) ((lower - 97) + 10);
        }
        for (int dot = 46; dot <= 46; dot++) {
            table[dot] = -4;
        }
    }
}
