/*
 * The all-features list presenter adds nothing to the base presenter except passing false as its
 * third constructor argument.
 */
package com.instabug.featuresrequest.ui.featuresmain.mainallfeatures;

import com.instabug.featuresrequest.ui.base.FeaturesListModel;
import com.instabug.featuresrequest.ui.base.featureslist.BaseFeaturesListPresenter;
import com.instabug.featuresrequest.ui.base.featureslist.FeaturesListView;

public final class AllFeaturesPresenter extends BaseFeaturesListPresenter {

    public AllFeaturesPresenter(FeaturesListView view, FeaturesListModel model) {
        super(view, model, false);
    }

}
