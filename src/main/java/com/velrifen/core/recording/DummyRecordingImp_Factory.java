/*
 * Supplies DummyRecordingImpl instances for injection. That type takes no dependencies, so the
 * factory holds no state, and one shared factory instance in InstanceHolder is returned by
 * create().
 */
package com.velrifen.core.recording;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DummyRecordingImp_Factory implements Factory<DummyRecordingImpl> {
  @Override
  public DummyRecordingImpl get() {
    // Only the factory is shared; each get() still constructs a new DummyRecordingImpl.
    return newInstance();
  }

  public static DummyRecordingImp_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static DummyRecordingImpl newInstance() {
    return new DummyRecordingImpl();
  }

  public static final class InstanceHolder {
    /**
     * The JVM creates this once, when InstanceHolder is first initialised on the first
     * getInstance() call.
     */
    private static final DummyRecordingImp_Factory INSTANCE = new DummyRecordingImp_Factory();

    public static DummyRecordingImp_Factory getInstance() {
      return INSTANCE;
    }
  }
}
