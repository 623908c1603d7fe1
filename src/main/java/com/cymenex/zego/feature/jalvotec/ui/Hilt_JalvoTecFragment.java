/*
 * Base fragment that injects a JalvoTecFragment through Hilt when it attaches, and gives it a
 * context and an inflater wrapped around the fragment. Both onAttach overloads first build the
 * context wrapper, then inject once behind the injected flag. The injector comes from a fragment
 * component manager that is created lazily under a lock. getContext() returns the wrapper rather
 * than the host context, and view models go through Hilt's fragment factory.
 */
package com.cymenex.zego.feature.jalvotec.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;

import com.cymenex.zego.coreui.base.BaseFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_JalvoTecFragment extends BaseFragment implements GeneratedComponentManagerHolder {
    /**
     * Built from the host context on the first attach and reused afterwards; getContext() hands
     * this out instead of the raw context.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;

    /**
     * Read once, together with the wrapper; when true, getContext() keeps returning the cached
     * wrapper even after the base context is gone.
     */
    public boolean contextFixDisabled;

    public volatile FragmentComponentManager fragmentComponentManager;

    public final Object componentManagerLock = new Object();

    public boolean injected = false;

    public Hilt_JalvoTecFragment() {
        super();
    }

    @CallSuper
    @MainThread
    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper wrapper = contextWrapper;
        // A wrapper left over from an earlier attach must belong to this same activity;
        // re-attaching to a different activity fails here instead of reusing a wrapper bound to
        // the old one.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        // Does nothing if a wrapper already exists, so a second attach keeps the first wrapper.
        initContextWrapper();
        if (!injected) {
            injected = true;
            ((JalvoTecFragment_GeneratedInjector) generatedComponent()).injectJalvoTecFragment(((JalvoTecFragment) this));
        }
    }

    @CallSuper
    @Override
    public final void onAttach(Context context) {
        // When this chain reaches Fragment.onAttach(Context) with a host activity, it calls
        // onAttach(Activity) above, which injects first; the check below then skips.
        super.onAttach(context);
        initContextWrapper();
        if (!injected) {
            injected = true;
            ((JalvoTecFragment_GeneratedInjector) generatedComponent()).injectJalvoTecFragment(((JalvoTecFragment) this));
        }
    }

    public final void initContextWrapper() {
        if (contextWrapper == null) {
            // Uses super.getContext() because the getContext() override calls back into this
            // method, and while the wrapper is still null that would recurse.
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // After detach the base context is null, and this returns null as a plain fragment would,
        // unless the flag says the fix is disabled.
        if (super.getContext() == null && !contextFixDisabled) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater with a wrapper around its own context, so views it inflates get a
        // context tied to this fragment.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // The unlocked check skips the lock once the manager is built; the second check under the
        // lock stops two threads that both saw null from making two managers.
        if (fragmentComponentManager == null) {
            synchronized (componentManagerLock) {
                if (fragmentComponentManager == null) {
                    fragmentComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return fragmentComponentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
