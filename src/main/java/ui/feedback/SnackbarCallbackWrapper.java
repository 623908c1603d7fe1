/*
 * Holds a p_2 under the SnackbarCallback type, the form SnackbarSwipeBehavior's constructor takes.
 */
package ui.feedback;

import com.instabug.featuresrequest.ui.custom.p_2;

public final class SnackbarCallbackWrapper implements SnackbarCallback {
    public final p_2 snackbar;

    public SnackbarCallbackWrapper(p_2 scoreInsightsActionFive) {
        this.snackbar = scoreInsightsActionFive;
    }
}
