/*
 * Creates a Handler on the given Looper whose messages are asynchronous, so sync barriers do not
 * hold them back.
 */
package app.profile;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.DoNotInline;

public abstract class HandlerCompat {
    @DoNotInline
    public static Handler createAsyncHandler(Looper looper) {
        return Handler.createAsync(looper);
    }
}
