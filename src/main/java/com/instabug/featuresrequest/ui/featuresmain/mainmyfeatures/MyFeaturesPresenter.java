/*
 * The my-features list presenter is the base presenter with true passed as its third constructor
 * argument.
 */
package com.instabug.featuresrequest.ui.featuresmain.mainmyfeatures;

import com.instabug.featuresrequest.ui.base.FeaturesListModel;
import com.instabug.featuresrequest.ui.base.featureslist.BaseFeaturesListPresenter;
import com.instabug.featuresrequest.ui.base.featureslist.FeaturesListView;

public final class MyFeaturesPresenter extends BaseFeaturesListPresenter {

    public MyFeaturesPresenter(FeaturesListView view, FeaturesListModel model) {
        super(view, model, true);
    }

}
