package simulation;

import app.support2.BuildFlags;

/**
 * The debug event simulation. Only its state is read so far (LocationInfo skips its speed check
 * while a simulation feeds the events).
 */
public class EventSimulatorTask {

    public static boolean isRunning() {
        return BuildFlags.simulationInProgress;
    }
}
