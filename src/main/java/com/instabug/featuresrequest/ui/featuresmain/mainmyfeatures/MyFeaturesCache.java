/*
 * Holds one list of my-features items for the whole process, reached through getInstance.
 * MyFeaturesFragment wraps this same object in each model it creates, so a change here is seen by
 * every holder.
 */
package com.instabug.featuresrequest.ui.featuresmain.mainmyfeatures;

import com.instabug.featuresrequest.models.Feature;
import com.instabug.featuresrequest.ui.base.FeatureCollection;

import java.util.ArrayList;
import java.util.List;

public final class MyFeaturesCache extends FeatureCollection {

    public static volatile MyFeaturesCache instance;
    public final ArrayList<Feature> items;

    public MyFeaturesCache() {
        // Throws if the singleton already exists, which leaves getInstance as the way to get the
        // shared object.
        if (instance != null){
            throw new RuntimeException("Use getInstance() method to get the single instance of this class");
        }
        items = new ArrayList<>();
    }

    public static MyFeaturesCache getInstance() {
        // Double-checked locking on the class: volatile makes the first unlocked read safe, and
        // the second check inside the lock stops duplicate creation by racing threads.
        if (instance == null) {
            synchronized (MyFeaturesCache.class) {
                if (instance == null) instance = new MyFeaturesCache();
            }
        }
        return instance;
    }

    @Override
    public final Feature getItem(int position) {
        return items.get(position);
    }

    @Override
    public final List<Feature> getItems() {
        return items;
    }

    @Override
    public final void clear() {
        items.clear();
    }

    @Override
    public final int size() {
        return items.size();
    }

    @Override
    public final void addAll(List<Feature> newItems) {
        items.addAll(newItems);
    }

}
