package com.instabug.featuresrequest.ui.base;

/** Stand-in for the reporting SDK's feature list model (SDK release not served): wraps a store. */
public class FeaturesListModel {

    private final FeatureCollection collection;

    public FeaturesListModel(FeatureCollection collection) {
        this.collection = collection;
    }
}
