package com.instabug.featuresrequest.ui.base.featureslist;

import com.instabug.library.core.ui.BaseContract;

/** Stand-in for the reporting SDK's feature list screen contract (SDK release not served). */
public interface FeaturesListView extends BaseContract.View {
}
