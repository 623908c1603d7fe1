/*
 * Adapts Auth0Module.provideAuth0Config to Dagger's Factory interface. get() takes the application
 * Context from its provider and passes it, along with the stored module instance, to the static
 * helper. The helper calls the module method and runs the result through checkNotNullFromProvides,
 * so a null config fails with a NullPointerException instead of entering the dependency graph.
 */
package com.cymenex.zego.auth0.di;

import android.content.Context;

import com.cymenex.zego.auth0.config.Auth0Config;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class Auth0Module_ProvideAuth0ConfigFactory implements Factory<Auth0Config> {
  public final Auth0Module module;

  public final Provider<Context> contextProvider;

  public Auth0Module_ProvideAuth0ConfigFactory(Auth0Module module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Auth0Config get() {
    return provideAuth0Config(module, contextProvider.get());
  }

  public static Auth0Module_ProvideAuth0ConfigFactory create(Auth0Module module,
      Provider<Context> contextProvider) {
    return new Auth0Module_ProvideAuth0ConfigFactory(module, contextProvider);
  }

  public static Auth0Config provideAuth0Config(Auth0Module instance, Context context) {
    // For example, if provideAuth0Config returns null, this line throws during injection instead
    // of handing null to consumers such as the AuthenticationAPIClient factory.
    return Preconditions.checkNotNullFromProvides(instance.provideAuth0Config(context));
  }
}
