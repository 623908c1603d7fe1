/*
 * Handles events from an RxJava stream for invoker o_2, with kind fixed at construction to choose
 * how each event is read. Kind 0 expects an a_2 event carrying a Configuration. When one is
 * present and an activity is current, it pauses the invoker and clears d. It then stores the new
 * screen width and height, converted from dp to pixels, in i and j, and passes them with the
 * activity to b(). Any other kind expects a Boolean and applies it to the enabled state of view t.
 */
package app.invocation2;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.view.View;

import com.instabug.library.core.eventbus.a_2;
import com.instabug.library.invocation.invoker.o_2;
import com.instabug.library.tracking.InstabugInternalTrackingDelegate;

import io.reactivex.functions.Consumer;

public final class InvocationEventConsumer implements Consumer {

    public final o_2 invoker;
    public final int kind;

    public InvocationEventConsumer(o_2 invoker, int kind) {
        this.kind = kind;
        this.invoker = invoker;
    }

    @Override
    public final void accept(Object obj) {
        switch (kind) {
            case 0: {
                a_2 configurationEvent = (a_2) obj;
                o_2 invoker = this.invoker;
                Configuration config = configurationEvent.b;
                // Nothing happens when the event has no Configuration or no activity is current,
                // so i, j and d keep their old values.
                if (config != null) {
                    Activity currentActivity = InstabugInternalTrackingDelegate.i.getCurrentActivity();
                    if (currentActivity != null) {
                        invoker.handleActivityPaused();
                        invoker.d = null;

                        Context applicationContext = currentActivity.getApplicationContext();
                        // Pixels are dp times density, truncated toward zero: 411 dp at density
                        // 2.625 gives 1078.875, stored as 1078.
                        invoker.i = (int) (((float) config.screenWidthDp) * applicationContext.getResources().getDisplayMetrics().density);
                        Context applicationContext2 = currentActivity.getApplicationContext();

                        int invocationEventScreenHeight = (int) (((float) config.screenHeightDp) * applicationContext2.getResources().getDisplayMetrics().density);
                        invoker.j = invocationEventScreenHeight;

                        // Passes the freshly stored i and the local height, which equals j, so b()
                        // sees the same sizes the invoker now holds.
                        invoker.b(currentActivity, invoker.i, invocationEventScreenHeight);
                    }
                }
                break;
            }
            default:
                // A null value would throw NullPointerException when unboxed for setEnabled.
                Boolean isEnabled = (Boolean) obj;
                o_2 invoker = this.invoker;
                View floatingVideoRecordingButton = invoker.t;
                // Skipped when the invoker has no view t yet.
                if (floatingVideoRecordingButton != null) {
                    floatingVideoRecordingButton.setEnabled(isEnabled);
                }
        }
    }

}
