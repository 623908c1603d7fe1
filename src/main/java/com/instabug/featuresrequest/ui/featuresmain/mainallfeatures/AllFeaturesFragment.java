/*
 * A list page of all feature requests. It is built through newInstance and backed by the shared
 * AllFeaturesCache.
 */
package com.instabug.featuresrequest.ui.featuresmain.mainallfeatures;

import android.os.Bundle;

import androidx.annotation.NonNull;

import com.instabug.featuresrequest.ui.base.FeaturesListModel;
import com.instabug.featuresrequest.ui.base.featureslist.BaseFeaturesListFragment;
import com.instabug.featuresrequest.ui.base.featureslist.FeaturesListPresenterContract;

public class AllFeaturesFragment extends BaseFeaturesListFragment {

    /**
     * Stores the sort choice under "sort_by_top_voted" and false under "my_posts"; a fragment made
     * with the plain constructor has no arguments.
     */
    public static AllFeaturesFragment newInstance(boolean sortByTopVoted) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("sort_by_top_voted", sortByTopVoted);
        bundle.putBoolean("my_posts", false);
        AllFeaturesFragment fragment = new AllFeaturesFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @NonNull
    @Override
    public final FeaturesListPresenterContract createPresenter() {
        // Each presenter gets a new model, but every model wraps the same cache instance.
        return new AllFeaturesPresenter(this, new FeaturesListModel(AllFeaturesCache.getInstance()));
    }

}
