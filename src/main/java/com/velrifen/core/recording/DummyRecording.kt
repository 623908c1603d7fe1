/*
 * Marker type for recording that declares no members and is kept by the shrinker.
 */
package com.velrifen.core.recording

import androidx.annotation.Keep

@Keep
interface DummyRecording
