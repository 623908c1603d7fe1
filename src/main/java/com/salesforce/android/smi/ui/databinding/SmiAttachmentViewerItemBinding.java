/*
 * Exposes the attachment viewer item layout's views as typed fields and holds the file asset that
 * the concrete subclass binds into them. Callers get an instance from the static inflate
 * overloads, which inflate R.layout.smi_attachment_viewer_item, or from bind on a view already
 * inflated from that layout. Each shorter overload fills in the default binding component and
 * delegates to a longer one. setFileAsset is abstract, so the subclass stores the value in
 * mFileAsset, marks it dirty and schedules a rebind, while getFileAsset only reads the stored
 * field.
 */
package com.salesforce.android.smi.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.attachment.FileAsset;
import com.salesforce.android.smi.ui.R;
import com.salesforce.android.smi.ui.internal.attachmentviewer.immersive.GifView;
import com.salesforce.android.smi.ui.internal.attachmentviewer.immersive.ImageView;

public abstract class SmiAttachmentViewerItemBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout expandedAttachmentContainer;

  @NonNull
  public final ImageView expandedImage;

  @NonNull
  public final GifView gifView;

  @NonNull
  public final ViewPager2 pdfViewpager;

  /**
   * The subclass's setFileAsset writes this, and getFileAsset and the binding pass read it. It
   * stays null until a value is set.
   */
  public FileAsset mFileAsset;

  public SmiAttachmentViewerItemBinding(Object _bindingComponent, View _root,
      FrameLayout expandedAttachmentContainer, ImageView expandedImage, GifView gifView,
      ViewPager2 pdfViewpager) {
    // The final argument 0 tells ViewDataBinding that this layout observes no observable fields or
    // LiveData of its own.
    super(_bindingComponent, _root, 0);
    this.expandedAttachmentContainer = expandedAttachmentContainer;
    this.expandedImage = expandedImage;
    this.gifView = gifView;
    this.pdfViewpager = pdfViewpager;
  }

  public abstract void setFileAsset(@Nullable FileAsset fileAsset);

  @Nullable
  public final FileAsset getFileAsset() {
    return mFileAsset;
  }

  @NonNull
  public static SmiAttachmentViewerItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component and inflates the view with no parent and without
    // attaching it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  // The deprecated overloads take the binding component typed as Object.
  @Deprecated
  @NonNull
  public static SmiAttachmentViewerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SmiAttachmentViewerItemBinding>inflateInternal(inflater, R.layout.smi_attachment_viewer_item, root, attachToRoot, component);
  }

  @NonNull
  public static SmiAttachmentViewerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SmiAttachmentViewerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SmiAttachmentViewerItemBinding>inflateInternal(inflater, R.layout.smi_attachment_viewer_item, null, false, component);
  }

  public static SmiAttachmentViewerItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SmiAttachmentViewerItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if the view was inflated from smi_attachment_viewer_item.
    return (SmiAttachmentViewerItemBinding)bind(component, view, R.layout.smi_attachment_viewer_item);
  }
}
