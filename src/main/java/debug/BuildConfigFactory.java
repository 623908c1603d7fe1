package debug;

import app.support2.InstallMigrator;

import com.velrifen.core.utils.VelrifenBuildConfig;

import dagger.internal.Factory;

/**
 * Provides the SDK's build configuration (its version name, as InstallMigrator reports it).
 */
public final class BuildConfigFactory implements Factory<VelrifenBuildConfig> {
  public static final BuildConfigFactory INSTANCE = new BuildConfigFactory();

  @Override
  public VelrifenBuildConfig get() {
    return new VelrifenBuildConfig() {
      @Override
      public String getSdkVersionName() {
        return InstallMigrator.getSdkVersionName();
      }
    };
  }
}
