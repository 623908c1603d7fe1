/*
 * Dagger factory for ArFileRepo: create() wraps a Context provider, and each get() asks that
 * provider for a Context and builds a fresh ArFileRepo from it.
 */
package app.files3;

import android.content.Context;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ArFileRepo_Factory implements Factory<ArFileRepo> {
  private final Provider<Context> contextProvider;

  public ArFileRepo_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ArFileRepo get() {
    // Nothing is cached here, so two get() calls yield two separate repositories.
    return newInstance(contextProvider.get());
  }

  public static ArFileRepo_Factory create(Provider<Context> contextProvider) {
    return new ArFileRepo_Factory(contextProvider);
  }

  public static ArFileRepo newInstance(Context context) {
    return new ArFileRepo(context);
  }
}
