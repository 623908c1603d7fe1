package app.chat;

import com.instabug.chat.eventbus.c_2;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.subscribers.SubscriberResourceWrapper;

import java.io.Serializable;

/**
 * One consumer serving two roles picked by kind; target and argument are cast for that role, so a
 * mismatched kind throws ClassCastException.
 */
public final class ChatEventConsumer implements Consumer {
    public final int kind;
    public final Object target;
    public final Serializable argument;

    public ChatEventConsumer(Object target, Serializable argument, int kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void accept(Object obj) {
        // The kind selects which of the two merged consumers runs.
        switch (kind) {
            case 0: {
                // Copy the event's value to the target when its key matches the filter.
                c_2 event = (c_2) obj;
                // The key match ignores case, and argument must be a String here. A null event key
                // never matches.
                if (((String) argument).equalsIgnoreCase(event.a)) {
                    ((com.instabug.chat.screenrecording.c_2) target).d = event.b;
                }
                return;
            }
            default: {
                // Attach the received disposable to the wrapper.
                Disposable disposable = (Disposable) obj;
                SubscriberResourceWrapper wrapper = (SubscriberResourceWrapper) argument;
                // If the wrapper is already disposed, the incoming disposable is disposed too
                // instead of being kept.
                DisposableHelper.set(wrapper, disposable);
                return;
            }
        }
    }
}
