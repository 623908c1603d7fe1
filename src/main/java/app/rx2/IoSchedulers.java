/*
 * Holds one RxJava IoScheduler, created at class initialization and shared.
 */
package app.rx2;

import io.reactivex.internal.schedulers.IoScheduler;

public abstract class IoSchedulers {
    public static final IoScheduler DEFAULT = new IoScheduler();
}
