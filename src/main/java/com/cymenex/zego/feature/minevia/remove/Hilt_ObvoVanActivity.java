/*
 * Connects ObvoVanActivity to the Hilt activity component. The listener added in the constructor
 * calls inject(), which casts the lazily built component to ObvoVanActivity_GeneratedInjector and
 * injects this object cast to ObvoVanActivity. getDefaultViewModelProviderFactory() wraps the base
 * factory so that Hilt-bound view models resolve. The unchecked cast holds only when the running
 * object is an ObvoVanActivity.
 */
package com.cymenex.zego.feature.minevia.remove;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.cymenex.zego.coreui.base.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ObvoVanActivity extends BaseActivity implements
    GeneratedComponentManagerHolder {
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  @Override
  public final ActivityComponentManager componentManager() {
    // The outer null check avoids taking the lock once the manager exists, and the inner check,
    // under the lock, keeps a racing thread from replacing a manager already built.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new ActivityComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  public boolean injected = false;

  public Hilt_ObvoVanActivity() {
    super();
    // Injects this activity once its context is available.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  protected void inject() {
    // Because the flag flips before injection runs, repeat calls do nothing and members are
    // injected at most once.
    if (!injected) {
      injected = true;
      ((ObvoVanActivity_GeneratedInjector) generatedComponent()).injectObvoVanActivity(UnsafeCasts.<ObvoVanActivity>unsafeCast(this));
    }
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(
        this, super.getDefaultViewModelProviderFactory());
  }
}
