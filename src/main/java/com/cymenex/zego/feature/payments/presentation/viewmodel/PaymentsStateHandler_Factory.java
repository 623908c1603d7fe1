/*
 * Builds PaymentsStateHandler objects for Dagger. The factory holds a Provider of UserProvider;
 * get takes one UserProvider from it and passes it to newInstance, which calls the handler's
 * constructor.
 */
package com.cymenex.zego.feature.payments.presentation.viewmodel;

import com.cymenex.zego.infrastructure.session.UserProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PaymentsStateHandler_Factory implements Factory<PaymentsStateHandler> {
  public final Provider<UserProvider> userProvider;

  public PaymentsStateHandler_Factory(Provider<UserProvider> userProvider) {
    this.userProvider = userProvider;
  }

  @Override
  public PaymentsStateHandler get() {
    // Every call builds a new handler, and the UserProvider is fetched at call time rather than
    // cached here.
    return newInstance(userProvider.get());
  }

  public static PaymentsStateHandler_Factory create(Provider<UserProvider> userProvider) {
    return new PaymentsStateHandler_Factory(userProvider);
  }

  public static PaymentsStateHandler newInstance(UserProvider userProvider) {
    return new PaymentsStateHandler(userProvider);
  }
}
