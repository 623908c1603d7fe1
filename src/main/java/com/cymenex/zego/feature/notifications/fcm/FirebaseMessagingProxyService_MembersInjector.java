/*
 * Performs field injection on FirebaseMessagingProxyService. The injector holds a Taqueria
 * provider, and on each injectMembers call it fetches one value and writes it into the instance's
 * taqueria field.
 */
package com.cymenex.zego.feature.notifications.fcm;

import com.cymenex.zego.logging.Taqueria;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FirebaseMessagingProxyService_MembersInjector implements MembersInjector<FirebaseMessagingProxyService> {
  public final Provider<Taqueria> taqueriaProvider;

  public FirebaseMessagingProxyService_MembersInjector(Provider<Taqueria> taqueriaProvider) {
    this.taqueriaProvider = taqueriaProvider;
  }

  public static MembersInjector<FirebaseMessagingProxyService> create(
      Provider<Taqueria> taqueriaProvider) {
    return new FirebaseMessagingProxyService_MembersInjector(taqueriaProvider);
  }

  @Override
  public void injectMembers(FirebaseMessagingProxyService instance) {
    // The provider is read on every call, so each injected service gets whatever Taqueria the
    // provider yields at that moment.
    injectTaqueria(instance, taqueriaProvider.get());
  }

  @InjectedFieldSignature("com.cymenex.zego.feature.notifications.fcm.FirebaseMessagingProxyService.taqueria")
  public static void injectTaqueria(FirebaseMessagingProxyService instance, Taqueria taqueria) {
    instance.taqueria = taqueria;
  }
}
