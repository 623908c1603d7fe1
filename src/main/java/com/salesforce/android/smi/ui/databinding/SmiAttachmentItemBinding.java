/*
 * Declares the typed view holder for one attachment cell: a clickable ConstraintLayout container
 * and a preview ImageView. It is bound to four variables: the owning conversation entry, the file
 * asset shown, its position and the ConversationViewModel that handles selection. The static
 * inflate and bind factories all target the smi_attachment_item layout and return a concrete
 * subclass. That subclass's setters store the value and schedule a rebind, and the getters here
 * read the public fields directly.
 */
package com.salesforce.android.smi.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.attachment.FileAsset;
import com.salesforce.android.smi.ui.R;
import com.salesforce.android.smi.ui.internal.conversation.ConversationViewModel;
import com.salesforce.android.smi.ui.internal.conversation.model.UIConversationEntry;

public abstract class SmiAttachmentItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout multiAttachmentItem;

  @NonNull
  public final ImageView urlPreviewImage;

  /**
   * The entry and position are not drawn on screen. They are handed to the view model when the
   * cell is clicked.
   */
  public UIConversationEntry mAttachmentEntry;

  public FileAsset mAttachmentItem;

  /**
   * This defaults to 0 until setPosition runs, so an unset position reports the first item.
   */
  public int mPosition;

  public ConversationViewModel mViewModel;

  public SmiAttachmentItemBinding(Object _bindingComponent, View _root,
      ConstraintLayout multiAttachmentItem, ImageView urlPreviewImage) {
    // No observable local fields are tracked for this layout.
    super(_bindingComponent, _root, 0);
    this.multiAttachmentItem = multiAttachmentItem;
    this.urlPreviewImage = urlPreviewImage;
  }

  public abstract void setAttachmentEntry(@Nullable UIConversationEntry attachmentEntry);

  @Nullable
  public final UIConversationEntry getAttachmentEntry() {
    return mAttachmentEntry;
  }

  public abstract void setAttachmentItem(@Nullable FileAsset attachmentItem);

  @Nullable
  public final FileAsset getAttachmentItem() {
    return mAttachmentItem;
  }

  public abstract void setPosition(int position);

  public final int getPosition() {
    return mPosition;
  }

  public abstract void setViewModel(@Nullable ConversationViewModel viewModel);

  @Nullable
  public final ConversationViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SmiAttachmentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SmiAttachmentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies the layout params and, when attachToRoot is true, becomes the parent the cell
    // is added to.
    return ViewDataBinding.<SmiAttachmentItemBinding>inflateInternal(inflater, R.layout.smi_attachment_item, root, attachToRoot, component);
  }

  @NonNull
  public static SmiAttachmentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SmiAttachmentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SmiAttachmentItemBinding>inflateInternal(inflater, R.layout.smi_attachment_item, null, false, component);
  }

  public static SmiAttachmentItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SmiAttachmentItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root of an inflated smi_attachment_item layout for this cast to hold.
    return (SmiAttachmentItemBinding)ViewDataBinding.bind(component, view, R.layout.smi_attachment_item);
  }
}
