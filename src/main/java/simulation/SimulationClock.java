package simulation;

import android.content.Context;

import com.velrifen.core.interfaces.OperationCompleted;
import com.velrifen.core.logger.LoggerManagerKt;

/**
 * Drives an asynchronous simulation run: when a scenario's replay is done, the next scenario of
 * the cycle is replayed, until nextTripName reports the cycle complete.
 */
public final class SimulationClock extends OperationCompleted {
    private final Context context;

    public SimulationClock(Context context) {
        this.context = context;
    }

    @Override
    public void onCompleted(boolean success) {
        LoggerManagerKt.log(context, "TripSimulatorTask", "scenario done, success: " + success + ", " + TripSimulatorTask.currentScenario);
        String next = TripSimulatorTask.nextTripName(TripSimulatorTask.simulationMode);
        if (next == null) return;
        TripSimulatorTask.reset(context);
        TripSimulatorTask.runSimulation(context, TripSimulatorTask.mockTripsPath(next), this);
    }
}
