/*
 * Declares the views of a rich-link layout, two ImageViews, a LinearLayout and two TextViews, plus
 * two variables, a LinkItem and a FileAsset, that a subclass applies through the abstract setters.
 * Static inflate and bind helpers create the binding for smi_rich_link or attach it to an existing
 * view. The overloads without a component pass the default DataBindingComponent.
 */
package com.salesforce.android.smi.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.attachment.FileAsset;
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.richLink.LinkItem;
import com.salesforce.android.smi.ui.R;

public abstract class SmiRichLinkBinding extends ViewDataBinding {
  @NonNull
  public final ImageView chevronArrow;

  @NonNull
  public final LinearLayout smiRichLink;

  @NonNull
  public final TextView urlPreviewHostName;

  @NonNull
  public final ImageView urlPreviewImage;

  @NonNull
  public final TextView urlPreviewTitle;

  /**
   * Last LinkItem given to setLinkItem; null until one is set.
   */
  public LinkItem mLinkItem;

  /**
   * Last FileAsset given to setRichLinkImage; null until one is set.
   */
  public FileAsset mRichLinkImage;

  public SmiRichLinkBinding(Object _bindingComponent, View _root,
      ImageView chevronArrow, LinearLayout smiRichLink, TextView urlPreviewHostName,
      ImageView urlPreviewImage, TextView urlPreviewTitle) {
    // Zero local observable slots: the base class gets no room to register LiveData or observable
    // fields for this layout.
    super(_bindingComponent, _root, 0);
    this.chevronArrow = chevronArrow;
    this.smiRichLink = smiRichLink;
    this.urlPreviewHostName = urlPreviewHostName;
    this.urlPreviewImage = urlPreviewImage;
    this.urlPreviewTitle = urlPreviewTitle;
  }

  public abstract void setLinkItem(@Nullable LinkItem linkItem);

  @Nullable
  public final LinkItem getLinkItem() {
    return mLinkItem;
  }

  public abstract void setRichLinkImage(@Nullable FileAsset richLinkImage);

  @Nullable
  public final FileAsset getRichLinkImage() {
    return mRichLinkImage;
  }

  @NonNull
  public static SmiRichLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SmiRichLinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SmiRichLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates smi_rich_link into the given parent, attaching the root only when attachToRoot is
    // true.
    return ViewDataBinding.<SmiRichLinkBinding>inflateInternal(inflater, R.layout.smi_rich_link, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SmiRichLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and attach false, so the caller places the returned root itself.
    return ViewDataBinding.<SmiRichLinkBinding>inflateInternal(inflater, R.layout.smi_rich_link, null, false, component);
  }

  public static SmiRichLinkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SmiRichLinkBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from smi_rich_link.
    return (SmiRichLinkBinding)bind(component, view, R.layout.smi_rich_link);
  }
}
