/*
 * Assembles AmplitudeFeatureFlagManager from six dependencies: the Application, an
 * AmplitudeClientWrapper, a UserProvider, the AppSession, a FeatureFlag and a Taqueria. Each
 * dependency sits behind its own Provider field, and get() resolves all six in constructor order
 * before passing them to newInstance. Singleton scope is only recorded as metadata, so get()
 * builds a new manager on each call, and the component wrapping this factory decides whether the
 * manager is built once.
 */
package com.cymenex.zego.domain.featureflag.domain.manager;

import android.app.Application;

import com.cymenex.zego.domain.featureflag.FeatureFlag;
import com.cymenex.zego.infrastructure.session.AppSession;
import com.cymenex.zego.infrastructure.session.UserProvider;
import com.cymenex.zego.logging.Taqueria;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class AmplitudeFeatureFlagManager_Factory implements Factory<AmplitudeFeatureFlagManager> {
  public final Provider<Application> applicationProvider;

  /**
   * The wrapper comes from its own binding, so whether this manager shares it with other code
   * depends on how that binding is scoped, not on this factory.
   */
  public final Provider<AmplitudeClientWrapper> clientWrapperProvider;

  public final Provider<UserProvider> userProvider;

  public final Provider<AppSession> sessionProvider;

  public final Provider<FeatureFlag> featureFlagProvider;

  public final Provider<Taqueria> taqueriaProvider;

  public AmplitudeFeatureFlagManager_Factory(Provider<Application> applicationProvider,
      Provider<AmplitudeClientWrapper> clientWrapperProvider,
      Provider<UserProvider> userProvider, Provider<AppSession> sessionProvider,
      Provider<FeatureFlag> featureFlagProvider, Provider<Taqueria> taqueriaProvider) {
    this.applicationProvider = applicationProvider;
    this.clientWrapperProvider = clientWrapperProvider;
    this.userProvider = userProvider;
    this.sessionProvider = sessionProvider;
    this.featureFlagProvider = featureFlagProvider;
    this.taqueriaProvider = taqueriaProvider;
  }

  @Override
  public AmplitudeFeatureFlagManager get() {
    // Providers are invoked only here, not in the constructor, so this factory asks for no
    // dependency until get() is first called.
    return newInstance(applicationProvider.get(), clientWrapperProvider.get(), userProvider.get(), sessionProvider.get(), featureFlagProvider.get(), taqueriaProvider.get());
  }

  public static AmplitudeFeatureFlagManager_Factory create(
      Provider<Application> applicationProvider,
      Provider<AmplitudeClientWrapper> clientWrapperProvider,
      Provider<UserProvider> userProvider, Provider<AppSession> sessionProvider,
      Provider<FeatureFlag> featureFlagProvider, Provider<Taqueria> taqueriaProvider) {
    return new AmplitudeFeatureFlagManager_Factory(applicationProvider, clientWrapperProvider, userProvider, sessionProvider, featureFlagProvider, taqueriaProvider);
  }

  public static AmplitudeFeatureFlagManager newInstance(Application application,
      AmplitudeClientWrapper clientWrapper, UserProvider userProvider, AppSession session,
      FeatureFlag featureFlag, Taqueria taqueria) {
    return new AmplitudeFeatureFlagManager(application, clientWrapper, userProvider, session, featureFlag, taqueria);
  }
}
