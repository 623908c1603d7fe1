/*
 * Builds CreateVelrifenReportUseCase from an Android Context. get() pulls the Context from the
 * provider and passes it to the constructor through newInstance, making a new use case on each
 * call. The ApplicationContext qualifier means the provider supplies the application context, not
 * an activity or fragment context.
 */
package com.cymenex.zego.feature.challenges.domain.totalmiles;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class CreateVelrifenReportUseCase_Factory implements Factory<CreateVelrifenReportUseCase> {
  public final Provider<Context> contextProvider;

  public CreateVelrifenReportUseCase_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public CreateVelrifenReportUseCase get() {
    return newInstance(contextProvider.get());
  }

  public static CreateVelrifenReportUseCase_Factory create(Provider<Context> contextProvider) {
    return new CreateVelrifenReportUseCase_Factory(contextProvider);
  }

  public static CreateVelrifenReportUseCase newInstance(Context context) {
    return new CreateVelrifenReportUseCase(context);
  }
}
