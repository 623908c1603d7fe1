/*
 * Fills GetQuoteActivity's logger field from a Provider. Each injectMembers call pulls one
 * Taqueria from loggerProvider and hands it to injectLogger, which writes the field directly. How
 * many loggers exist therefore depends on how loggerProvider is scoped.
 */
package com.cymenex.zego.feature.signin.get_quote;

import com.cymenex.zego.logging.Taqueria;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class GetQuoteActivity_MembersInjector implements MembersInjector<GetQuoteActivity> {
  public final Provider<Taqueria> loggerProvider;

  public GetQuoteActivity_MembersInjector(Provider<Taqueria> loggerProvider) {
    this.loggerProvider = loggerProvider;
  }

  /**
   * Only wraps the provider; no logger is requested until injectMembers runs.
   */
  public static MembersInjector<GetQuoteActivity> create(Provider<Taqueria> loggerProvider) {
    return new GetQuoteActivity_MembersInjector(loggerProvider);
  }

  @Override
  public void injectMembers(GetQuoteActivity instance) {
    injectLogger(instance, loggerProvider.get());
  }

  @InjectedFieldSignature("com.cymenex.zego.feature.signin.get_quote.GetQuoteActivity.logger")
  public static void injectLogger(GetQuoteActivity instance, Taqueria logger) {
    // Direct field write, so logger must stay visible to this package, and it holds no value until
    // injection has run.
    instance.logger = logger;
  }
}
