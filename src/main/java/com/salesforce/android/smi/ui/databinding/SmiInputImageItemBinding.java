/*
 * Declares the view handles and the two bound variables, a file and a conversation view model, for
 * the smi_input_image_item layout, together with static factories that inflate or bind it. A
 * subclass implements the setters; here the getters just return the stored fields. The factory
 * overloads without a component argument forward to the ones that take DataBindingUtil's default
 * component.
 */
package com.salesforce.android.smi.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.salesforce.android.smi.ui.R;
import com.salesforce.android.smi.ui.internal.conversation.ConversationViewModel;

import java.io.File;

public abstract class SmiInputImageItemBinding extends ViewDataBinding {
  @NonNull
  public final CardView smiImageView;

  @NonNull
  public final ImageButton smiInputImageCancelButton;

  @NonNull
  public final ImageView urlPreviewImage;

  /**
   * Holds the last value given to setFile; getFile returns it.
   */
  public File mFile;

  public ConversationViewModel mViewModel;

  public SmiInputImageItemBinding(Object _bindingComponent, View _root,
      CardView smiImageView, ImageButton smiInputImageCancelButton, ImageView urlPreviewImage) {
    // The final argument 0 means this layout observes no local fields.
    super(_bindingComponent, _root, 0);
    this.smiImageView = smiImageView;
    this.smiInputImageCancelButton = smiInputImageCancelButton;
    this.urlPreviewImage = urlPreviewImage;
  }

  public abstract void setFile(@Nullable File file);

  @Nullable
  public final File getFile() {
    return mFile;
  }

  public abstract void setViewModel(@Nullable ConversationViewModel viewModel);

  @Nullable
  public final ConversationViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SmiInputImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SmiInputImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates smi_input_image_item into root. Whether the new view is added to root depends on
    // attachToRoot.
    return ViewDataBinding.<SmiInputImageItemBinding>inflateInternal(inflater, R.layout.smi_input_image_item, root, attachToRoot, component);
  }

  @NonNull
  public static SmiInputImageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SmiInputImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the caller must add the returned binding's root
    // view to a parent itself.
    return ViewDataBinding.<SmiInputImageItemBinding>inflateInternal(inflater, R.layout.smi_input_image_item, null, false, component);
  }

  public static SmiInputImageItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SmiInputImageItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding class to create, and the result is cast to
    // this type.
    return (SmiInputImageItemBinding)ViewDataBinding.bind(component, view, R.layout.smi_input_image_item);
  }
}
