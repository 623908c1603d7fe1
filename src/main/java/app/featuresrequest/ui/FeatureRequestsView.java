/*
 * View contract for feature-request screens that can show and hide a progress indicator.
 */
package app.featuresrequest.ui;

import com.instabug.library.core.ui.BaseContract;

public interface FeatureRequestsView extends BaseContract.View {
    void showProgress();

    void hideProgress();
}
