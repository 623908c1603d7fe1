/*
 * Gives typed access to the fragment_web_view_bottom_sheet layout: a close control, an app bar, a
 * ZSpinnerView and a WebView inside a ConstraintLayout root. Callers either inflate it or pass an
 * existing tree to bind. bind checks for the four children in order and throws
 * NullPointerException naming the first id it cannot find.
 */
package com.cymenex.zego.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.zego.design.loading.ZSpinnerView;
import com.cymenex.zego.R;

public final class FragmentWebViewBottomSheetBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout bottomsheetClose;

  @NonNull
  public final AppBarLayout layoutAppBar;

  @NonNull
  public final ZSpinnerView progressBar;

  /**
   * Held only as a reference; this class does not configure, load or destroy the WebView, so its
   * lifecycle belongs to the code that uses the binding.
   */
  @NonNull
  public final WebView webView;

  public FragmentWebViewBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout bottomsheetClose, @NonNull AppBarLayout layoutAppBar,
      @NonNull ZSpinnerView progressBar, @NonNull WebView webView) {
    this.rootView = rootView;
    this.bottomsheetClose = bottomsheetClose;
    this.layoutAppBar = layoutAppBar;
    this.progressBar = progressBar;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWebViewBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWebViewBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A parent, when given, only supplies layout params during inflation; attachment happens
    // through addView so the object passed to bind is the inflated ConstraintLayout.
    View root = inflater.inflate(R.layout.fragment_web_view_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWebViewBottomSheetBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run close button, app bar, spinner, then web view; if both the spinner and the web
    // view are absent, only progress_bar is reported because the search stops at the first
    // failure.
    missingId: {
      id = R.id.bottomsheet_close;
      FrameLayout bottomsheetClose = ViewBindings.findChildViewById(rootView, id);
      if (bottomsheetClose == null) {
        break missingId;
      }

      id = R.id.layout_app_bar;
      AppBarLayout layoutAppBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutAppBar == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ZSpinnerView progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The ConstraintLayout cast is applied after the children are found, so a root of another
      // type throws ClassCastException only once all four lookups pass.
      return new FragmentWebViewBottomSheetBinding((ConstraintLayout) rootView, bottomsheetClose,
          layoutAppBar, progressBar, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
