/*
 * Builds AmplitudeFeatureFlagImp objects for injection. get() draws an AmplitudeClientWrapper and
 * a Taqueria from their providers and passes both to the static newInstance, which calls the
 * constructor. The binding is unscoped and unqualified, and the factory stores only the two
 * providers.
 */
package com.cymenex.zego.domain.featureflag;

import com.cymenex.zego.domain.featureflag.domain.manager.AmplitudeClientWrapper;
import com.cymenex.zego.logging.Taqueria;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AmplitudeFeatureFlagImp_Factory implements Factory<AmplitudeFeatureFlagImp> {
  public final Provider<AmplitudeClientWrapper> wrapperProvider;

  public final Provider<Taqueria> taqueriaProvider;

  public AmplitudeFeatureFlagImp_Factory(Provider<AmplitudeClientWrapper> wrapperProvider,
      Provider<Taqueria> taqueriaProvider) {
    this.wrapperProvider = wrapperProvider;
    this.taqueriaProvider = taqueriaProvider;
  }

  @Override
  public final AmplitudeFeatureFlagImp get() {
    // Both providers are read on every call, in wrapper-then-Taqueria order, matching the
    // constructor's parameter order.
    return newInstance(wrapperProvider.get(), taqueriaProvider.get());
  }

  public static AmplitudeFeatureFlagImp_Factory create(
      Provider<AmplitudeClientWrapper> wrapperProvider, Provider<Taqueria> taqueriaProvider) {
    return new AmplitudeFeatureFlagImp_Factory(wrapperProvider, taqueriaProvider);
  }

  public static AmplitudeFeatureFlagImp newInstance(AmplitudeClientWrapper wrapper,
      Taqueria taqueria) {
    // Unlike the module-backed factories, this path makes no null check on the arguments or the
    // result.
    return new AmplitudeFeatureFlagImp(wrapper, taqueria);
  }
}
