/*
 * Adds views to the SDK's private-view list in settings, or removes them, depending on the mode
 * given at construction: 0 adds and any other value removes.
 */
package app.core;

import android.view.View;

import com.instabug.library.Instabug;
import com.instabug.library.apichecker.VoidRunnable;
import com.instabug.library.settings.SettingsManager;

public final class PrivateViewsTask implements VoidRunnable {
    public final int mode;
    public final View[] views;

    public PrivateViewsTask(int i, View[] viewArr) {
        this.mode = i;
        this.views = viewArr;
    }

    @Override
    public final void run() {
        int mode = this.mode;
        View[] viewArr = this.views;
        // Both branches do nothing unless the SDK instance and its core object already exist. A
        // call made before the SDK is set up is dropped without a log, and the views are not
        // stored.
        switch (mode) {
            case 0:
                if (Instabug.a() != null && Instabug.a().a != null) {
                    Instabug.a().a.getClass();
                    SettingsManager.getInstance().addPrivateViews(viewArr);
                }
                return;
            default:
                if (Instabug.a() != null && Instabug.a().a != null) {
                    Instabug.a().a.getClass();
                    SettingsManager.getInstance().removePrivateViews(viewArr);
                }
                return;
        }
    }
}
