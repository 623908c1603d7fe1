/*
 * Dagger factory for MemoryUtils, which takes no dependencies: get() and newInstance() each build
 * a new MemoryUtils, and create() returns a new factory on every call.
 */
package analytics;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MemoryUtils_Factory implements Factory<MemoryUtils> {
  public MemoryUtils_Factory() {
  }

  @Override
  public MemoryUtils get() {
    return newInstance();
  }

  public static MemoryUtils_Factory create() {
    return new MemoryUtils_Factory();
  }

  public static MemoryUtils newInstance() {
    return new MemoryUtils();
  }
}
