/*
 * Builds the Notification shown while processing, while recording and for a suspect state, each
 * for a given channel id.
 */
package com.velrifen.core.trips

import android.app.Notification

interface NotificationInterface {

    fun getProcessingNotification(channelId : String) : Notification
    fun getRecordingNotification(isSystemOkForRecording: Boolean, channelId : String) : Notification
    fun getSuspectNotification(channelId : String) : Notification

}
