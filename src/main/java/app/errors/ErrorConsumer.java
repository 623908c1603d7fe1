/*
 * An RxJava Consumer whose behavior is fixed by its variant. It logs Throwables to the Instabug
 * logger, drops its input, forwards errors to RxJavaPlugins.onError, or asks a Subscription for
 * unbounded items. accept casts its argument to the type its variant expects, so a mismatched
 * value fails with ClassCastException.
 */
package app.errors;

import com.instabug.library.util.InstabugSDKLogger;

import io.reactivex.exceptions.OnErrorNotImplementedException;
import io.reactivex.functions.Consumer;
import io.reactivex.plugins.RxJavaPlugins;

import org.reactivestreams.Subscription;

public final class ErrorConsumer implements Consumer {
    // 0 and 1 log errors, 2 ignores its input, 3 and above 4 pass errors to RxJavaPlugins, 4 requests everything
    public final int variant;

    public ErrorConsumer(int i) {
        this.variant = i;
    }

    /**
     * The second argument is not stored, so this constructor behaves like the one-argument form.
     */
    public ErrorConsumer(int i, int i2) {
        this.variant = i;
    }

    /**
     * Variant 0 logs an event-receiving failure that includes the throwable's message. Every other
     * variant uses the session-profiler message.
     */
    public final void logError(Throwable th) {
        switch (this.variant) {
            case 0:
                InstabugSDKLogger.e("IBG-Core", "Error while receiving event: " + th.getMessage(), th);
                return;
            default:
                InstabugSDKLogger.e("IBG-Core", "Error while starting session profiler", th);
                return;
        }
    }

    @Override
    public final void accept(Object obj) {
        switch (this.variant) {
            case 0:
                logError((Throwable) obj);
                return;
            case 1:
                logError((Throwable) obj);
                return;
            case 2:
                return;
            // The inner switch sees variant 3, so the raw throwable goes to RxJavaPlugins
            // unwrapped.
            case 3:
                Throwable th3 = (Throwable) obj;
                switch (this.variant) {
                    case 3:
                        RxJavaPlugins.onError(th3);
                        return;
                    default:
                        RxJavaPlugins.onError(new OnErrorNotImplementedException(th3));
                        return;
                }
            case 4:
                ((Subscription) obj).request(Long.MAX_VALUE);
                return;
            default:
                // Any variant outside 0 to 4 wraps the error in OnErrorNotImplementedException
                // before handing it to RxJavaPlugins.
                Throwable th4 = (Throwable) obj;
                switch (this.variant) {
                    case 2:
                    case 3:
                    default:
                        RxJavaPlugins.onError(new OnErrorNotImplementedException(th4));
                        return;
                }
        }
    }

    @Override
    public final String toString() {
        switch (this.variant) {
            case 2:
                return "EmptyConsumer";
            default:
                return super.toString();
        }
    }
}
