/*
 * Supplies ZegoAuthChallengeIntentProcessor instances wrapped around a ZegoAuthClient; get()
 * resolves the stored client provider and passes the result through newInstance to the
 * constructor.
 */
package com.cymenex.zego.auth;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ZegoAuthChallengeIntentProcessor_Factory implements Factory<ZegoAuthChallengeIntentProcessor> {
  public final Provider<ZegoAuthClient> zegoAuthClientProvider;

  public ZegoAuthChallengeIntentProcessor_Factory(
      Provider<ZegoAuthClient> zegoAuthClientProvider) {
    this.zegoAuthClientProvider = zegoAuthClientProvider;
  }

  @Override
  public ZegoAuthChallengeIntentProcessor get() {
    // A new processor is built on each call, using whatever ZegoAuthClient the provider returns at
    // that moment.
    return newInstance(zegoAuthClientProvider.get());
  }

  public static ZegoAuthChallengeIntentProcessor_Factory create(
      Provider<ZegoAuthClient> zegoAuthClientProvider) {
    return new ZegoAuthChallengeIntentProcessor_Factory(zegoAuthClientProvider);
  }

  public static ZegoAuthChallengeIntentProcessor newInstance(ZegoAuthClient zegoAuthClient) {
    return new ZegoAuthChallengeIntentProcessor(zegoAuthClient);
  }
}
