/*
 * Receives VehicleResult values from a coroutine flow and turns each one into state and one-off
 * events on RegistrationInputViewModel. Success and GenericError rebuild state from the current
 * registration via the state handler's handleUpdatedRegistration, then send a view event: vehicle
 * details or a generic error. The three error types that remain only rebuild state through
 * handleError and send no event. In both event branches, state is emitted before the event.
 */
package com.cymenex.zego.feature.mta.vehicle.presentation.registration_input;

import com.cymenex.zego.feature.mta.vehicle.domain.model.VehicleResult;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class RegistrationResultCollector implements FlowCollector<VehicleResult> {
  public final RegistrationInputViewModel viewModel;

  public RegistrationResultCollector(RegistrationInputViewModel viewModel) {
    this.viewModel = viewModel;
  }

  @Override
  public Object emit(VehicleResult value, Continuation<? super Unit> continuation) {
    RegistrationInputViewModel viewModel = this.viewModel;
    if (value instanceof VehicleResult.Success) {
      viewModel.emitState(viewModel.getStateHandler().handleUpdatedRegistration(viewModel.getRegistration()));
      viewModel.emitViewEvent(new RegistrationInputEvent.ShowVehicleInfo(((VehicleResult.Success) value).getVehicle()));
    } else if (value instanceof VehicleResult.GenericError) {
      viewModel.emitState(viewModel.getStateHandler().handleUpdatedRegistration(viewModel.getRegistration()));
      viewModel.emitViewEvent(RegistrationInputEvent.GenericError.INSTANCE);
    } else if (value instanceof VehicleResult.ValidationError) {
      // ValidationError, VehicleNotCarError and VehicleNotVanError take the same path. The result
      // object itself goes to handleError together with the registration, so any difference
      // between them is handled there.
      viewModel.emitState(viewModel.getStateHandler().handleError(viewModel.getRegistration(), value));
    } else if (value instanceof VehicleResult.VehicleNotCarError) {
      viewModel.emitState(viewModel.getStateHandler().handleError(viewModel.getRegistration(), value));
    } else if (value instanceof VehicleResult.VehicleNotVanError) {
      viewModel.emitState(viewModel.getStateHandler().handleError(viewModel.getRegistration(), value));
    }
    // Any other VehicleResult subtype matches no branch and produces neither state nor event. emit
    // completes without suspending and returns Unit.
    return Unit.INSTANCE;
  }
}
