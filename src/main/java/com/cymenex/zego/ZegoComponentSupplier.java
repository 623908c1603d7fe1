/*
 * Builds the app-wide ZegoSingletonComponent on request. It wraps the stored Hilt_ZegoApp in an
 * ApplicationContextModule and passes that along with one new instance of each other module the
 * component's constructor takes.
 */
package com.cymenex.zego;

import com.cymenex.zego.auth.di.AuthStorageModule;
import com.cymenex.zego.auth0.di.Auth0Module;
import com.cymenex.zego.cognito.di.CognitoModule;
import com.cymenex.zego.di.AuthModule;
import com.cymenex.zego.di.CoroutinesModule;
import com.cymenex.zego.di.FirebaseModule;
import com.cymenex.zego.di.JobsModule;
import com.cymenex.zego.di.LoggingModule;
import com.cymenex.zego.di.LoginConfigModule;
import com.cymenex.zego.di.SharedPreferencesModule;
import com.cymenex.zego.di.TimeModule;
import com.cymenex.zego.di.VelrifenModule;
import com.cymenex.zego.network.di.BffModule;
import com.cymenex.zego.network.di.BffServiceModule;
import com.cymenex.zego.network.di.MonolithModule;
import com.cymenex.zego.network.di.MonolithServiceModule;
import com.cymenex.zego.network.di.NetworkInterceptorsModule;
import com.cymenex.zego.network.di.PostcodesModule;
import com.cymenex.zego.network.di.SenseBffApiModule;
import com.cymenex.zego.network.di.SerializationModule;

import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;

public final class ZegoComponentSupplier implements ComponentSupplier {
  /**
   * Kept for every get() call, because it is the only source of the Context and Application that
   * the whole graph receives.
   */
  public final Hilt_ZegoApp app;

  public ZegoComponentSupplier(Hilt_ZegoApp app) {
    this.app = app;
  }

  @Override
  public final Object get() {
    ApplicationContextModule module = new ApplicationContextModule(app);
    // Argument order must match the ZegoSingletonComponent constructor; the auth.di AuthModule
    // comes before the di AuthModule, and since their types differ, swapping them would not
    // compile.
    return new ZegoSingletonComponent(module, new Auth0Module(), new com.cymenex.zego.auth.di.AuthModule(), new AuthModule(), new AuthStorageModule(), new BffModule(), new BffServiceModule(), new CognitoModule(), new CoroutinesModule(), new VelrifenModule(), new FirebaseModule(), new JobsModule(), new LoggingModule(), new LoginConfigModule(), new MonolithModule(), new MonolithServiceModule(), new NetworkInterceptorsModule(), new PostcodesModule(), new SenseBffApiModule(), new SerializationModule(), new SharedPreferencesModule(), new TimeModule());
  }
}
