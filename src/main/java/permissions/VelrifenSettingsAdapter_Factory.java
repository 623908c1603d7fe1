/*
 * Builds VelrifenSettingsAdapter objects for Dagger from one stored Provider of VelrifenSettings.
 * get() asks the provider each time and wraps the result through newInstance.
 */
package permissions;

import com.velrifen.core.VelrifenSettings;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class VelrifenSettingsAdapter_Factory implements Factory<VelrifenSettingsAdapter> {
  private final Provider<VelrifenSettings> velrifenSettingsProvider;

  public VelrifenSettingsAdapter_Factory(Provider<VelrifenSettings> velrifenSettingsProvider) {
    this.velrifenSettingsProvider = velrifenSettingsProvider;
  }

  @Override
  public VelrifenSettingsAdapter get() {
    // Every get() returns a new adapter, even when the provider hands back the same settings
    // object.
    return newInstance(velrifenSettingsProvider.get());
  }

  public static VelrifenSettingsAdapter_Factory create(Provider<VelrifenSettings> velrifenSettingsProvider) {
    return new VelrifenSettingsAdapter_Factory(velrifenSettingsProvider);
  }

  /**
   * A caller that already holds the settings uses this directly.
   */
  public static VelrifenSettingsAdapter newInstance(VelrifenSettings velrifenSettings) {
    return new VelrifenSettingsAdapter(velrifenSettings);
  }
}
