/*
 * Builds GetQuoteViewModel instances for Dagger. The model takes no dependencies, so one shared
 * factory serves every request, while get() returns a new model on each call.
 */
package com.cymenex.zego.feature.signin.get_quote;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;


@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class GetQuoteViewModel_Factory implements Factory<GetQuoteViewModel> {
  @Override
  public GetQuoteViewModel get() {
    return newInstance();
  }

  public static GetQuoteViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GetQuoteViewModel newInstance() {
    return new GetQuoteViewModel();
  }

  /**
   * The holder class defers building the single factory until create() first touches it, and JVM
   * class initialization builds it exactly once.
   */
  private static final class InstanceHolder {
    private static final GetQuoteViewModel_Factory INSTANCE = new GetQuoteViewModel_Factory();
  }
}
