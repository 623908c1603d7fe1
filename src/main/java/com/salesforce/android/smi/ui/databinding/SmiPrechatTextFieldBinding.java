/*
 * Declares the typed binding for one pre-chat text field layout, exposing the Material
 * TextInputLayout and its TextInputEditText. It carries four nullable variables: an IME option, an
 * error type, the PreChatField and the PreChatViewModel. Each has an abstract setter left to the
 * subclass and a final getter that reads a public field. All static inflate and bind overloads
 * target R.layout.smi_prechat_text_field through ViewDataBinding, and the short forms add
 * DataBindingUtil.getDefaultComponent().
 */
package com.salesforce.android.smi.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.salesforce.android.smi.network.data.domain.prechat.PreChatErrorType;
import com.salesforce.android.smi.network.data.domain.prechat.PreChatField;
import com.salesforce.android.smi.ui.R;
import com.salesforce.android.smi.ui.internal.prechat.PreChatViewModel;

/**
 * This class holds all bindable logic for the prechat field
 */
@SuppressWarnings("unchecked")
public abstract class SmiPrechatTextFieldBinding extends ViewDataBinding {
  @NonNull
  public final TextInputLayout preChatTextFieldLayout;

  @NonNull
  public final TextInputEditText preChatTextInputEdit;

  /**
   * A boxed Integer, so it may be null; getImeOption returns it as stored.
   */
  public Integer mImeOption;

  /**
   * The setters are abstract here, so any work a set needs is done in the subclass; the getters
   * only read these fields.
   */
  public PreChatErrorType mPreChatErrorType;

  public PreChatField mPreChatField;

  /**
   * Named mViewModel, unlike the viewModel field of the other bindings, though getViewModel and
   * setViewModel keep the same names.
   */
  public PreChatViewModel mViewModel;

  public SmiPrechatTextFieldBinding(Object _bindingComponent, View _root,
      TextInputLayout preChatTextFieldLayout, TextInputEditText preChatTextInputEdit) {
    // The 1 reserves one observable-field slot for the subclass to watch.
    super(_bindingComponent, _root, 1);
    this.preChatTextFieldLayout = preChatTextFieldLayout;
    this.preChatTextInputEdit = preChatTextInputEdit;
  }

  public abstract void setImeOption(@Nullable Integer imeOption);

  @Nullable
  public final Integer getImeOption() {
    return mImeOption;
  }

  public abstract void setPreChatErrorType(@Nullable PreChatErrorType preChatErrorType);

  @Nullable
  public final PreChatErrorType getPreChatErrorType() {
    return mPreChatErrorType;
  }

  public abstract void setPreChatField(@Nullable PreChatField preChatField);

  @Nullable
  public final PreChatField getPreChatField() {
    return mPreChatField;
  }

  public abstract void setViewModel(@Nullable PreChatViewModel viewModel);

  @Nullable
  public final PreChatViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SmiPrechatTextFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, so any component-specific adapters come from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SmiPrechatTextFieldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SmiPrechatTextFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaches to root only when attachToRoot is true; root may be null.
    return ViewDataBinding.<SmiPrechatTextFieldBinding>inflateInternal(inflater, R.layout.smi_prechat_text_field, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SmiPrechatTextFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds the root view itself.
    return ViewDataBinding.<SmiPrechatTextFieldBinding>inflateInternal(inflater, R.layout.smi_prechat_text_field, null, false, component);
  }

  public static SmiPrechatTextFieldBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SmiPrechatTextFieldBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from smi_prechat_text_field.
    return (SmiPrechatTextFieldBinding)bind(component, view, R.layout.smi_prechat_text_field);
  }
}
