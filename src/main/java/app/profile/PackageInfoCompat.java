/*
 * Looks up the app's own PackageInfo through the PackageInfoFlags overload with no flags, an API
 * available from Android 13; the lookup can throw NameNotFoundException.
 */
package app.profile;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import androidx.annotation.DoNotInline;

public abstract class PackageInfoCompat {
    @DoNotInline
    public static PackageInfo getPackageInfoCompat(PackageManager packageManager, Context context) throws PackageManager.NameNotFoundException {
        return packageManager.getPackageInfo(context.getPackageName(), PackageManager.PackageInfoFlags.of(0L));
    }
}
