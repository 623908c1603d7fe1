/*
 * Builds PaymentsUseCase instances for Dagger from a single PaymentsRepository provider, which get
 * resolves on each call and hands to newInstance.
 */
package com.cymenex.zego.feature.payments.domain;

import com.cymenex.zego.feature.payments.api.PaymentsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PaymentsUseCase_Factory implements Factory<PaymentsUseCase> {
  public final Provider<PaymentsRepository> paymentsRepositoryProvider;

  public PaymentsUseCase_Factory(Provider<PaymentsRepository> paymentsRepositoryProvider) {
    this.paymentsRepositoryProvider = paymentsRepositoryProvider;
  }

  @Override
  public final PaymentsUseCase get() {
    // Asks the provider for a repository on every call, so sharing one repository across use cases
    // depends on how the provider was bound.
    return newInstance(paymentsRepositoryProvider.get());
  }

  public static PaymentsUseCase_Factory create(
      Provider<PaymentsRepository> paymentsRepositoryProvider) {
    return new PaymentsUseCase_Factory(paymentsRepositoryProvider);
  }

  // Builds the use case directly from a repository that is already resolved.
  public static PaymentsUseCase newInstance(PaymentsRepository paymentsRepository) {
    return new PaymentsUseCase(paymentsRepository);
  }
}
