/*
 * Runs one of two locale tasks picked by code. Code 0 passes the context to AppCompatDelegate.e.
 * Any other value copies stored locale tags into the platform LocaleManager once, on API 33 and
 * up, then sets AppCompatDelegate.i.
 */
package app.support;

import android.content.ComponentName;
import android.content.Context;
import android.os.Build;

import androidx.appcompat.app.AppCompatDelegate;

import app.concurrent.LocaleStorage;

public final class LocaleRunnable implements Runnable {
    public final int code;
    public final Context context;

    public LocaleRunnable(Context context, int code) {
        this.code = code;
        this.context = context;
    }

    @Override
    public final void run() {
        int code = this.code;
        Context context = this.context;
        switch (code) {
            case 0:
                AppCompatDelegate.e(context);
                return;
            default:
                // The LocaleManager service exists only from API 33, so earlier versions go
                // straight to setting the flag.
                if (Build.VERSION.SDK_INT >= 33) {
                    SensorBuffer sensorBuffer = AppCompatDelegate.d;
                    ComponentName componentName = new ComponentName(context, "androidx.appcompat.app.AppLocalesMetadataHolderService");
                    // hand the stored locales to the framework once, then mark the holder service as enabled
                    if (context.getPackageManager().getComponentEnabledSetting(componentName) != 1) {
                        if (AppCompatDelegate.getApplicationLocales().isEmpty()) {
                            String localeTags = LocaleStorage.readLocaleTags(context);
                            Object systemService = context.getSystemService("locale");
                            // If the service lookup returns null nothing is written, yet the
                            // component is still enabled below, so the copy is not retried.
                            if (systemService != null) {
                                LocaleManagerHelper.setApplicationLocales2(systemService, LocaleListHelper.toLocaleList(localeTags));
                            }
                        }
                        // Enables the holder component (state 1) without killing the app (flag 1),
                        // which makes the enabled-state check skip this whole block on later runs.
                        context.getPackageManager().setComponentEnabledSetting(componentName, 1, 1);
                    }
                }
                AppCompatDelegate.i = true;
                return;
        }
    }
}
