/*
 * Reads and writes the app-specific locale list through the platform LocaleManager, which is
 * passed as Object and cast, so any other argument throws ClassCastException.
 */
package app.support;

import android.app.LocaleManager;
import android.os.LocaleList;

import androidx.annotation.DoNotInline;

public abstract class LocaleManagerHelper {
    @DoNotInline
    public static LocaleList getApplicationLocales2(Object object) {
        return ((LocaleManager) object).getApplicationLocales();
    }

    @DoNotInline
    public static void setApplicationLocales2(Object object, LocaleList locales) {
        ((LocaleManager) object).setApplicationLocales(locales);
    }
}
