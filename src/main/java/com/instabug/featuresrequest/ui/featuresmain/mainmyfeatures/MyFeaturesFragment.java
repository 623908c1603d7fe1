/*
 * A list page of the user's own feature requests. It is built through newInstance and backed by
 * the shared MyFeaturesCache.
 */
package com.instabug.featuresrequest.ui.featuresmain.mainmyfeatures;

import android.os.Bundle;

import androidx.annotation.NonNull;

import com.instabug.featuresrequest.ui.base.FeaturesListModel;
import com.instabug.featuresrequest.ui.base.featureslist.BaseFeaturesListFragment;
import com.instabug.featuresrequest.ui.base.featureslist.FeaturesListPresenterContract;

public class MyFeaturesFragment extends BaseFeaturesListFragment {

    /**
     * Stores the sort choice under "sort_by_top_voted" and true under "my_posts"; a fragment made
     * with the plain constructor has no arguments.
     */
    public static MyFeaturesFragment newInstance(boolean sortByTopVoted) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("sort_by_top_voted", sortByTopVoted);
        bundle.putBoolean("my_posts", true);
        MyFeaturesFragment fragment = new MyFeaturesFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @NonNull
    @Override
    public final FeaturesListPresenterContract createPresenter() {
        // Each new presenter gets its own model, but every model shares the same MyFeaturesCache
        // instance.
        return new MyFeaturesPresenter(this, new FeaturesListModel(MyFeaturesCache.getInstance()));
    }

}
