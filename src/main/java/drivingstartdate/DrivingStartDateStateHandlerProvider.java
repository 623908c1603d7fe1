package drivingstartdate;

import com.cymenex.zego.feature.mta.vehicle.presentation.owner_input.drivingstartdate.DrivingStartDateStateHandler_Factory;

public abstract class DrivingStartDateStateHandlerProvider {
    /**
     * The one shared instance that DrivingStartDateStateHandler_Factory.create() returns; the factory holds no state.
     */
    public static final DrivingStartDateStateHandler_Factory INSTANCE = new DrivingStartDateStateHandler_Factory();
}
