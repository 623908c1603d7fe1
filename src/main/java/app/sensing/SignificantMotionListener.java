/*
 * Logs the sensor behind each trigger event under the sensors manager's log tag. Android disables
 * a trigger sensor after it fires and nothing here requests it again, so each request logs one
 * event.
 */
package app.sensing;

import android.hardware.TriggerEvent;
import android.hardware.TriggerEventListener;

import com.velrifen.core.logger.LoggerManagerKt;
import activity.AndroidSensorsManager;

public final class SignificantMotionListener extends TriggerEventListener {
    
    public final AndroidSensorsManager mine;

    public SignificantMotionListener(AndroidSensorsManager mine) {
        super();
        this.mine = mine;
    }

    @Override
    public void onTrigger(TriggerEvent triggerEvent) {
        AndroidSensorsManager mine = this.mine;
        LoggerManagerKt.log(mine.context, mine.getLogTag(), "significantMotion/step: " + triggerEvent.sensor.toString());
    }
}
