/*
 * Builds one of two objects on each get call, chosen by the id fixed at construction. Any other id
 * throws an AssertionError that carries the id.
 */
package app.di;

import com.cymenex.zego.feature.mta.common.data.MtaMutableStore;

import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;

import javax.inject.Provider;

/**
 * Provider that picks the binding to create by its id.
 */
public final class SwitchingProvider implements Provider {

  public final int id;

  public SwitchingProvider(int id) {
    this.id = id;
  }

  @Override
  public final Object get() {
    switch (id) {
      case 0: return ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();
      // Id 1 builds a new store on every call, because this provider keeps no cached instance.
      case 1: return new MtaMutableStore();
      default: throw new AssertionError(id);
    }
  }
}
