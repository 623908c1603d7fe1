/*
 * Binds the activity_home layout, whose root is a DrawerLayout, to typed fields for its bottom
 * navigation ComposeView, loading view, navigation host container and spinner. inflate builds the
 * tree and passes it to bind. bind looks up four children, reuses the root itself for
 * homeDrawable, and throws with the missing id's name when a child is absent.
 */
package com.cymenex.zego.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zego.design.loading.ZSpinnerView;
import com.cymenex.zego.R;

public final class ActivityHomeBinding implements ViewBinding {
  @NonNull
  public final DrawerLayout rootView;

  @NonNull
  public final ComposeView bottomNavComposeView;

  /**
   * Same object as rootView: bind assigns the cast root here rather than searching for a child.
   */
  @NonNull
  public final DrawerLayout homeDrawable;

  @NonNull
  public final View homeLoadingView;

  @NonNull
  public final FragmentContainerView homeNavigationHostFragment;

  @NonNull
  public final ZSpinnerView homeProgressBar;

  public ActivityHomeBinding(@NonNull DrawerLayout rootView,
      @NonNull ComposeView bottomNavComposeView, @NonNull DrawerLayout homeDrawable,
      @NonNull View homeLoadingView, @NonNull FragmentContainerView homeNavigationHostFragment,
      @NonNull ZSpinnerView homeProgressBar) {
    this.rootView = rootView;
    this.bottomNavComposeView = bottomNavComposeView;
    this.homeDrawable = homeDrawable;
    this.homeLoadingView = homeLoadingView;
    this.homeNavigationHostFragment = homeNavigationHostFragment;
    this.homeProgressBar = homeProgressBar;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added manually afterwards, so bind always receives the layout root;
    // a true flag with a null parent fails in addView.
    View root = inflater.inflate(R.layout.activity_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.bottom_nav_compose_view;
      ComposeView bottomNavComposeView = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavComposeView == null) {
        break missingId;
      }

      // The drawer is the root view itself, not a descendant, so it is cast directly and no id is
      // recorded for it; a root that is not a DrawerLayout throws ClassCastException here, after
      // only the compose view lookup has run.
      DrawerLayout homeDrawable = (DrawerLayout) rootView;

      // A failed lookup breaks out with id naming that view; for example, a layout without
      // home_loading_view stops here before the fragment container or spinner is checked.
      id = R.id.home_loading_view;
      View homeLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (homeLoadingView == null) {
        break missingId;
      }

      id = R.id.home_navigation_host_fragment;
      FragmentContainerView homeNavigationHostFragment = ViewBindings.findChildViewById(rootView, id);
      if (homeNavigationHostFragment == null) {
        break missingId;
      }

      id = R.id.home_progressBar;
      ZSpinnerView homeProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (homeProgressBar == null) {
        break missingId;
      }

      // Passes the root twice, as rootView and as homeDrawable, so both fields refer to the same
      // DrawerLayout.
      return new ActivityHomeBinding((DrawerLayout) rootView, bottomNavComposeView, homeDrawable,
          homeLoadingView, homeNavigationHostFragment, homeProgressBar);
    }
    // Reached only through a break; converts the failed id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
