/*
 * Applies one boolean setting, chosen by settingId, when run. Ids 1 to 7 call a method on APM.a,
 * ids 8 and 9 change bug-reporting settings, ids 10 to 13 call d_2, and 14, 15 and any other id
 * call c_2, each with the stored flag.
 */
package app.instabug.tasks;

import com.instabug.apm.APM;
import com.instabug.chat.d_2;
import com.instabug.library.apichecker.VoidRunnable;
import com.instabug.library.settings.SettingsManager;
import com.instabug.library.util.InstabugSDKLogger;
import com.instabug.survey.settings.c_2;

public final class SettingToggleTask implements VoidRunnable {
    public final boolean enabled;
    public final int settingId;

    /**
     * The flag and the id are only stored here, and nothing is applied until run is called.
     */
    public SettingToggleTask(boolean enabled, int settingId) {
        this.settingId = settingId;
        this.enabled = enabled;
    }

    @Override
    public void run() {
        switch (this.settingId) {
            case 1:
                APM.a.d(this.enabled);
                return;
            case 2:
                // Id 2 logs a deprecation notice and then makes the same c call as id 3.
                APM.b.f("APM.setAppLaunchEnabled API has been deprecated, please use setColdAppLaunchEnabled instead.");
                APM.a.c(this.enabled);
                return;
            case 3:
                APM.a.c(this.enabled);
                return;
            case 4:
                APM.a.f(this.enabled);
                return;
            case 5:
                APM.a.b(this.enabled);
                return;
            case 6:
                APM.a.h(this.enabled);
                return;
            case 7:
                APM.a.g(this.enabled);
                return;
            case 8:
                // Id 8 applies the flag only when m() on the bug settings returns true. Otherwise
                // nothing is logged or changed.
                if (com.instabug.bug.settings.b_2.e().m()) {
                    InstabugSDKLogger.d("IBG-BR", "setAutoScreenRecordingEnabled: " + this.enabled);
                    com.instabug.bug.b_2.a(this.enabled);
                    return;
                }
                return;
            case 9:
                InstabugSDKLogger.d("IBG-BR", "setScreenshotByMediaProjectionEnabled: " + this.enabled);
                SettingsManager.getInstance().setScreenshotByMediaProjectionEnabled(this.enabled);
                return;
            case 10:
                d_2.b(this.enabled);
                return;
            case 11:
                d_2.a(this.enabled);
                return;
            case 12:
                d_2.d(this.enabled);
                return;
            case 13:
                d_2.c(this.enabled);
                return;
            case 14:
                c_2.b(this.enabled);
                return;
            case 15:
                InstabugSDKLogger.d("IBG-Surveys", "setAutoShowingEnabled:" + this.enabled);
                c_2.d(this.enabled);
                return;
            // Any id outside 1 to 15 lands here, including 0 and negative values.
            default:
                c_2.c(this.enabled);
                return;
        }
    }
}
