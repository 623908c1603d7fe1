package com.instabug.featuresrequest.ui.base;

import com.instabug.featuresrequest.models.Feature;

import java.util.List;

/** Stand-in for the reporting SDK's feature request list store (SDK release not served). */
public abstract class FeatureCollection {

    public abstract Feature getItem(int position);

    public abstract List<Feature> getItems();

    public abstract void clear();

    public abstract int size();

    public abstract void addAll(List<Feature> newItems);
}
