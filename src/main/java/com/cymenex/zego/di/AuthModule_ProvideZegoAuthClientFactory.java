/*
 * Supplies the ZegoAuthClient binding by handing out the UniversalAuthClient that clientProvider
 * yields, so both types resolve to the same object for a given lookup. get() pulls the client and
 * passes it through the static provideZegoAuthClient, which rejects null.
 */
package com.cymenex.zego.di;

import com.cymenex.zego.auth.UniversalAuthClient;
import com.cymenex.zego.auth.ZegoAuthClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class AuthModule_ProvideZegoAuthClientFactory implements Factory<ZegoAuthClient> {
  public final AuthModule module;

  public final Provider<UniversalAuthClient> clientProvider;

  public AuthModule_ProvideZegoAuthClientFactory(AuthModule module,
      Provider<UniversalAuthClient> clientProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
  }

  @Override
  public ZegoAuthClient get() {
    return provideZegoAuthClient(module, clientProvider.get());
  }

  public static AuthModule_ProvideZegoAuthClientFactory create(AuthModule module,
      Provider<UniversalAuthClient> clientProvider) {
    return new AuthModule_ProvideZegoAuthClientFactory(module, clientProvider);
  }

  public static ZegoAuthClient provideZegoAuthClient(AuthModule instance,
      UniversalAuthClient client) {
    // No new object is made here. The argument comes back as is, typed as ZegoAuthClient, and a
    // null client throws NullPointerException at this point rather than reaching an injection
    // site.
    return Preconditions.checkNotNullFromProvides(client);
  }
}
