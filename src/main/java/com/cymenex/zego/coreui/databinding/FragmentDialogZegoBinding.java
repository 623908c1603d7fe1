/*
 * Wraps the fragment_dialog_zego layout so callers reach its thirteen child views through typed
 * final fields instead of repeated id lookups. Both inflate overloads build the view tree and hand
 * it to bind. bind resolves every required child, casts the root to ConstraintLayout, and fails
 * fast with the name of the first id it cannot find. A binding holds only references to the views;
 * it does not configure them.
 */
package com.cymenex.zego.coreui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.zego.design.text.Text;
import com.cymenex.zego.coreui.R;

public final class FragmentDialogZegoBinding implements ViewBinding {
  /**
   * Root of the inflated layout and the value getRoot returns; bind requires it to be a
   * ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrierIcon;

  @NonNull
  public final FrameLayout brandIcon;

  @NonNull
  public final ImageView brandIconIv;

  @NonNull
  public final View dialogButtonsVSeparator;

  @NonNull
  public final View dialogHSeparator;

  @NonNull
  public final ImageView dialogIcon;

  @NonNull
  public final LottieAnimationView dialogIconLottieAnimOverlay;

  @NonNull
  public final Text dialogMessage;

  @NonNull
  public final AppCompatButton dialogNeutralButton;

  @NonNull
  public final AppCompatButton dialogPositiveButton;

  @NonNull
  public final Space dialogSpaceEnd;

  @NonNull
  public final Space dialogSpaceStart;

  @NonNull
  public final Text dialogTitle;

  /**
   * Stores the views as given, without checks; bind is the path that looks each one up under the
   * same root and rejects any that are null.
   */
  public FragmentDialogZegoBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierIcon, @NonNull FrameLayout brandIcon, @NonNull ImageView brandIconIv,
      @NonNull View dialogButtonsVSeparator, @NonNull View dialogHSeparator,
      @NonNull ImageView dialogIcon, @NonNull LottieAnimationView dialogIconLottieAnimOverlay,
      @NonNull Text dialogMessage, @NonNull AppCompatButton dialogNeutralButton,
      @NonNull AppCompatButton dialogPositiveButton, @NonNull Space dialogSpaceEnd,
      @NonNull Space dialogSpaceStart, @NonNull Text dialogTitle) {
    this.rootView = rootView;
    this.barrierIcon = barrierIcon;
    this.brandIcon = brandIcon;
    this.brandIconIv = brandIconIv;
    this.dialogButtonsVSeparator = dialogButtonsVSeparator;
    this.dialogHSeparator = dialogHSeparator;
    this.dialogIcon = dialogIcon;
    this.dialogIconLottieAnimOverlay = dialogIconLottieAnimOverlay;
    this.dialogMessage = dialogMessage;
    this.dialogNeutralButton = dialogNeutralButton;
    this.dialogPositiveButton = dialogPositiveButton;
    this.dialogSpaceEnd = dialogSpaceEnd;
    this.dialogSpaceStart = dialogSpaceStart;
    this.dialogTitle = dialogTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root element's layout params are not resolved against a
   * container; use the three-argument form when a parent is known.
   */
  @NonNull
  public static FragmentDialogZegoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogZegoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when attaching, so the parent only shapes layout
    // params and the root is added below; this keeps the inflated root, not the parent, as the
    // value passed to bind.
    View root = inflater.inflate(R.layout.fragment_dialog_zego, parent, false);
    // A true flag needs a non-null parent, otherwise addView is called on null and throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up every required child under rootView in field order; the first absent id stops the
   * search, so only one missing view is reported even if several are absent.
   */
  @NonNull
  public static FragmentDialogZegoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Breaking out of this block skips the constructor and falls through to the error report, with
    // id still holding the lookup that failed.
    missingId: {
      id = R.id.barrier_icon;
      Barrier barrierIcon = ViewBindings.findChildViewById(rootView, id);
      if (barrierIcon == null) {
        break missingId;
      }

      // For example, if barrier_icon is found but brand_icon is not, the break below leaves id at
      // brand_icon and the exception message names that resource.
      id = R.id.brand_icon;
      FrameLayout brandIcon = ViewBindings.findChildViewById(rootView, id);
      if (brandIcon == null) {
        break missingId;
      }

      id = R.id.brand_icon_iv;
      ImageView brandIconIv = ViewBindings.findChildViewById(rootView, id);
      if (brandIconIv == null) {
        break missingId;
      }

      id = R.id.dialog_buttons_v_separator;
      View dialogButtonsVSeparator = ViewBindings.findChildViewById(rootView, id);
      if (dialogButtonsVSeparator == null) {
        break missingId;
      }

      id = R.id.dialog_h_separator;
      View dialogHSeparator = ViewBindings.findChildViewById(rootView, id);
      if (dialogHSeparator == null) {
        break missingId;
      }

      id = R.id.dialog_icon;
      ImageView dialogIcon = ViewBindings.findChildViewById(rootView, id);
      if (dialogIcon == null) {
        break missingId;
      }

      id = R.id.dialog_icon_lottie_anim_overlay;
      LottieAnimationView dialogIconLottieAnimOverlay = ViewBindings.findChildViewById(rootView, id);
      if (dialogIconLottieAnimOverlay == null) {
        break missingId;
      }

      id = R.id.dialog_message;
      Text dialogMessage = ViewBindings.findChildViewById(rootView, id);
      if (dialogMessage == null) {
        break missingId;
      }

      id = R.id.dialog_neutral_button;
      AppCompatButton dialogNeutralButton = ViewBindings.findChildViewById(rootView, id);
      if (dialogNeutralButton == null) {
        break missingId;
      }

      id = R.id.dialog_positive_button;
      AppCompatButton dialogPositiveButton = ViewBindings.findChildViewById(rootView, id);
      if (dialogPositiveButton == null) {
        break missingId;
      }

      id = R.id.dialog_space_end;
      Space dialogSpaceEnd = ViewBindings.findChildViewById(rootView, id);
      if (dialogSpaceEnd == null) {
        break missingId;
      }

      id = R.id.dialog_space_start;
      Space dialogSpaceStart = ViewBindings.findChildViewById(rootView, id);
      if (dialogSpaceStart == null) {
        break missingId;
      }

      id = R.id.dialog_title;
      Text dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      // The root cast runs only after all lookups succeed, so a layout lacking a child reports the
      // missing id before a wrong root type could raise ClassCastException.
      return new FragmentDialogZegoBinding((ConstraintLayout) rootView, barrierIcon, brandIcon,
          brandIconIv, dialogButtonsVSeparator, dialogHSeparator, dialogIcon,
          dialogIconLottieAnimOverlay, dialogMessage, dialogNeutralButton, dialogPositiveButton,
          dialogSpaceEnd, dialogSpaceStart, dialogTitle);
    }
    // Turns the numeric id into its full package:type/entry resource name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
