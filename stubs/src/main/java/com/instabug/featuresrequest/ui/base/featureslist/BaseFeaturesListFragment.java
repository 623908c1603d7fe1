package com.instabug.featuresrequest.ui.base.featureslist;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

/** Stand-in for the reporting SDK's feature list screen (SDK release not served). */
public abstract class BaseFeaturesListFragment extends Fragment implements FeaturesListView {

    @NonNull
    public abstract FeaturesListPresenterContract createPresenter();
}
