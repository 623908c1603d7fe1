/*
 * Singleton-scoped Dagger factory for SyncStatusInterface, built from a Context that get takes
 * from contextProvider. No non-null check is applied: provideSyncStatus passes through whatever
 * CoreModule.CoreProviders.provideSyncStatus returns. Both methods are marked Nullable, so callers
 * must handle a null result.
 */
package app.di2;

import android.content.Context;

import com.velrifen.core.status.SyncStatusInterface;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.jetbrains.annotations.Nullable;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class SyncStatusFactory implements Factory<SyncStatusInterface> {
  public final Provider contextProvider;

  public SyncStatusFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  @Nullable
  public SyncStatusInterface get() {
    return provideSyncStatus((Context) contextProvider.get());
  }

  public static SyncStatusFactory create(Provider<Context> contextProvider) {
    return new SyncStatusFactory(contextProvider);
  }

  @Nullable
  public static SyncStatusInterface provideSyncStatus(Context context) {
    return CoreModule.CoreProviders.provideSyncStatus(context);
  }
}
