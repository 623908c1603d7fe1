/*
 * Connects LinkWorkProviderActivity to the Hilt activity component. componentManager() creates a
 * single ActivityComponentManager on first use. The listener added in the constructor then calls
 * inject(), which casts the component to LinkWorkProviderActivity_GeneratedInjector and fills the
 * activity's members. getDefaultViewModelProviderFactory() wraps the base activity's factory so
 * that view models bound through Hilt can be resolved. The unchecked cast in inject() holds only
 * when the running object is a LinkWorkProviderActivity.
 */
package com.cymenex.zego.feature.minevia.link;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.cymenex.zego.coreui.base.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_LinkWorkProviderActivity extends BaseActivity implements
    GeneratedComponentManagerHolder {
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  @Override
  public final ActivityComponentManager componentManager() {
    // Double-checked locking: the volatile field lets this unlocked read skip the lock once the
    // manager exists, and the second check under the lock stops two racing threads from each
    // building one.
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

  public Hilt_LinkWorkProviderActivity() {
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
    // The flag is set before injecting, so any later call returns at once and members are injected
    // at most once per activity instance.
    if (!injected) {
      injected = true;
      ((LinkWorkProviderActivity_GeneratedInjector) generatedComponent()).injectLinkWorkProviderActivity(UnsafeCasts.<LinkWorkProviderActivity>unsafeCast(this));
    }
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(
        this, super.getDefaultViewModelProviderFactory());
  }
}
