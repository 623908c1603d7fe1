/*
 * Parses a comma-separated string of language tags into a platform LocaleList.
 */
package app.support;

import android.os.LocaleList;

import androidx.annotation.DoNotInline;

public abstract class LocaleListHelper {
    @DoNotInline
    public static LocaleList toLocaleList(String languageName) {
        return LocaleList.forLanguageTags(languageName);
    }
}
