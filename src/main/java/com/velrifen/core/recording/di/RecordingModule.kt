/*
 * Aggregate Dagger module for recording that only pulls in DummyRecordingModule.
 */
package com.velrifen.core.recording.di

import dagger.Module

@Module(includes = [DummyRecordingModule::class])
interface RecordingModule
