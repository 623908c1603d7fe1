/*
 * Holds one RxJava NewThreadScheduler, created at class initialization and shared.
 */
package app.rx2;

import io.reactivex.internal.schedulers.NewThreadScheduler;

public abstract class NewThreadSchedulers {
    public static final NewThreadScheduler DEFAULT = new NewThreadScheduler();
}
