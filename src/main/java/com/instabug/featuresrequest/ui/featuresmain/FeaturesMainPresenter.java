/*
 * Passes the main screen's search and close actions to the view as showProgress and hideProgress
 * calls.
 */
package com.instabug.featuresrequest.ui.featuresmain;

import app.featuresrequest.ui.FeatureRequestsView;

import com.instabug.library.core.ui.BasePresenter;

public final class FeaturesMainPresenter extends BasePresenter {

    public final FeatureRequestsView view;

    public FeaturesMainPresenter(FeatureRequestsView view) {
        super(view);
        // The view is read once here; both handlers skip their call if it was null at that point.
        this.view = (FeatureRequestsView) viewReference.get();
    }

    public void onSearchClicked() {
        if (view != null)
            view.showProgress();
    }

    public void onCloseClicked() {
        if (view != null)
            view.hideProgress();
    }

}
