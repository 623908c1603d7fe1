/*
 * Builds ValueInputStateHandler objects whose only dependency is a Taqueria. The factory keeps a
 * Taqueria provider, and each get() reads it once and passes the result to newInstance(), which
 * calls the handler's constructor.
 */
package com.cymenex.zego.feature.mta.vehicle.presentation.value_input;

import com.cymenex.zego.logging.Taqueria;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ValueInputStateHandler_Factory implements Factory<ValueInputStateHandler> {
  public final Provider<Taqueria> taqueriaProvider;

  public ValueInputStateHandler_Factory(Provider<Taqueria> taqueriaProvider) {
    this.taqueriaProvider = taqueriaProvider;
  }

  @Override
  public ValueInputStateHandler get() {
    // Each call creates a new handler. Whether the Taqueria is shared across calls depends on the
    // provider given to create().
    return newInstance(taqueriaProvider.get());
  }

  public static ValueInputStateHandler_Factory create(Provider<Taqueria> taqueriaProvider) {
    return new ValueInputStateHandler_Factory(taqueriaProvider);
  }

  public static ValueInputStateHandler newInstance(Taqueria taqueria) {
    return new ValueInputStateHandler(taqueria);
  }
}
