package buffer;

import com.velrifen.core.objects.SensorEventHolder;

import java.util.ArrayList;
import java.util.List;

import activity.AndroidSensorsManager;

/**
 * One of the two sample buffers of AndroidSensorsManager: it collects accelerometer samples while
 * the other one is written out. writing is set while the buffer is being written.
 */
public final class AccelBuffer {
    public final AndroidSensorsManager owner;
    public final List<SensorEventHolder> samples = new ArrayList<>();
    public volatile boolean writing = false;

    public AccelBuffer(AndroidSensorsManager owner) {
        this.owner = owner;
    }

    public int size() {
        return samples.size();
    }
}
