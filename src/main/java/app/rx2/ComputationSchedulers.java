/*
 * Holds one RxJava ComputationScheduler, created at class initialization and shared.
 */
package app.rx2;

import io.reactivex.internal.schedulers.ComputationScheduler;

public abstract class ComputationSchedulers {
    public static final ComputationScheduler DEFAULT = new ComputationScheduler();
}
