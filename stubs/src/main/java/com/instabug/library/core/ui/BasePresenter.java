package com.instabug.library.core.ui;

import java.lang.ref.WeakReference;

/** Stand-in for the reporting SDK's presenter base (SDK release not served): holds its view weakly. */
public class BasePresenter<V extends BaseContract.View> implements BaseContract.Presenter {

    protected WeakReference<V> viewReference;

    public BasePresenter(V view) {
        viewReference = new WeakReference<>(view);
    }
}
