/*
 * Supplies PayAppTransactionUrlRepository, which has no dependencies and is recorded as Singleton
 * scoped.
 */
package com.cymenex.zego.feature.mta.common.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import app.mta.PayAppTransactionUrlRepositoryFactories;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PayAppTransactionUrlRepository_Factory implements Factory<PayAppTransactionUrlRepository> {
  @Override
  public PayAppTransactionUrlRepository get() {
    return newInstance();
  }

  public static PayAppTransactionUrlRepository_Factory create() {
    // With no providers to hold, create() returns the instance kept in
    // PayAppTransactionUrlRepositoryFactories.factory. get() on that instance still constructs a
    // new repository each time, so single-instance behaviour comes from the enclosing graph.
    return PayAppTransactionUrlRepositoryFactories.factory;
  }

  public static PayAppTransactionUrlRepository newInstance() {
    return new PayAppTransactionUrlRepository();
  }
}
