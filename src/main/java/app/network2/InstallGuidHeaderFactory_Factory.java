/*
 * Dagger factory for InstallGuidHeaderFactory, which needs no dependencies. Both get() and
 * newInstance() construct a new instance each time they are called.
 */
package app.network2;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class InstallGuidHeaderFactory_Factory implements Factory<InstallGuidHeaderFactory> {
  public InstallGuidHeaderFactory_Factory() {
  }

  @Override
  public InstallGuidHeaderFactory get() {
    return newInstance();
  }

  /**
   * Each call returns a new factory object rather than a shared one.
   */
  public static InstallGuidHeaderFactory_Factory create() {
    return new InstallGuidHeaderFactory_Factory();
  }

  public static InstallGuidHeaderFactory newInstance() {
    return new InstallGuidHeaderFactory();
  }
}
