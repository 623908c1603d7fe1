/*
 * Sets the navigator field of a BaseFragment after the fragment exists. injectMembers asks the
 * stored provider for a Navigator and hands it to injectNavigator, which assigns it.
 */
package com.cymenex.zego.coreui.base;

import com.cymenex.zego.coreui.navigation.Navigator;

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
public final class BaseFragment_MembersInjector implements MembersInjector<BaseFragment> {
  public final Provider<Navigator> navigatorProvider;

  public BaseFragment_MembersInjector(Provider<Navigator> navigatorProvider) {
    this.navigatorProvider = navigatorProvider;
  }

  public static MembersInjector<BaseFragment> create(Provider<Navigator> navigatorProvider) {
    return new BaseFragment_MembersInjector(navigatorProvider);
  }

  @Override
  public void injectMembers(BaseFragment instance) {
    // The provider is asked again on each injectMembers call, so a fragment injected twice ends up
    // with the second returned value in place of the first.
    injectNavigator(instance, navigatorProvider.get());
  }

  @InjectedFieldSignature("com.cymenex.zego.coreui.base.BaseFragment.navigator")
  public static void injectNavigator(BaseFragment instance, Navigator navigator) {
    // There is no null check here, and the field takes exactly what is passed.
    instance.navigator = navigator;
  }
}
