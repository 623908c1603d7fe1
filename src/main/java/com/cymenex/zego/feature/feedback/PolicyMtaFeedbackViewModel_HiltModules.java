/*
 * Registers PolicyMtaFeedbackViewModel with Hilt's view model lookup in two halves. One module
 * adds its class name to a key set in the activity-retained component, and the other binds the
 * instance into a string-keyed ViewModel map in the view model component.
 */
package com.cymenex.zego.feature.feedback;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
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
    topLevelClass = PolicyMtaFeedbackViewModel.class
)
public final class PolicyMtaFeedbackViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Kept identical to the StringKey on binds below, because both entries are looked up by the
      // same class name.
      return "com.cymenex.zego.feature.feedback.PolicyMtaFeedbackViewModel";
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * Only exposes the injected view model as a ViewModel; no new object is made here.
     */
    @Binds
    @IntoMap
    @StringKey("com.cymenex.zego.feature.feedback.PolicyMtaFeedbackViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(PolicyMtaFeedbackViewModel vm);
  }
}
