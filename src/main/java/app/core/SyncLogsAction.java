/*
 * Passes the current user id and username to the shared sync-logs object, then starts a sync only
 * when the manager's j() value and the app token are both non-null.
 */
package app.core;

import com.instabug.library.internal.orchestrator.Action;
import com.instabug.library.settings.SettingsManager;

public final class SyncLogsAction implements Action {

    public final ScoreInsightsActionSeven manager;

    public SyncLogsAction(ScoreInsightsActionSeven evidenceActivationManager) {
        this.manager = evidenceActivationManager;
    }

    @Override
    public final void run() {
        ScoreInsightsActionSeven evidenceActivationManager = this.manager;
        evidenceActivationManager.getClass();
        com.instabug.library.networkv2.service.synclogs.c_2 syncLogs = com.instabug.library.networkv2.service.synclogs.c_2.a();
        String userId = com.instabug.library.user.f_2.k();
        String username = com.instabug.library.user.f_2.h();
        // The user fields are set before the null check, so they are updated even when the sync is
        // skipped.
        syncLogs.e = userId;
        syncLogs.f = username;
        if (evidenceActivationManager.j() == null || SettingsManager.getInstance().getAppToken() == null) {
            return;
        }
        syncLogs.a(evidenceActivationManager.j(), SettingsManager.getInstance().getAppToken());
    }
}
