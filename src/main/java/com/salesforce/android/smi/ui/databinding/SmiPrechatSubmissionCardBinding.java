/*
 * Declares the typed binding for the pre-chat submission card layout, exposing the card's text
 * view and its FrameLayout container, and holding a ConversationViewModel variable. All inflate
 * and bind overloads target R.layout.smi_prechat_submission_card through ViewDataBinding, and the
 * shorter forms pass DataBindingUtil.getDefaultComponent(). The subclass sets up the views, and
 * its tap handler uses whatever view model is in this field when a tap happens.
 */
package com.salesforce.android.smi.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.salesforce.android.smi.ui.R;
import com.salesforce.android.smi.ui.internal.conversation.ConversationViewModel;

@SuppressWarnings("unchecked")
public abstract class SmiPrechatSubmissionCardBinding extends ViewDataBinding {
  @NonNull
  public final TextView textPreChatSubmissionCard;

  @NonNull
  public final FrameLayout textPreChatSubmissionCardContainer;

  /**
   * Read by the subclass's click handler when a tap happens, so the view model set at that moment
   * is the one used.
   */
  public ConversationViewModel viewModel;

  public SmiPrechatSubmissionCardBinding(Object _bindingComponent, View _root,
      TextView textPreChatSubmissionCard,
      FrameLayout textPreChatSubmissionCardContainer) {
    // No observable-field slots: the view model is used only as a plain reference.
    super(_bindingComponent, _root, 0);
    this.textPreChatSubmissionCard = textPreChatSubmissionCard;
    this.textPreChatSubmissionCardContainer = textPreChatSubmissionCardContainer;
  }

  /**
   * Implemented by the subclass, which stores the value here and schedules a binding pass.
   */
  public abstract void setViewModel(@Nullable ConversationViewModel viewModel);

  @Nullable
  public final ConversationViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static SmiPrechatSubmissionCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SmiPrechatSubmissionCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SmiPrechatSubmissionCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaches to root only when attachToRoot is true; root may be null.
    return ViewDataBinding.<SmiPrechatSubmissionCardBinding>inflateInternal(inflater, R.layout.smi_prechat_submission_card, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SmiPrechatSubmissionCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds the root view itself.
    return ViewDataBinding.<SmiPrechatSubmissionCardBinding>inflateInternal(inflater, R.layout.smi_prechat_submission_card, null, false, component);
  }

  public static SmiPrechatSubmissionCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SmiPrechatSubmissionCardBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from smi_prechat_submission_card.
    return (SmiPrechatSubmissionCardBinding)bind(component, view, R.layout.smi_prechat_submission_card);
  }
}
