/*
 * Base activity that wires GetQuoteActivity into Hilt. The constructor registers a
 * context-available listener. The first time a context arrives, the listener fetches the activity
 * component through componentManager() and injects the subclass through
 * GetQuoteActivity_GeneratedInjector. The component manager is created lazily and shared by
 * generatedComponent(). The ViewModel factory is wrapped so that models registered with Hilt
 * resolve from that component.
 */
package com.cymenex.zego.feature.signin.get_quote;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;


public abstract class Hilt_GetQuoteActivity extends ComponentActivity implements GeneratedComponentManagerHolder {
    public volatile ActivityComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Guards against injecting twice if the context-available callback fires more than once.
     */
    public boolean injected = false;

    public Hilt_GetQuoteActivity() {
        addOnContextAvailableListener(context -> {
            if (!injected) {
                // Set before injecting, so a repeated callback skips injection even though the
                // listener stays registered.
                injected = true;
                ((GetQuoteActivity_GeneratedInjector) generatedComponent()).injectGetQuoteActivity((GetQuoteActivity) this);
            }
        });
    }

    @Override // dagger.hilt.internal.GeneratedComponentManagerHolder
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // Double-checked locking: the volatile field lets later callers skip the lock, and the
        // second null check under the lock stops two threads from each creating a manager.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    @Override // androidx.lifecycle.HasDefaultViewModelProviderFactory
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass factory so that Hilt-registered models come from the component,
        // with the superclass factory kept for all other models.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
