/*
 * Flow collector that acts only on OpenEditDetails events from a PersonalDetailsEvent flow,
 * passing each one's token to the supplied callback and ignoring all other events.
 */
package com.cymenex.zego.feature.settings.presentation.personal_details;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.flow.FlowCollector;

public final class OpenEditDetailsCollector implements FlowCollector {
    public final Function1<? super String, Unit> onEditDetails;

    public OpenEditDetailsCollector(Function1<? super String, Unit> function1) {
        this.onEditDetails = function1;
    }

    @Override // kotlinx.coroutines.flow.FlowCollector
    public final Object emit(Object obj, Continuation continuation) {
        // Unchecked cast: a value that is not a PersonalDetailsEvent throws ClassCastException
        // here.
        PersonalDetailsEvent personalDetailsEvent = (PersonalDetailsEvent) obj;
        if (personalDetailsEvent instanceof PersonalDetailsEvent.OpenEditDetails) {
            this.onEditDetails.invoke(((PersonalDetailsEvent.OpenEditDetails) personalDetailsEvent).getToken());
        }
        // Returns without suspending, so collection moves straight to the next event.
        return Unit.INSTANCE;
    }
}
