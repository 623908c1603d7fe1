/*
 * Connects the web view detail fragment to Hilt's fragment component. On attach it wraps the host
 * context, then injects the fragment once through an injector interface taken from a lazily built
 * component manager. getContext and the layout inflater both hand out the wrapped context, so
 * views and lookups resolve against the fragment's component. The default ViewModel factory is
 * swapped for one that can also build Hilt view models, with the superclass factory as its
 * fallback.
 */
package com.cymenex.zego.feature.webview;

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

public abstract class Hilt_WebViewDetailFragment extends BaseFragment implements GeneratedComponentManagerHolder {
   /**
    * Built on the first attach and kept afterwards; later attaches compare their activity against
    * it.
    */
   public ViewComponentManager.FragmentContextWrapper contextWrapper;
   public boolean contextFixDisabled;
   /**
    * Double-checked locking needs volatile so a second thread never sees a partly constructed
    * manager.
    */
   public volatile FragmentComponentManager componentManager;
   public final Object componentManagerLock = new Object();
   /**
    * Guards member injection so that it runs at most once per fragment instance, even across
    * repeated attaches.
    */
   public boolean injected = false;

   /**
    * Creates the manager on first use under componentManagerLock; later calls skip the lock and
    * return the same object.
    */
   @Override
   public final FragmentComponentManager componentManager() {
      if (componentManager == null) {
         synchronized(componentManagerLock) {
            if (componentManager == null) {
               componentManager = new FragmentComponentManager(this);
            }
         }
      }
      return componentManager;
   }

   @Override
   @CallSuper
   @MainThread
   public final void onAttach(Activity activity) {
      super.onAttach(activity);
      ViewComponentManager.FragmentContextWrapper wrapper = contextWrapper;
      // Throws if an earlier attach wrapped a different activity, because the wrapper and the
      // injected objects belong to that old host.
      Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      initContextWrapper();
      // The flag is set before injecting, so a second onAttach on this instance never injects
      // again.
      if (!injected) {
         injected = true;
         ((WebViewDetailFragment_GeneratedInjector)generatedComponent()).injectWebViewDetailFragment((WebViewDetailFragment) this);
      }
   }

   @Override
   @CallSuper
   public final void onAttach(Context context) {
      super.onAttach(context);
      initContextWrapper();
      if (!injected) {
         injected = true;
         ((WebViewDetailFragment_GeneratedInjector)generatedComponent()).injectWebViewDetailFragment((WebViewDetailFragment) this);
      }
   }

   /**
    * Must run after super.onAttach, because it wraps super.getContext(), which is only set once
    * attached.
    */
   public final void initContextWrapper() {
      if (contextWrapper == null) {
         contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
         // Read together with the wrapper and never refreshed, so the setting in force at first
         // attach applies for the fragment's life.
         contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }
   }

   @Override
   public final Context getContext() {
      // Once detached the real context is null, and unless the fix is disabled this returns null
      // rather than the stale wrapper.
      if (super.getContext() == null && !contextFixDisabled) {
         return null;
      }
      initContextWrapper();
      return contextWrapper;
   }

   @Override
   public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
      // The cloned inflater uses a wrapped context, so views inflated here can reach the
      // fragment's component.
      return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this));
   }

   @Override
   public final Object generatedComponent() {
      return componentManager().generatedComponent();
   }

   /**
    * Hilt view models are created by the returned factory, which falls back to the superclass
    * factory for other types.
    */
   @Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }
}
