/*
 * Handler callback that acts only on messages whose what is 0, taking message.obj as a
 * TargetReference.
 */
package ui.feedback;

import android.os.Handler;
import android.os.Message;

import com.instabug.featuresrequest.ui.custom.s_2;

public final class MessageHandlerCallback implements Handler.Callback {
    public final s_2 manager;

    public MessageHandlerCallback(s_2 scoreInsightsActionEight) {
        this.manager = scoreInsightsActionEight;
    }

    @Override
    public final boolean handleMessage(Message message) {
        s_2 scoreInsightsActionEight = this.manager;
        // Returning false lets the Handler pass the message on to its own handleMessage.
        if (message.what != 0) {
            return false;
        }
        TargetReference targetReference = (TargetReference) message.obj;
        // Both the match and the s_2.b(…, 2) call run under the lock on field a. A reference found
        // in neither c nor d is skipped, but the message still counts as handled.
        synchronized (scoreInsightsActionEight.a) {
            if (scoreInsightsActionEight.c == targetReference || scoreInsightsActionEight.d == targetReference) {
                s_2.b(targetReference, 2);
            }
        }
        return true;
    }
}
