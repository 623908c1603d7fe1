/*
 * Holds one RxJava SingleScheduler, created at class initialization and shared.
 */
package app.rx2;

import io.reactivex.internal.schedulers.SingleScheduler;

public abstract class SingleSchedulers {
    public static final SingleScheduler DEFAULT = new SingleScheduler();
}
