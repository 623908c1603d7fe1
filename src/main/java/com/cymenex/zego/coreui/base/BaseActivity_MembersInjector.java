/*
 * Fills the networkMonitor field of an already constructed BaseActivity. injectMembers takes a
 * NetworkMonitor from the stored provider and passes it to injectNetworkMonitor, which assigns the
 * field directly. create returns a new injector around the given provider.
 */
package com.cymenex.zego.coreui.base;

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
public final class BaseActivity_MembersInjector implements MembersInjector<BaseActivity> {
  public final Provider<NetworkMonitor> networkMonitorProvider;

  public BaseActivity_MembersInjector(Provider<NetworkMonitor> networkMonitorProvider) {
    this.networkMonitorProvider = networkMonitorProvider;
  }

  public static MembersInjector<BaseActivity> create(
      Provider<NetworkMonitor> networkMonitorProvider) {
    return new BaseActivity_MembersInjector(networkMonitorProvider);
  }

  @Override
  public void injectMembers(BaseActivity instance) {
    injectNetworkMonitor(instance, networkMonitorProvider.get());
  }

  @InjectedFieldSignature("com.cymenex.zego.coreui.base.BaseActivity.networkMonitor")
  public static void injectNetworkMonitor(BaseActivity instance,
      NetworkMonitor networkMonitor) {
    // This is a direct field write, so the field must be visible from this package and not final;
    // the value is set as given, null included.
    instance.networkMonitor = networkMonitor;
  }
}
