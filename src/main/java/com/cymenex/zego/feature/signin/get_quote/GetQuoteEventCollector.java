/*
 * Adapts a flow of GetQuoteViewEvent values to a plain String callback. Each emitted
 * OpenExternalUrl event passes its URL to the callback, and every other event is ignored.
 */
package com.cymenex.zego.feature.signin.get_quote;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.flow.FlowCollector;

public final class GetQuoteEventCollector implements FlowCollector {
    public final Function1<? super String, Unit> callback;

    public GetQuoteEventCollector(Function1<? super String, Unit> function1) {
        this.callback = function1;
    }

    @Override // kotlinx.coroutines.flow.FlowCollector
    public final Object emit(Object value, Continuation continuation) {
        // Unchecked cast: a flow that emits anything other than a GetQuoteViewEvent throws
        // ClassCastException here.
        GetQuoteViewEvent getQuoteViewEvent = (GetQuoteViewEvent) value;
        if (getQuoteViewEvent instanceof GetQuoteViewEvent.OpenExternalUrl) {
            this.callback.invoke(((GetQuoteViewEvent.OpenExternalUrl) getQuoteViewEvent).getUrl());
        }
        // Returns Unit straight away, so emit never suspends the collecting coroutine.
        return Unit.INSTANCE;
    }
}
