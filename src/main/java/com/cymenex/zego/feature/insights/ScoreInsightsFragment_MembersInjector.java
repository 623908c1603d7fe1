/*
 * Fills the injected fields of a ScoreInsightsFragment. injectMembers pulls a Navigator and an
 * IoCoroutineContext-qualified CoroutineContext from its providers and writes them into the
 * fragment's navigator and backgroundContext fields. The context is set through the static
 * injectBackgroundContext, which can also be called on its own to set just that field. Both fields
 * are assigned on every injectMembers call, so any earlier values are overwritten.
 */
package com.cymenex.zego.feature.insights;

import com.cymenex.zego.coreui.navigation.Navigator;
import com.cymenex.zego.di.IoCoroutineContext;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

@QualifierMetadata("com.cymenex.zego.di.IoCoroutineContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ScoreInsightsFragment_MembersInjector implements MembersInjector<ScoreInsightsFragment> {
  public final Provider<Navigator> navigatorProvider;

  public final Provider<CoroutineContext> backgroundContextProvider;

  public ScoreInsightsFragment_MembersInjector(Provider<Navigator> navigatorProvider,
      Provider<CoroutineContext> backgroundContextProvider) {
    this.navigatorProvider = navigatorProvider;
    this.backgroundContextProvider = backgroundContextProvider;
  }

  public static MembersInjector<ScoreInsightsFragment> create(
      Provider<Navigator> navigatorProvider,
      Provider<CoroutineContext> backgroundContextProvider) {
    return new ScoreInsightsFragment_MembersInjector(navigatorProvider, backgroundContextProvider);
  }

  @Override
  public void injectMembers(ScoreInsightsFragment instance) {
    // The field is written directly, so navigator must stay visible to this package or this
    // assignment will not compile.
    instance.navigator = navigatorProvider.get();
    injectBackgroundContext(instance, backgroundContextProvider.get());
  }

  @InjectedFieldSignature("com.cymenex.zego.feature.insights.ScoreInsightsFragment.backgroundContext")
  @IoCoroutineContext
  public static void injectBackgroundContext(ScoreInsightsFragment instance,
      CoroutineContext backgroundContext) {
    instance.backgroundContext = backgroundContext;
  }
}
