/*
 * Hides chosen views of an activity and builds an RxJava chain that captures around that hiding.
 * hideViews sets each found view to GONE and returns a map from each view to its earlier
 * visibility, which lets a caller restore it later.
 */
package com.instabug.library.instacapture.screenshot.pixelcopy;

import android.app.Activity;
import android.os.Build;
import android.view.View;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import capture.FunctionWrapper;
import com.instabug.chat.ActivityLambda;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import pixelcopy.HideViewsFunction;
import predicates.FilterPredicate;

import java.util.HashMap;

public abstract class ViewHider {
    public static HashMap hideViews(Activity activity, int[] viewIds) {

        HashMap<View, Integer> hiddenViews = new HashMap<>();
        // A null activity or a null ID array gives an empty map, so there is nothing to restore.
        if(activity == null || viewIds == null) {
            return hiddenViews;
        }

        for (int viewId : viewIds) {
            View view = activity.findViewById(viewId);
            // IDs with no matching view are skipped. If an ID is repeated, its second pass stores
            // GONE and replaces the original visibility.
            if(view != null) {
                hiddenViews.put(view, view.getVisibility());
                view.setVisibility(View.GONE);
            }
        }

        return hiddenViews;
    }

    /**
     * @param viewIds IDs of the views to be hidden.
     */

    @RequiresApi(api = Build.VERSION_CODES.O)
    public static Observable hideViewsAndCapture(@NonNull Activity activity, @Nullable @IdRes int[] viewIds) {
        // The source is subscribed on an io thread. The view-hiding map then runs on the main
        // thread, which Android requires for view changes. The next map and the filter run back on
        // io.
        return Observable.create(
                new ActivityLambda(
                        activity,
                        14
                )
        )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new HideViewsFunction(
                        0,
                        activity,
                        viewIds
                ))
                .observeOn(Schedulers.io())
                .map(new FunctionWrapper(activity, 2))
                .filter(new FilterPredicate(
                        12
                ));
    }
}
