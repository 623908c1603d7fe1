/*
 * Declares the view handles and the CommonViewModel variable for the smi_loading_view layout, plus
 * static factories that inflate or bind it. The constructor only stores the views passed to it; a
 * subclass must implement setViewModel to store and bind the model. Overloads without a component
 * argument use DataBindingUtil's default component.
 */
package com.salesforce.android.smi.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.salesforce.android.smi.ui.R;
import com.salesforce.android.smi.ui.internal.common.CommonViewModel;

public abstract class SmiLoadingViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton chatAddButton;

  @NonNull
  public final ImageButton chatSendMessageButton;

  @NonNull
  public final ConstraintLayout conversationInputConstraintLayout;

  @NonNull
  public final LinearLayout inputTextLayoutContainer;

  @NonNull
  public final LinearLayout layoutChatbox;

  @NonNull
  public final LinearLayout loadingChatView;

  @NonNull
  public final ConstraintLayout loadingContainerView;

  @NonNull
  public final EditText sendMessageTextField;

  /**
   * Holds the model that the subclass's setViewModel stores; getViewModel returns it.
   */
  public CommonViewModel mViewModel;

  public SmiLoadingViewBinding(Object _bindingComponent, View _root,
      ImageButton chatAddButton, ImageButton chatSendMessageButton,
      ConstraintLayout conversationInputConstraintLayout, LinearLayout inputTextLayoutContainer,
      LinearLayout layoutChatbox, LinearLayout loadingChatView,
      ConstraintLayout loadingContainerView, EditText sendMessageTextField) {
    // The final argument 1 reserves one observed local field slot for the subclass.
    super(_bindingComponent, _root, 1);
    // Each view argument is stored in a final field, so the subclass must pass the views in
    // exactly this parameter order.
    this.chatAddButton = chatAddButton;
    this.chatSendMessageButton = chatSendMessageButton;
    this.conversationInputConstraintLayout = conversationInputConstraintLayout;
    this.inputTextLayoutContainer = inputTextLayoutContainer;
    this.layoutChatbox = layoutChatbox;
    this.loadingChatView = loadingChatView;
    this.loadingContainerView = loadingContainerView;
    this.sendMessageTextField = sendMessageTextField;
  }

  public abstract void setViewModel(@Nullable CommonViewModel viewModel);

  @Nullable
  public final CommonViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SmiLoadingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SmiLoadingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates smi_loading_view into root and attaches it only when attachToRoot is true.
    return ViewDataBinding.<SmiLoadingViewBinding>inflateInternal(inflater, R.layout.smi_loading_view, root, attachToRoot, component);
  }

  @NonNull
  public static SmiLoadingViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SmiLoadingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and attachToRoot false leave the new view detached; the caller must add it to a
    // parent.
    return ViewDataBinding.<SmiLoadingViewBinding>inflateInternal(inflater, R.layout.smi_loading_view, null, false, component);
  }

  public static SmiLoadingViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SmiLoadingViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Uses the layout id to build the binding for an already inflated view and casts the result to
    // this type.
    return (SmiLoadingViewBinding)ViewDataBinding.bind(component, view, R.layout.smi_loading_view);
  }
}
