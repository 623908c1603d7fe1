package app.support2;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The SDK's global preferences file (the one GlobalSharedPreferences and UserPreferences open).
 */
public final class PreferencesProvider {

    private PreferencesProvider() {
    }

    public static SharedPreferences getPreferences(Context context) {
        return context.getSharedPreferences("DrivioPreferences", Context.MODE_PRIVATE);
    }
}
