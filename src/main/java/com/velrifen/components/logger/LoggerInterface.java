/*
 * Logger contract that supplies a log footer and schedules one-time syncs for information, warning
 * and crash logs.
 */
package com.velrifen.components.logger;

import androidx.annotation.Keep;

@Keep
public interface LoggerInterface {
    String getLogFooter();

    void scheduleOneTimeSyncForInformationLogs();
    void scheduleOneTimeSyncForWarningsLogs();
    void scheduleOneTimeSyncForCrashLogs();
}
