package simulation;

import com.velrifen.core.interfaces.OperationCompleted;

/**
 * Completion of one replay stream of a scenario (0 activity recognition, 1 GPS). The scenario's
 * callback runs once both streams are done.
 */
public final class SimulationCompletedCallback extends OperationCompleted {
    private final OperationCompleted callback;
    private final int stream;

    public SimulationCompletedCallback(OperationCompleted callback, int stream) {
        this.callback = callback;
        this.stream = stream;
    }

    @Override
    public void onCompleted(boolean success) {
        synchronized (TripSimulatorTask.flags) {
            TripSimulatorTask.flags[stream] = true;
            if (!TripSimulatorTask.flags[0] || !TripSimulatorTask.flags[1]) return;
            TripSimulatorTask.flags[0] = false;
            TripSimulatorTask.flags[1] = false;
        }
        if (callback != null) callback.onCompleted(success);
    }
}
