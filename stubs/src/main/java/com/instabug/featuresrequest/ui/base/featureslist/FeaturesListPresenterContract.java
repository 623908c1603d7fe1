package com.instabug.featuresrequest.ui.base.featureslist;

import com.instabug.library.core.ui.BaseContract;

/** Stand-in for the reporting SDK's feature list presenter contract (SDK release not served). */
public interface FeaturesListPresenterContract extends BaseContract.Presenter {
}
