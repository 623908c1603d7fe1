/*
 * Reacts to a flow of MagicLinkEvent values. On a LinkSent event it hands the email to the
 * callback and then calls reset() on the view model it was given. Every other event is ignored.
 */
package com.cymenex.zego.feature.signin.request_link;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.flow.FlowCollector;

public final class MagicLinkEventCollector implements FlowCollector {
    public final Function1<? super String, Unit> callback;
    public final RequestMagicLinkViewModel viewModel;

    public MagicLinkEventCollector(Function1<? super String, Unit> function1, RequestMagicLinkViewModel requestMagicLinkViewModel) {
        this.callback = function1;
        this.viewModel = requestMagicLinkViewModel;
    }

    @Override // kotlinx.coroutines.flow.FlowCollector
    public final Object emit(Object value, Continuation continuation) {
        // Unchecked cast: any value that is not a MagicLinkEvent throws ClassCastException here.
        MagicLinkEvent magicLinkEvent = (MagicLinkEvent) value;
        if (magicLinkEvent instanceof MagicLinkEvent.LinkSent) {
            String email = ((MagicLinkEvent.LinkSent) magicLinkEvent).getEmail();
            this.callback.invoke(email);
            // Runs only after the callback returns; if the callback throws, reset() is skipped and
            // the exception reaches the collector.
            this.viewModel.reset();
        }
        // Completes without suspending, so events are handled one after another in emission order.
        return Unit.INSTANCE;
    }
}
