/*
 * Dagger module that supplies DummyRecordingImpl wherever DummyRecording is injected; the binding
 * has no scope.
 */
package com.velrifen.core.recording.di

import com.velrifen.core.recording.DummyRecording
import com.velrifen.core.recording.DummyRecordingImpl
import dagger.Binds
import dagger.Module

@Module
interface DummyRecordingModule {

    @Binds
    fun bindDummyRecording(imp: DummyRecordingImpl): DummyRecording
}
