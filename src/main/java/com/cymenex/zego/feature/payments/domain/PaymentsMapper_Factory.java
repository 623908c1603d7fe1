/*
 * Supplies PaymentsMapper instances for Dagger. The mapper has no dependencies, so get simply
 * calls the no-argument constructor through newInstance.
 */
package com.cymenex.zego.feature.payments.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import singletons.DashcamAnswerListener;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PaymentsMapper_Factory implements Factory<PaymentsMapper> {
  @Override
  public final PaymentsMapper get() {
    return newInstance();
  }

  public static PaymentsMapper_Factory create() {
    return DashcamAnswerListener.INSTANCE;
  }

  // Every call builds a new mapper, because nothing here caches one.
  public static PaymentsMapper newInstance() {
    return new PaymentsMapper();
  }
}
