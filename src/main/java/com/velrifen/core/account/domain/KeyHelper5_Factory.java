/*
 * Creates a KeyHelper5 from a log event tree, fetching the tree from its provider each time get is
 * called.
 */
package com.velrifen.core.account.domain;

import com.velrifen.core.logger.AbstractLogEventTree;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class KeyHelper5_Factory implements Factory<KeyHelper5> {
  private final Provider<AbstractLogEventTree> logEventTreeProvider;

  public KeyHelper5_Factory(Provider<AbstractLogEventTree> logEventTreeProvider) {
    this.logEventTreeProvider = logEventTreeProvider;
  }

  @Override
  public KeyHelper5 get() {
    // Each call builds a new KeyHelper5; the factory keeps only the provider, so it holds no
    // KeyHelper5 between calls.
    return newInstance(logEventTreeProvider.get());
  }

  public static KeyHelper5_Factory create(Provider<AbstractLogEventTree> logEventTreeProvider) {
    return new KeyHelper5_Factory(logEventTreeProvider);
  }

  public static KeyHelper5 newInstance(AbstractLogEventTree logTree) {
    return new KeyHelper5(logTree);
  }
}
