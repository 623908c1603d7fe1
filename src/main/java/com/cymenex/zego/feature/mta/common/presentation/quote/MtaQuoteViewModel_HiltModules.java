/*
 * Registers MtaQuoteViewModel with Hilt. BindsModule places it in the ViewModelComponent map under
 * its fully qualified class name, and KeyModule contributes the same name to the key set in
 * ActivityRetainedComponent. The map key and the set entry must stay identical, because that
 * string is what links them.
 */
package com.cymenex.zego.feature.mta.common.presentation.quote;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

@OriginatingElement(
    topLevelClass = MtaQuoteViewModel.class
)
public final class MtaQuoteViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("com.cymenex.zego.feature.mta.common.presentation.quote.MtaQuoteViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(MtaQuoteViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * provide is static, so Dagger needs no KeyModule instance to call it.
     */
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.cymenex.zego.feature.mta.common.presentation.quote.MtaQuoteViewModel";
    }
  }
}
