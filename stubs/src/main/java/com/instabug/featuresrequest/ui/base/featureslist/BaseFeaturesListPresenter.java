package com.instabug.featuresrequest.ui.base.featureslist;

import com.instabug.featuresrequest.ui.base.FeaturesListModel;
import com.instabug.library.core.ui.BasePresenter;

/** Stand-in for the reporting SDK's feature list presenter (SDK release not served). */
public class BaseFeaturesListPresenter extends BasePresenter<FeaturesListView>
        implements FeaturesListPresenterContract {

    private final FeaturesListModel model;
    /** true lists only the user's own requests. */
    private final boolean myPosts;

    public BaseFeaturesListPresenter(FeaturesListView view, FeaturesListModel model, boolean myPosts) {
        super(view);
        this.model = model;
        this.myPosts = myPosts;
    }
}
