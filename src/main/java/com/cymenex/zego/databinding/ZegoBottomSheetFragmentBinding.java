/*
 * Binds zego_bottom_sheet_fragment, a ConstraintLayout holding a close control, an app bar, a
 * nested scroll view and a FragmentContainerView for hosting a fragment. bind finds the four
 * children by id and exposes the root a second time as zegoBottomSheetContainer. It reports the
 * first absent id through a NullPointerException, and both inflate overloads funnel into it.
 */
package com.cymenex.zego.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.cymenex.zego.R;

public final class ZegoBottomSheetFragmentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout bottomsheetClose;

  @NonNull
  public final FragmentContainerView bottomsheetHostFragment;

  @NonNull
  public final AppBarLayout layoutAppBar;

  /**
   * Refers to the same object as rootView; the root element fills this role, so bind casts the
   * root instead of searching its children.
   */
  @NonNull
  public final ConstraintLayout zegoBottomSheetContainer;

  @NonNull
  public final NestedScrollView zegoBottomSheetNestedScrollView;

  public ZegoBottomSheetFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout bottomsheetClose,
      @NonNull FragmentContainerView bottomsheetHostFragment, @NonNull AppBarLayout layoutAppBar,
      @NonNull ConstraintLayout zegoBottomSheetContainer,
      @NonNull NestedScrollView zegoBottomSheetNestedScrollView) {
    this.rootView = rootView;
    this.bottomsheetClose = bottomsheetClose;
    this.bottomsheetHostFragment = bottomsheetHostFragment;
    this.layoutAppBar = layoutAppBar;
    this.zegoBottomSheetContainer = zegoBottomSheetContainer;
    this.zegoBottomSheetNestedScrollView = zegoBottomSheetNestedScrollView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZegoBottomSheetFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZegoBottomSheetFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached; the parent only informs layout params, and addView below performs
    // the attachment when requested, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.zego_bottom_sheet_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZegoBottomSheetFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // Ids such as bottomsheet_close also appear in other layouts; lookups are confined to
      // rootView's descendants, so only views in this tree are returned.
      id = R.id.bottomsheet_close;
      FrameLayout bottomsheetClose = ViewBindings.findChildViewById(rootView, id);
      if (bottomsheetClose == null) {
        break missingId;
      }

      id = R.id.bottomsheet_host_fragment;
      FragmentContainerView bottomsheetHostFragment = ViewBindings.findChildViewById(rootView, id);
      if (bottomsheetHostFragment == null) {
        break missingId;
      }

      id = R.id.layout_app_bar;
      AppBarLayout layoutAppBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutAppBar == null) {
        break missingId;
      }

      // The container is the root itself, so no id is set before this line; if the later scroll
      // view lookup fails, id names that scroll view.
      ConstraintLayout zegoBottomSheetContainer = (ConstraintLayout) rootView;

      id = R.id.zego_bottom_sheet_nested_scroll_view;
      NestedScrollView zegoBottomSheetNestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (zegoBottomSheetNestedScrollView == null) {
        break missingId;
      }

      // The root reaches two constructor slots, rootView and zegoBottomSheetContainer, both
      // holding the same ConstraintLayout.
      return new ZegoBottomSheetFragmentBinding((ConstraintLayout) rootView, bottomsheetClose,
          bottomsheetHostFragment, layoutAppBar, zegoBottomSheetContainer,
          zegoBottomSheetNestedScrollView);
    }
    // Runs only after a break, when id holds the first lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
