/*
 * Builds a FileHelper from a Context and a Taqueria, both fetched from their providers at each
 * get, so every call yields a new helper. create only wraps the two providers. newInstance serves
 * callers that already hold both values.
 */
package com.cymenex.zego.network.helper;

import android.content.Context;

import com.cymenex.zego.logging.Taqueria;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class FileHelper_Factory implements Factory<FileHelper> {
  /**
   * The qualifier metadata shows this is the ApplicationContext-qualified Context, not an activity
   * or fragment context.
   */
  public final javax.inject.Provider<Context> contextProvider;

  public final javax.inject.Provider<Taqueria> taqueriaProvider;

  public FileHelper_Factory(javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<Taqueria> taqueriaProvider) {
    this.contextProvider = contextProvider;
    this.taqueriaProvider = taqueriaProvider;
  }

  @Override
  public FileHelper get() {
    return newInstance(contextProvider.get(), taqueriaProvider.get());
  }

  public static FileHelper_Factory create(javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<Taqueria> taqueriaProvider) {
    return new FileHelper_Factory(contextProvider, taqueriaProvider);
  }

  public static FileHelper newInstance(Context context, Taqueria taqueria) {
    return new FileHelper(context, taqueria);
  }
}
