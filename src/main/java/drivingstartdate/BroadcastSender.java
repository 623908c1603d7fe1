package drivingstartdate;

import com.cymenex.zego.feature.mta.vehicle.presentation.owner_input.drivingstartdate.DrivingStartDateViewModel_HiltModules_KeyModule_ProvideFactory;

public abstract class BroadcastSender {
    /**
     * The one shared instance that DrivingStartDateViewModel_HiltModules_KeyModule_ProvideFactory.create() returns; the factory holds no state.
     */
    public static final DrivingStartDateViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DrivingStartDateViewModel_HiltModules_KeyModule_ProvideFactory();
}
