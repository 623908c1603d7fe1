/*
 * Named-qualified, unscoped Dagger factory that turns a Context into SharedPreferences. get pulls
 * the context from contextProvider on every call and passes it to providePreferences.
 * providePreferences defers to PreferencesProvider.getPreferences, which decides the preferences
 * file, and throws if the result is null.
 */
package app.di2;

import android.content.Context;
import android.content.SharedPreferences;

import app.support2.PreferencesProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class SharedPreferencesFactory implements Factory<SharedPreferences> {
  public final Provider contextProvider;

  public SharedPreferencesFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    return providePreferences((Context) contextProvider.get());
  }

  public static SharedPreferencesFactory create(Provider<Context> contextProvider) {
    return new SharedPreferencesFactory(contextProvider);
  }

  public static SharedPreferences providePreferences(Context context) {
    // This line throws NullPointerException if CoreProviders is null, before any preferences are
    // read.
    CoreModule.CoreProviders.getClass();
    return Preconditions.checkNotNullFromProvides(PreferencesProvider.getPreferences(context));
  }
}
