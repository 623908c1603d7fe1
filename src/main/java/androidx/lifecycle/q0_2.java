/*
 * Deferred observer registration: when run, it adds the stored observer to the stored lifecycle,
 * on whichever thread runs this task.
 */
package androidx.lifecycle;

public final class q0_2 implements Runnable {
    public final Lifecycle d;
    public final LifecycleEventObserver e;

    public q0_2(Lifecycle lifecycle, LifecycleEventObserver observer) {
        this.d = lifecycle;
        this.e = observer;
    }

    @Override
    public final void run() {
        this.d.addObserver(this.e);
    }
}
