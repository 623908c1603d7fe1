/*
 * Declares the typed handle for the smi_participant_changed layout: nine view references and one
 * bound variable, the participant-change entry. Instances come only from the static inflate and
 * bind methods. These go through the data binding library, which returns the concrete subclass for
 * this layout. setParticipantChanged is abstract. The subclass stores the entry in
 * mParticipantChanged and schedules a rebind, and getParticipantChanged simply returns that field.
 */
package com.salesforce.android.smi.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.salesforce.android.smi.ui.R;
import com.salesforce.android.smi.ui.internal.conversation.model.UIConversationEntry;

public abstract class SmiParticipantChangedBinding extends ViewDataBinding {
  /**
   * Stays null until the subclass setter runs. A null entry is still bound, with a timestamp of 0.
   */
  public UIConversationEntry.ParticipantChanged mParticipantChanged;

  @NonNull
  public final ImageView botAvatar;

  @NonNull
  public final TextView conversationEntryDate;

  @NonNull
  public final TextView conversationEntryFooterDivider;

  @NonNull
  public final TextView conversationEntryName;

  @NonNull
  public final View dividerEnd;

  @NonNull
  public final View dividerStart;

  @NonNull
  public final ConstraintLayout iconContainer;

  @NonNull
  public final ConstraintLayout initialsAvatar;

  @NonNull
  public final TextView initialsText;

  public SmiParticipantChangedBinding(Object _bindingComponent, View _root,
      ImageView botAvatar, TextView conversationEntryDate,
      TextView conversationEntryFooterDivider, TextView conversationEntryName,
      View dividerEnd, View dividerStart, ConstraintLayout iconContainer,
      ConstraintLayout initialsAvatar, TextView initialsText) {
    // The 0 means no observed local fields. The entry is read once per rebind and is never watched
    // for its own changes.
    super(_bindingComponent, _root, 0);
    this.botAvatar = botAvatar;
    this.conversationEntryDate = conversationEntryDate;
    this.conversationEntryFooterDivider = conversationEntryFooterDivider;
    this.conversationEntryName = conversationEntryName;
    this.dividerEnd = dividerEnd;
    this.dividerStart = dividerStart;
    this.iconContainer = iconContainer;
    this.initialsAvatar = initialsAvatar;
    this.initialsText = initialsText;
  }

  /**
   * The subclass stores the entry, sets dirty bit 0x1 and requests a rebind. The views change only
   * when executeBindings runs.
   */
  public abstract void setParticipantChanged(@Nullable UIConversationEntry.ParticipantChanged participantChanged);

  @Nullable
  public final UIConversationEntry.ParticipantChanged getParticipantChanged() {
    return mParticipantChanged;
  }

  @NonNull
  public static SmiParticipantChangedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component to the four-argument overload, which does the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SmiParticipantChangedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SmiParticipantChangedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates smi_participant_changed and returns the binding attached to its
    // root view.
    return ViewDataBinding.<SmiParticipantChangedBinding>inflateInternal(inflater, R.layout.smi_participant_changed, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SmiParticipantChangedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SmiParticipantChangedBinding>inflateInternal(inflater, R.layout.smi_participant_changed, null, false, component);
  }

  /**
   * The view must come from smi_participant_changed, because the overload below casts the result
   * to this type.
   */
  public static SmiParticipantChangedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SmiParticipantChangedBinding bind(@NonNull View view, @Nullable Object component) {
    return (SmiParticipantChangedBinding) ViewDataBinding.bind(component, view, R.layout.smi_participant_changed);
  }
}
