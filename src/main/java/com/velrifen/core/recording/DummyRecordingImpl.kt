/*
 * Empty injectable class that serves as the implementation of DummyRecording.
 */
package com.velrifen.core.recording

import javax.inject.Inject

class DummyRecordingImpl @Inject constructor() : DummyRecording {

}
