/*
 * Maps the module's data-binding layouts to their generated binding classes, so an inflated root
 * view can be wrapped in the right binding object. A layout resource id is first turned into a
 * dense internal number from 1 to 58, using a sparse table filled in a static block. getDataBinder
 * picks one of two switch methods by that number and checks that the root view's tag names the
 * same layout before constructing the binding. Two nested static tables answer the reverse
 * questions: the name that belongs to a numeric binding-variable id, and the layout resource id
 * that belongs to a root tag string. All tables are filled once when the class is initialized and
 * are only read afterwards.
 */
package com.salesforce.android.smi.ui;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.salesforce.android.smi.ui.databinding.SmiActionMenuFragmentBindingImpl;
import com.salesforce.android.smi.ui.databinding.SmiAttachmentItemBindingImpl;
import com.salesforce.android.smi.ui.databinding.SmiAttachmentListBindingImpl;
import com.salesforce.android.smi.ui.databinding.SmiAttachmentViewerItemBindingImpl;
import com.salesforce.android.smi.ui.databinding.SmiCameraFragmentBindingImpl;
import com.salesforce.android.smi.ui.databinding.SmiConnectivityBannerBindingImpl;
import com.salesforce.android.smi.ui.databinding.SmiConversationFragmentBindingImpl;
import com.salesforce.android.smi.ui.databinding.SmiConversationInputBindingImpl;
import com.salesforce.android.smi.ui.databinding.SmiConversationNotificationBadgeBindingImpl;
import com.salesforce.android.smi.ui.databinding.SmiConversationOptionsFragmentBindingImpl;
import com.salesforce.android.smi.ui.databinding.SmiDateBreakHeaderBindingImpl;
import com.salesforce.android.smi.ui.databinding.SmiDialogBindingImpl;
import com.salesforce.android.smi.ui.databinding.SmiEntryPlaceholderBindingImpl;
import com.salesforce.android.smi.ui.databinding.SmiInboundAttachmentsBindingImpl;
import com.salesforce.android.smi.ui.databinding.SmiInboundAvatarBindingImpl;
import com.salesforce.android.smi.ui.databinding.SmiInboundChoicesListBindingImpl;
import com.salesforce.android.smi.ui.databinding.SmiInboundFooterBindingImpl;
import com.salesforce.android.smi.ui.databinding.SmiInboundListPickerBindingImpl;
import com.salesforce.android.smi.ui.databinding.SmiInboundListPickerItemBindingImpl;
import com.salesforce.android.smi.ui.databinding.SmiInboundMessageBindingImpl;
import com.salesforce.android.smi.ui.databinding.SmiInboundMessageTextBindingImpl;
import com.salesforce.android.smi.ui.databinding.SmiInboundMultipleAttachmentsBindingImpl;
import com.salesforce.android.smi.ui.databinding.SmiInboundPlaceholderMessageBindingImpl;
import com.salesforce.android.smi.ui.databinding.SmiInboundQuickRepliesBindingImpl;
import com.salesforce.android.smi.ui.databinding.SmiInboundQuickReplyItemBindingImpl;
import com.salesforce.android.smi.ui.databinding.SmiInboundSingleAttachmentBindingImpl;
import com.salesforce.android.smi.ui.databinding.SmiInboundUnknownAttachmentBindingImpl;
import com.salesforce.android.smi.ui.databinding.SmiInboundUrlPreviewBindingImpl;
import com.salesforce.android.smi.ui.databinding.SmiInboundWebViewBindingImpl;
import com.salesforce.android.smi.ui.databinding.SmiInputImageItemBindingImpl;
import com.salesforce.android.smi.ui.databinding.SmiInputListBindingImpl;
import com.salesforce.android.smi.ui.databinding.SmiLoadingViewBindingImpl;
import com.salesforce.android.smi.ui.databinding.SmiMessageSearchAvatarBindingImpl;
import com.salesforce.android.smi.ui.databinding.SmiMessageSearchBindingImpl;
import com.salesforce.android.smi.ui.databinding.SmiMessageSearchFragmentBindingImpl;
import com.salesforce.android.smi.ui.databinding.SmiOptionsMenuButtonBindingImpl;
import com.salesforce.android.smi.ui.databinding.SmiOutboundFooterBindingImpl;
import com.salesforce.android.smi.ui.databinding.SmiOutboundImageAttachmentBindingImpl;
import com.salesforce.android.smi.ui.databinding.SmiOutboundMessageBindingImpl;
import com.salesforce.android.smi.ui.databinding.SmiOutboundPlaceholderMessageBindingImpl;
import com.salesforce.android.smi.ui.databinding.SmiOutboundUrlPreviewBindingImpl;
import com.salesforce.android.smi.ui.databinding.SmiParticipantChangedBindingImpl;
import com.salesforce.android.smi.ui.databinding.SmiPlaceholderFooterBindingImpl;
import com.salesforce.android.smi.ui.databinding.SmiPlaceholderSystemMessageBindingImpl;
import com.salesforce.android.smi.ui.databinding.SmiPrechatButtonBindingImpl;
import com.salesforce.android.smi.ui.databinding.SmiPrechatCheckboxFieldBindingImpl;
import com.salesforce.android.smi.ui.databinding.SmiPrechatChoiceListBindingImpl;
import com.salesforce.android.smi.ui.databinding.SmiPrechatFragmentBindingImpl;
import com.salesforce.android.smi.ui.databinding.SmiPrechatHeaderBindingImpl;
import com.salesforce.android.smi.ui.databinding.SmiPrechatSubmissionCardBindingImpl;
import com.salesforce.android.smi.ui.databinding.SmiPrechatTextFieldBindingImpl;
import com.salesforce.android.smi.ui.databinding.SmiPrechatViewerFragmentBindingImpl;
import com.salesforce.android.smi.ui.databinding.SmiRecentSearchItemBindingImpl;
import com.salesforce.android.smi.ui.databinding.SmiRichLinkBindingImpl;
import com.salesforce.android.smi.ui.databinding.SmiSearchResultBindingImpl;
import com.salesforce.android.smi.ui.databinding.SmiSystemMessageBindingImpl;
import com.salesforce.android.smi.ui.databinding.SmiTypingIndicatorBindingImpl;
import com.salesforce.android.smi.ui.databinding.SmiWebViewBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state. Every method reads only the static tables, so one instance can serve
 * all lookups and separate instances behave the same.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal numbers start at 1 rather than 0 because SparseIntArray.get returns 0 for a missing
   * key, and getDataBinder treats 0 as an unknown layout. The numbers run without gaps up to 58,
   * in the same order as the lookup entries and the switch cases.
   */
  private static final int LAYOUT_SMIACTIONMENUFRAGMENT = 1;

  private static final int LAYOUT_SMIATTACHMENTITEM = 2;

  private static final int LAYOUT_SMIATTACHMENTLIST = 3;

  private static final int LAYOUT_SMIATTACHMENTVIEWERITEM = 4;

  private static final int LAYOUT_SMICAMERAFRAGMENT = 5;

  private static final int LAYOUT_SMICONNECTIVITYBANNER = 6;

  private static final int LAYOUT_SMICONVERSATIONFRAGMENT = 7;

  private static final int LAYOUT_SMICONVERSATIONINPUT = 8;

  private static final int LAYOUT_SMICONVERSATIONNOTIFICATIONBADGE = 9;

  private static final int LAYOUT_SMICONVERSATIONOPTIONSFRAGMENT = 10;

  private static final int LAYOUT_SMIDATEBREAKHEADER = 11;

  private static final int LAYOUT_SMIDIALOG = 12;

  private static final int LAYOUT_SMIENTRYPLACEHOLDER = 13;

  private static final int LAYOUT_SMIINBOUNDATTACHMENTS = 14;

  private static final int LAYOUT_SMIINBOUNDAVATAR = 15;

  private static final int LAYOUT_SMIINBOUNDCHOICESLIST = 16;

  private static final int LAYOUT_SMIINBOUNDFOOTER = 17;

  private static final int LAYOUT_SMIINBOUNDLISTPICKER = 18;

  private static final int LAYOUT_SMIINBOUNDLISTPICKERITEM = 19;

  private static final int LAYOUT_SMIINBOUNDMESSAGE = 20;

  private static final int LAYOUT_SMIINBOUNDMESSAGETEXT = 21;

  private static final int LAYOUT_SMIINBOUNDMULTIPLEATTACHMENTS = 22;

  private static final int LAYOUT_SMIINBOUNDPLACEHOLDERMESSAGE = 23;

  private static final int LAYOUT_SMIINBOUNDQUICKREPLIES = 24;

  private static final int LAYOUT_SMIINBOUNDQUICKREPLYITEM = 25;

  private static final int LAYOUT_SMIINBOUNDSINGLEATTACHMENT = 26;

  private static final int LAYOUT_SMIINBOUNDUNKNOWNATTACHMENT = 27;

  private static final int LAYOUT_SMIINBOUNDURLPREVIEW = 28;

  private static final int LAYOUT_SMIINBOUNDWEBVIEW = 29;

  private static final int LAYOUT_SMIINPUTIMAGEITEM = 30;

  private static final int LAYOUT_SMIINPUTLIST = 31;

  private static final int LAYOUT_SMILOADINGVIEW = 32;

  private static final int LAYOUT_SMIMESSAGESEARCH = 33;

  private static final int LAYOUT_SMIMESSAGESEARCHAVATAR = 34;

  private static final int LAYOUT_SMIMESSAGESEARCHFRAGMENT = 35;

  private static final int LAYOUT_SMIOPTIONSMENUBUTTON = 36;

  private static final int LAYOUT_SMIOUTBOUNDFOOTER = 37;

  private static final int LAYOUT_SMIOUTBOUNDIMAGEATTACHMENT = 38;

  private static final int LAYOUT_SMIOUTBOUNDMESSAGE = 39;

  private static final int LAYOUT_SMIOUTBOUNDPLACEHOLDERMESSAGE = 40;

  private static final int LAYOUT_SMIOUTBOUNDURLPREVIEW = 41;

  private static final int LAYOUT_SMIPARTICIPANTCHANGED = 42;

  private static final int LAYOUT_SMIPLACEHOLDERFOOTER = 43;

  private static final int LAYOUT_SMIPLACEHOLDERSYSTEMMESSAGE = 44;

  private static final int LAYOUT_SMIPRECHATBUTTON = 45;

  private static final int LAYOUT_SMIPRECHATCHECKBOXFIELD = 46;

  private static final int LAYOUT_SMIPRECHATCHOICELIST = 47;

  private static final int LAYOUT_SMIPRECHATFRAGMENT = 48;

  private static final int LAYOUT_SMIPRECHATHEADER = 49;

  /**
   * Fifty is the last number handled by internalGetViewDataBinding0, since (50 - 1) / 50 is 0. A
   * layout inserted earlier in this numbering moves the group boundary, and the case that crosses
   * it must move to the other switch method.
   */
  private static final int LAYOUT_SMIPRECHATSUBMISSIONCARD = 50;

  /**
   * Fifty-one is the first number routed to internalGetViewDataBinding1, because (51 - 1) / 50
   * gives 1.
   */
  private static final int LAYOUT_SMIPRECHATTEXTFIELD = 51;

  private static final int LAYOUT_SMIPRECHATVIEWERFRAGMENT = 52;

  private static final int LAYOUT_SMIRECENTSEARCHITEM = 53;

  private static final int LAYOUT_SMIRICHLINK = 54;

  private static final int LAYOUT_SMISEARCHRESULT = 55;

  private static final int LAYOUT_SMISYSTEMMESSAGE = 56;

  private static final int LAYOUT_SMITYPINGINDICATOR = 57;

  /**
   * Fifty-eight is the highest number and matches the initial capacity of
   * INTERNAL_LAYOUT_ID_LOOKUP. A new layout numbered 59 would still land in the second group,
   * since (59 - 1) / 50 is 1; number 101 would need a third group.
   */
  private static final int LAYOUT_SMIWEBVIEW = 58;

  /**
   * The keys are R.layout resource ids, which are large integers with gaps between them, so a
   * sparse array maps them to the compact numbers above. Its initial capacity is the 58 entries
   * put into it.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(58);

  static {
    // Runs once when the class is initialized, so the table is full before any getDataBinder call
    // reads it. Each put pairs one resource id with one internal number. No key repeats, so no
    // entry overwrites another.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.smi_action_menu_fragment, LAYOUT_SMIACTIONMENUFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.smi_attachment_item, LAYOUT_SMIATTACHMENTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.smi_attachment_list, LAYOUT_SMIATTACHMENTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.smi_attachment_viewer_item, LAYOUT_SMIATTACHMENTVIEWERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.smi_camera_fragment, LAYOUT_SMICAMERAFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.smi_connectivity_banner, LAYOUT_SMICONNECTIVITYBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.smi_conversation_fragment, LAYOUT_SMICONVERSATIONFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.smi_conversation_input, LAYOUT_SMICONVERSATIONINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.smi_conversation_notification_badge, LAYOUT_SMICONVERSATIONNOTIFICATIONBADGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.smi_conversation_options_fragment, LAYOUT_SMICONVERSATIONOPTIONSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.smi_date_break_header, LAYOUT_SMIDATEBREAKHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.smi_dialog, LAYOUT_SMIDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.smi_entry_placeholder, LAYOUT_SMIENTRYPLACEHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.smi_inbound_attachments, LAYOUT_SMIINBOUNDATTACHMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.smi_inbound_avatar, LAYOUT_SMIINBOUNDAVATAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.smi_inbound_choices_list, LAYOUT_SMIINBOUNDCHOICESLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.smi_inbound_footer, LAYOUT_SMIINBOUNDFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.smi_inbound_list_picker, LAYOUT_SMIINBOUNDLISTPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.smi_inbound_list_picker_item, LAYOUT_SMIINBOUNDLISTPICKERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.smi_inbound_message, LAYOUT_SMIINBOUNDMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.smi_inbound_message_text, LAYOUT_SMIINBOUNDMESSAGETEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.smi_inbound_multiple_attachments, LAYOUT_SMIINBOUNDMULTIPLEATTACHMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.smi_inbound_placeholder_message, LAYOUT_SMIINBOUNDPLACEHOLDERMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.smi_inbound_quick_replies, LAYOUT_SMIINBOUNDQUICKREPLIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.smi_inbound_quick_reply_item, LAYOUT_SMIINBOUNDQUICKREPLYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.smi_inbound_single_attachment, LAYOUT_SMIINBOUNDSINGLEATTACHMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.smi_inbound_unknown_attachment, LAYOUT_SMIINBOUNDUNKNOWNATTACHMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.smi_inbound_url_preview, LAYOUT_SMIINBOUNDURLPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.smi_inbound_web_view, LAYOUT_SMIINBOUNDWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.smi_input_image_item, LAYOUT_SMIINPUTIMAGEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.smi_input_list, LAYOUT_SMIINPUTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.smi_loading_view, LAYOUT_SMILOADINGVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.smi_message_search, LAYOUT_SMIMESSAGESEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.smi_message_search_avatar, LAYOUT_SMIMESSAGESEARCHAVATAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.smi_message_search_fragment, LAYOUT_SMIMESSAGESEARCHFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.smi_options_menu_button, LAYOUT_SMIOPTIONSMENUBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.smi_outbound_footer, LAYOUT_SMIOUTBOUNDFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.smi_outbound_image_attachment, LAYOUT_SMIOUTBOUNDIMAGEATTACHMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.smi_outbound_message, LAYOUT_SMIOUTBOUNDMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.smi_outbound_placeholder_message, LAYOUT_SMIOUTBOUNDPLACEHOLDERMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.smi_outbound_url_preview, LAYOUT_SMIOUTBOUNDURLPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.smi_participant_changed, LAYOUT_SMIPARTICIPANTCHANGED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.smi_placeholder_footer, LAYOUT_SMIPLACEHOLDERFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.smi_placeholder_system_message, LAYOUT_SMIPLACEHOLDERSYSTEMMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.smi_prechat_button, LAYOUT_SMIPRECHATBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.smi_prechat_checkbox_field, LAYOUT_SMIPRECHATCHECKBOXFIELD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.smi_prechat_choice_list, LAYOUT_SMIPRECHATCHOICELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.smi_prechat_fragment, LAYOUT_SMIPRECHATFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.smi_prechat_header, LAYOUT_SMIPRECHATHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.smi_prechat_submission_card, LAYOUT_SMIPRECHATSUBMISSIONCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.smi_prechat_text_field, LAYOUT_SMIPRECHATTEXTFIELD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.smi_prechat_viewer_fragment, LAYOUT_SMIPRECHATVIEWERFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.smi_recent_search_item, LAYOUT_SMIRECENTSEARCHITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.smi_rich_link, LAYOUT_SMIRICHLINK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.smi_search_result, LAYOUT_SMISEARCHRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.smi_system_message, LAYOUT_SMISYSTEMMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.smi_typing_indicator, LAYOUT_SMITYPINGINDICATOR);
    // This entry gives the last number, 58. A layout put here without a matching switch case would
    // pass the > 0 check, fall out of the switch, and yield null.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.smi_web_view, LAYOUT_SMIWEBVIEW);
  }

  /**
   * Resolves a single root view to its binding. The resource id becomes an internal number, the
   * number picks a switch method, and that method compares the view tag with the expected tag
   * before constructing the binding. For example, R.layout.smi_dialog yields 12 and (12 - 1) / 50
   * is 0, so internalGetViewDataBinding0 runs and builds SmiDialogBindingImpl when the tag is
   * "layout/smi_dialog_0". Layouts missing from the table return null instead of throwing.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get yields 0 for any id not put in the static block, such as a layout that
    // has no entry there.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive numbers are real entries; a 0 sends control straight to the final return null
    // without reading the view at all.
    if(localizedLayoutId > 0) {
      // The root view's tag is what the switch methods compare against, so it is read once here
      // and passed down with the number.
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout whose root carries no tag cannot be matched to a binding, so this fails
        // with an unchecked exception instead of returning null.
        throw new RuntimeException("view must have a tag");
      }
      // Layouts are split into groups of 50 per lookup method
      switch((localizedLayoutId-1)/50) {
        // Numbers 1 to 50 give a group index of 0 and land here, for example 1 gives (1 - 1) / 50
        // = 0.
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        // Numbers 51 to 58 land here. A group index above 1 matches no case and falls through to
        // return null.
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for unknown layouts and for any group index that has no case.
    return null;
  }

  /**
   * Multi-view variant. Every path ends in return null, so none of the layouts listed here is
   * built from an array of root views. For a known layout it still throws when the first view has
   * no tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns early, which also keeps the views[0] read below from throwing
    // on an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same lookup as the single-view method, so an unknown layout skips the tag check
    // entirely.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is inspected; the other views in the array are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Builds bindings for internal numbers 1 to 50. Each case accepts exactly one tag, the layout
   * name followed by "_0". A matching tag constructs that layout's binding from the component and
   * the view. Any other value, including a tag that is not a String, throws
   * IllegalArgumentException naming the layout and quoting the tag received.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // The case labels are the compile-time constants above, so renumbering a constant moves its
      // case automatically. The range check in getDataBinder still decides which of the two
      // methods is consulted.
      case LAYOUT_SMIACTIONMENUFRAGMENT: {
        // Calling equals on the literal rather than on tag keeps the check defined for any tag
        // object. A tag such as "layout/smi_action_menu_fragment_1", or one naming another layout,
        // fails here and reaches the throw.
        if("layout/smi_action_menu_fragment_0".equals(tag)) {
          return new SmiActionMenuFragmentBindingImpl(component, view);
        }
        // Throwing here, instead of returning null, stops a view inflated from one layout from
        // being paired with the binding class of another layout.
        throw new IllegalArgumentException("The tag for smi_action_menu_fragment is invalid. Received: " + tag);
      }
      case LAYOUT_SMIATTACHMENTITEM: {
        if("layout/smi_attachment_item_0".equals(tag)) {
          return new SmiAttachmentItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for smi_attachment_item is invalid. Received: " + tag);
      }
      case LAYOUT_SMIATTACHMENTLIST: {
        if("layout/smi_attachment_list_0".equals(tag)) {
          return new SmiAttachmentListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for smi_attachment_list is invalid. Received: " + tag);
      }
      case LAYOUT_SMIATTACHMENTVIEWERITEM: {
        if("layout/smi_attachment_viewer_item_0".equals(tag)) {
          return new SmiAttachmentViewerItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for smi_attachment_viewer_item is invalid. Received: " + tag);
      }
      case LAYOUT_SMICAMERAFRAGMENT: {
        if("layout/smi_camera_fragment_0".equals(tag)) {
          return new SmiCameraFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for smi_camera_fragment is invalid. Received: " + tag);
      }
      case LAYOUT_SMICONNECTIVITYBANNER: {
        if("layout/smi_connectivity_banner_0".equals(tag)) {
          return new SmiConnectivityBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for smi_connectivity_banner is invalid. Received: " + tag);
      }
      case LAYOUT_SMICONVERSATIONFRAGMENT: {
        if("layout/smi_conversation_fragment_0".equals(tag)) {
          return new SmiConversationFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for smi_conversation_fragment is invalid. Received: " + tag);
      }
      case LAYOUT_SMICONVERSATIONINPUT: {
        if("layout/smi_conversation_input_0".equals(tag)) {
          return new SmiConversationInputBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for smi_conversation_input is invalid. Received: " + tag);
      }
      case LAYOUT_SMICONVERSATIONNOTIFICATIONBADGE: {
        if("layout/smi_conversation_notification_badge_0".equals(tag)) {
          return new SmiConversationNotificationBadgeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for smi_conversation_notification_badge is invalid. Received: " + tag);
      }
      case LAYOUT_SMICONVERSATIONOPTIONSFRAGMENT: {
        if("layout/smi_conversation_options_fragment_0".equals(tag)) {
          return new SmiConversationOptionsFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for smi_conversation_options_fragment is invalid. Received: " + tag);
      }
      case LAYOUT_SMIDATEBREAKHEADER: {
        if("layout/smi_date_break_header_0".equals(tag)) {
          return new SmiDateBreakHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for smi_date_break_header is invalid. Received: " + tag);
      }
      // Same pattern for number 12. The binding is built only when the tag is exactly
      // "layout/smi_dialog_0", which is also the key InnerLayoutIdLookup maps back to
      // R.layout.smi_dialog.
      case LAYOUT_SMIDIALOG: {
        if("layout/smi_dialog_0".equals(tag)) {
          return new SmiDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for smi_dialog is invalid. Received: " + tag);
      }
      case LAYOUT_SMIENTRYPLACEHOLDER: {
        if("layout/smi_entry_placeholder_0".equals(tag)) {
          return new SmiEntryPlaceholderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for smi_entry_placeholder is invalid. Received: " + tag);
      }
      case LAYOUT_SMIINBOUNDATTACHMENTS: {
        if("layout/smi_inbound_attachments_0".equals(tag)) {
          return new SmiInboundAttachmentsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for smi_inbound_attachments is invalid. Received: " + tag);
      }
      case LAYOUT_SMIINBOUNDAVATAR: {
        if("layout/smi_inbound_avatar_0".equals(tag)) {
          return new SmiInboundAvatarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for smi_inbound_avatar is invalid. Received: " + tag);
      }
      case LAYOUT_SMIINBOUNDCHOICESLIST: {
        if("layout/smi_inbound_choices_list_0".equals(tag)) {
          return new SmiInboundChoicesListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for smi_inbound_choices_list is invalid. Received: " + tag);
      }
      case LAYOUT_SMIINBOUNDFOOTER: {
        if("layout/smi_inbound_footer_0".equals(tag)) {
          return new SmiInboundFooterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for smi_inbound_footer is invalid. Received: " + tag);
      }
      case LAYOUT_SMIINBOUNDLISTPICKER: {
        if("layout/smi_inbound_list_picker_0".equals(tag)) {
          return new SmiInboundListPickerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for smi_inbound_list_picker is invalid. Received: " + tag);
      }
      case LAYOUT_SMIINBOUNDLISTPICKERITEM: {
        if("layout/smi_inbound_list_picker_item_0".equals(tag)) {
          return new SmiInboundListPickerItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for smi_inbound_list_picker_item is invalid. Received: " + tag);
      }
      case LAYOUT_SMIINBOUNDMESSAGE: {
        if("layout/smi_inbound_message_0".equals(tag)) {
          return new SmiInboundMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for smi_inbound_message is invalid. Received: " + tag);
      }
      case LAYOUT_SMIINBOUNDMESSAGETEXT: {
        if("layout/smi_inbound_message_text_0".equals(tag)) {
          return new SmiInboundMessageTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for smi_inbound_message_text is invalid. Received: " + tag);
      }
      case LAYOUT_SMIINBOUNDMULTIPLEATTACHMENTS: {
        if("layout/smi_inbound_multiple_attachments_0".equals(tag)) {
          return new SmiInboundMultipleAttachmentsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for smi_inbound_multiple_attachments is invalid. Received: " + tag);
      }
      case LAYOUT_SMIINBOUNDPLACEHOLDERMESSAGE: {
        if("layout/smi_inbound_placeholder_message_0".equals(tag)) {
          return new SmiInboundPlaceholderMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for smi_inbound_placeholder_message is invalid. Received: " + tag);
      }
      case LAYOUT_SMIINBOUNDQUICKREPLIES: {
        if("layout/smi_inbound_quick_replies_0".equals(tag)) {
          return new SmiInboundQuickRepliesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for smi_inbound_quick_replies is invalid. Received: " + tag);
      }
      case LAYOUT_SMIINBOUNDQUICKREPLYITEM: {
        if("layout/smi_inbound_quick_reply_item_0".equals(tag)) {
          return new SmiInboundQuickReplyItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for smi_inbound_quick_reply_item is invalid. Received: " + tag);
      }
      case LAYOUT_SMIINBOUNDSINGLEATTACHMENT: {
        if("layout/smi_inbound_single_attachment_0".equals(tag)) {
          return new SmiInboundSingleAttachmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for smi_inbound_single_attachment is invalid. Received: " + tag);
      }
      case LAYOUT_SMIINBOUNDUNKNOWNATTACHMENT: {
        if("layout/smi_inbound_unknown_attachment_0".equals(tag)) {
          return new SmiInboundUnknownAttachmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for smi_inbound_unknown_attachment is invalid. Received: " + tag);
      }
      case LAYOUT_SMIINBOUNDURLPREVIEW: {
        if("layout/smi_inbound_url_preview_0".equals(tag)) {
          return new SmiInboundUrlPreviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for smi_inbound_url_preview is invalid. Received: " + tag);
      }
      case LAYOUT_SMIINBOUNDWEBVIEW: {
        if("layout/smi_inbound_web_view_0".equals(tag)) {
          return new SmiInboundWebViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for smi_inbound_web_view is invalid. Received: " + tag);
      }
      case LAYOUT_SMIINPUTIMAGEITEM: {
        if("layout/smi_input_image_item_0".equals(tag)) {
          return new SmiInputImageItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for smi_input_image_item is invalid. Received: " + tag);
      }
      case LAYOUT_SMIINPUTLIST: {
        if("layout/smi_input_list_0".equals(tag)) {
          return new SmiInputListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for smi_input_list is invalid. Received: " + tag);
      }
      case LAYOUT_SMILOADINGVIEW: {
        if("layout/smi_loading_view_0".equals(tag)) {
          return new SmiLoadingViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for smi_loading_view is invalid. Received: " + tag);
      }
      case LAYOUT_SMIMESSAGESEARCH: {
        if("layout/smi_message_search_0".equals(tag)) {
          return new SmiMessageSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for smi_message_search is invalid. Received: " + tag);
      }
      case LAYOUT_SMIMESSAGESEARCHAVATAR: {
        if("layout/smi_message_search_avatar_0".equals(tag)) {
          return new SmiMessageSearchAvatarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for smi_message_search_avatar is invalid. Received: " + tag);
      }
      case LAYOUT_SMIMESSAGESEARCHFRAGMENT: {
        if("layout/smi_message_search_fragment_0".equals(tag)) {
          return new SmiMessageSearchFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for smi_message_search_fragment is invalid. Received: " + tag);
      }
      case LAYOUT_SMIOPTIONSMENUBUTTON: {
        if("layout/smi_options_menu_button_0".equals(tag)) {
          return new SmiOptionsMenuButtonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for smi_options_menu_button is invalid. Received: " + tag);
      }
      case LAYOUT_SMIOUTBOUNDFOOTER: {
        if("layout/smi_outbound_footer_0".equals(tag)) {
          return new SmiOutboundFooterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for smi_outbound_footer is invalid. Received: " + tag);
      }
      case LAYOUT_SMIOUTBOUNDIMAGEATTACHMENT: {
        if("layout/smi_outbound_image_attachment_0".equals(tag)) {
          return new SmiOutboundImageAttachmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for smi_outbound_image_attachment is invalid. Received: " + tag);
      }
      case LAYOUT_SMIOUTBOUNDMESSAGE: {
        if("layout/smi_outbound_message_0".equals(tag)) {
          return new SmiOutboundMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for smi_outbound_message is invalid. Received: " + tag);
      }
      case LAYOUT_SMIOUTBOUNDPLACEHOLDERMESSAGE: {
        if("layout/smi_outbound_placeholder_message_0".equals(tag)) {
          return new SmiOutboundPlaceholderMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for smi_outbound_placeholder_message is invalid. Received: " + tag);
      }
      case LAYOUT_SMIOUTBOUNDURLPREVIEW: {
        if("layout/smi_outbound_url_preview_0".equals(tag)) {
          return new SmiOutboundUrlPreviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for smi_outbound_url_preview is invalid. Received: " + tag);
      }
      case LAYOUT_SMIPARTICIPANTCHANGED: {
        if("layout/smi_participant_changed_0".equals(tag)) {
          return new SmiParticipantChangedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for smi_participant_changed is invalid. Received: " + tag);
      }
      case LAYOUT_SMIPLACEHOLDERFOOTER: {
        if("layout/smi_placeholder_footer_0".equals(tag)) {
          return new SmiPlaceholderFooterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for smi_placeholder_footer is invalid. Received: " + tag);
      }
      case LAYOUT_SMIPLACEHOLDERSYSTEMMESSAGE: {
        if("layout/smi_placeholder_system_message_0".equals(tag)) {
          return new SmiPlaceholderSystemMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for smi_placeholder_system_message is invalid. Received: " + tag);
      }
      case LAYOUT_SMIPRECHATBUTTON: {
        if("layout/smi_prechat_button_0".equals(tag)) {
          return new SmiPrechatButtonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for smi_prechat_button is invalid. Received: " + tag);
      }
      case LAYOUT_SMIPRECHATCHECKBOXFIELD: {
        if("layout/smi_prechat_checkbox_field_0".equals(tag)) {
          return new SmiPrechatCheckboxFieldBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for smi_prechat_checkbox_field is invalid. Received: " + tag);
      }
      case LAYOUT_SMIPRECHATCHOICELIST: {
        if("layout/smi_prechat_choice_list_0".equals(tag)) {
          return new SmiPrechatChoiceListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for smi_prechat_choice_list is invalid. Received: " + tag);
      }
      case LAYOUT_SMIPRECHATFRAGMENT: {
        if("layout/smi_prechat_fragment_0".equals(tag)) {
          return new SmiPrechatFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for smi_prechat_fragment is invalid. Received: " + tag);
      }
      case LAYOUT_SMIPRECHATHEADER: {
        if("layout/smi_prechat_header_0".equals(tag)) {
          return new SmiPrechatHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for smi_prechat_header is invalid. Received: " + tag);
      }
      case LAYOUT_SMIPRECHATSUBMISSIONCARD: {
        if("layout/smi_prechat_submission_card_0".equals(tag)) {
          return new SmiPrechatSubmissionCardBindingImpl(component, view);
        }
        // Case 50 is the last one in this method; numbers 51 and up fall past the switch.
        throw new IllegalArgumentException("The tag for smi_prechat_submission_card is invalid. Received: " + tag);
      }
    }
    // Only reached for numbers without a case here. getDataBinder sends only 1 to 50, each of
    // which has a case that returns or throws.
    return null;
  }

  /**
   * Uses the same check-then-construct pattern as internalGetViewDataBinding0 for numbers 51 to
   * 58. These are the eight layouts from smi_prechat_text_field through smi_web_view.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // Case 51, the first entry of the second group. A text-field view whose tag differs from
      // "layout/smi_prechat_text_field_0" throws rather than binding.
      case LAYOUT_SMIPRECHATTEXTFIELD: {
        if("layout/smi_prechat_text_field_0".equals(tag)) {
          return new SmiPrechatTextFieldBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for smi_prechat_text_field is invalid. Received: " + tag);
      }
      case LAYOUT_SMIPRECHATVIEWERFRAGMENT: {
        if("layout/smi_prechat_viewer_fragment_0".equals(tag)) {
          return new SmiPrechatViewerFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for smi_prechat_viewer_fragment is invalid. Received: " + tag);
      }
      case LAYOUT_SMIRECENTSEARCHITEM: {
        if("layout/smi_recent_search_item_0".equals(tag)) {
          return new SmiRecentSearchItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for smi_recent_search_item is invalid. Received: " + tag);
      }
      case LAYOUT_SMIRICHLINK: {
        if("layout/smi_rich_link_0".equals(tag)) {
          return new SmiRichLinkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for smi_rich_link is invalid. Received: " + tag);
      }
      case LAYOUT_SMISEARCHRESULT: {
        if("layout/smi_search_result_0".equals(tag)) {
          return new SmiSearchResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for smi_search_result is invalid. Received: " + tag);
      }
      case LAYOUT_SMISYSTEMMESSAGE: {
        if("layout/smi_system_message_0".equals(tag)) {
          return new SmiSystemMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for smi_system_message is invalid. Received: " + tag);
      }
      case LAYOUT_SMITYPINGINDICATOR: {
        if("layout/smi_typing_indicator_0".equals(tag)) {
          return new SmiTypingIndicatorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for smi_typing_indicator is invalid. Received: " + tag);
      }
      // Case 58 is the highest number in the table, so it is the last case of the last group.
      case LAYOUT_SMIWEBVIEW: {
        if("layout/smi_web_view_0".equals(tag)) {
          return new SmiWebViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for smi_web_view is invalid. Received: " + tag);
      }
    }
    // Not reached from getDataBinder, because each number from 51 to 58 has a case above that
    // either returns or throws.
    return null;
  }

  /**
   * Returns the other mappers that data binding should also consult. Here that is a single mapper
   * from the androidx base adapters library, created fresh on each call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 1 matches the one mapper added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Turns a numeric binding-variable id into its name by reading InnerBrLookup. For example, id 47
   * gives "viewModel" and id 0 gives "_all". Ids outside 0 to 48 are not keys there, and
   * SparseArray.get then returns null.
   */
  @Override
  public String convertBrIdToString(int id) {
    String tmpVal = InnerBrLookup.sKeys.get(id);
    return tmpVal;
  }

  /**
   * Reverses the tag check in the switch methods. A root tag such as "layout/smi_dialog_0" gives
   * R.layout.smi_dialog, and a null or unrecognised tag gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // This early return keeps a null tag from being looked up at all and gives it the same 0 as an
    // unknown tag.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The ternary unboxes only non-null values. Assigning a missing entry straight to an int would
    // throw NullPointerException during unboxing.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Names of binding variables, indexed by their numeric ids. It is filled once in the static
   * block and read by convertBrIdToString.
   */
  public static class InnerBrLookup {
    /**
     * Package-private, so only code in this package can read it. The capacity of 49 covers ids 0
     * through 48.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(49);

    static {
      // Id 0 holds "_all". From id 1 upward the names follow alphabetical order without gaps, from
      // "actionMenuConfig" at 1 to "webViewItem" at 48.
      sKeys.put(0, "_all");
      sKeys.put(1, "actionMenuConfig");
      sKeys.put(2, "attachmentEntry");
      sKeys.put(3, "attachmentItem");
      sKeys.put(4, "bannerType");
      sKeys.put(5, "cameraListener");
      sKeys.put(6, "choicesHandler");
      sKeys.put(7, "commonViewModel");
      sKeys.put(8, "dialog");
      sKeys.put(9, "dialogConfig");
      sKeys.put(10, "displayTime");
      sKeys.put(11, "file");
      sKeys.put(12, "fileAsset");
      sKeys.put(13, "hasRecentSearch");
      sKeys.put(14, "hasSearchResult");
      sKeys.put(15, "headerText");
      sKeys.put(16, "imeOption");
      sKeys.put(17, "inboundAttachment");
      sKeys.put(18, "inboundAttachments");
      sKeys.put(19, "inboundMessage");
      sKeys.put(20, "inboundMultipleAttachments");
      sKeys.put(21, "inboundUrlPreview");
      sKeys.put(22, "inboundWebView");
      sKeys.put(23, "index");
      sKeys.put(24, "isFooterVisible");
      sKeys.put(25, "isInbound");
      sKeys.put(26, "isSearching");
      sKeys.put(27, "isSelected");
      sKeys.put(28, "isTypingIndicator");
      sKeys.put(29, "isVisible");
      sKeys.put(30, "item");
      sKeys.put(31, "linkItem");
      sKeys.put(32, "messageSearch");
      sKeys.put(33, "optionItem");
      sKeys.put(34, "outboundImageAttachment");
      sKeys.put(35, "outboundMessage");
      sKeys.put(36, "outboundUrlPreview");
      sKeys.put(37, "participantChanged");
      sKeys.put(38, "position");
      sKeys.put(39, "preChatErrorType");
      sKeys.put(40, "preChatField");
      sKeys.put(41, "richLinkImage");
      sKeys.put(42, "text");
      sKeys.put(43, "textOverride");
      sKeys.put(44, "timestamp");
      sKeys.put(45, "title");
      sKeys.put(46, "typingIndicator");
      sKeys.put(47, "viewModel");
      // Id 48 is the last of the 49 entries.
      sKeys.put(48, "webViewItem");
    }

    /**
     * The private constructor keeps this class a holder of static data that is never instantiated.
     */
    private InnerBrLookup() {}
  }

  /**
   * Maps each root tag string to its layout resource id, and getLayoutId reads it. Its keys are
   * exactly the strings the switch methods accept, so it is the inverse of that check.
   */
  public static class InnerLayoutIdLookup {
    /**
     * The initial capacity equals the layout count, 58, the same figure used for
     * INTERNAL_LAYOUT_ID_LOOKUP.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(58);

    static {
      // Every key is "layout/" plus the layout name plus "_0". A tag added to a switch case must
      // also be added here, or getLayoutId returns 0 for views that getDataBinder accepts.
      sKeys.put("layout/smi_action_menu_fragment_0", R.layout.smi_action_menu_fragment);
      sKeys.put("layout/smi_attachment_item_0", R.layout.smi_attachment_item);
      sKeys.put("layout/smi_attachment_list_0", R.layout.smi_attachment_list);
      sKeys.put("layout/smi_attachment_viewer_item_0", R.layout.smi_attachment_viewer_item);
      sKeys.put("layout/smi_camera_fragment_0", R.layout.smi_camera_fragment);
      sKeys.put("layout/smi_connectivity_banner_0", R.layout.smi_connectivity_banner);
      sKeys.put("layout/smi_conversation_fragment_0", R.layout.smi_conversation_fragment);
      sKeys.put("layout/smi_conversation_input_0", R.layout.smi_conversation_input);
      sKeys.put("layout/smi_conversation_notification_badge_0", R.layout.smi_conversation_notification_badge);
      sKeys.put("layout/smi_conversation_options_fragment_0", R.layout.smi_conversation_options_fragment);
      sKeys.put("layout/smi_date_break_header_0", R.layout.smi_date_break_header);
      sKeys.put("layout/smi_dialog_0", R.layout.smi_dialog);
      sKeys.put("layout/smi_entry_placeholder_0", R.layout.smi_entry_placeholder);
      sKeys.put("layout/smi_inbound_attachments_0", R.layout.smi_inbound_attachments);
      sKeys.put("layout/smi_inbound_avatar_0", R.layout.smi_inbound_avatar);
      sKeys.put("layout/smi_inbound_choices_list_0", R.layout.smi_inbound_choices_list);
      sKeys.put("layout/smi_inbound_footer_0", R.layout.smi_inbound_footer);
      sKeys.put("layout/smi_inbound_list_picker_0", R.layout.smi_inbound_list_picker);
      sKeys.put("layout/smi_inbound_list_picker_item_0", R.layout.smi_inbound_list_picker_item);
      sKeys.put("layout/smi_inbound_message_0", R.layout.smi_inbound_message);
      sKeys.put("layout/smi_inbound_message_text_0", R.layout.smi_inbound_message_text);
      sKeys.put("layout/smi_inbound_multiple_attachments_0", R.layout.smi_inbound_multiple_attachments);
      sKeys.put("layout/smi_inbound_placeholder_message_0", R.layout.smi_inbound_placeholder_message);
      sKeys.put("layout/smi_inbound_quick_replies_0", R.layout.smi_inbound_quick_replies);
      sKeys.put("layout/smi_inbound_quick_reply_item_0", R.layout.smi_inbound_quick_reply_item);
      sKeys.put("layout/smi_inbound_single_attachment_0", R.layout.smi_inbound_single_attachment);
      sKeys.put("layout/smi_inbound_unknown_attachment_0", R.layout.smi_inbound_unknown_attachment);
      sKeys.put("layout/smi_inbound_url_preview_0", R.layout.smi_inbound_url_preview);
      sKeys.put("layout/smi_inbound_web_view_0", R.layout.smi_inbound_web_view);
      sKeys.put("layout/smi_input_image_item_0", R.layout.smi_input_image_item);
      sKeys.put("layout/smi_input_list_0", R.layout.smi_input_list);
      sKeys.put("layout/smi_loading_view_0", R.layout.smi_loading_view);
      sKeys.put("layout/smi_message_search_0", R.layout.smi_message_search);
      sKeys.put("layout/smi_message_search_avatar_0", R.layout.smi_message_search_avatar);
      sKeys.put("layout/smi_message_search_fragment_0", R.layout.smi_message_search_fragment);
      sKeys.put("layout/smi_options_menu_button_0", R.layout.smi_options_menu_button);
      sKeys.put("layout/smi_outbound_footer_0", R.layout.smi_outbound_footer);
      sKeys.put("layout/smi_outbound_image_attachment_0", R.layout.smi_outbound_image_attachment);
      sKeys.put("layout/smi_outbound_message_0", R.layout.smi_outbound_message);
      sKeys.put("layout/smi_outbound_placeholder_message_0", R.layout.smi_outbound_placeholder_message);
      sKeys.put("layout/smi_outbound_url_preview_0", R.layout.smi_outbound_url_preview);
      sKeys.put("layout/smi_participant_changed_0", R.layout.smi_participant_changed);
      sKeys.put("layout/smi_placeholder_footer_0", R.layout.smi_placeholder_footer);
      sKeys.put("layout/smi_placeholder_system_message_0", R.layout.smi_placeholder_system_message);
      sKeys.put("layout/smi_prechat_button_0", R.layout.smi_prechat_button);
      sKeys.put("layout/smi_prechat_checkbox_field_0", R.layout.smi_prechat_checkbox_field);
      sKeys.put("layout/smi_prechat_choice_list_0", R.layout.smi_prechat_choice_list);
      sKeys.put("layout/smi_prechat_fragment_0", R.layout.smi_prechat_fragment);
      sKeys.put("layout/smi_prechat_header_0", R.layout.smi_prechat_header);
      sKeys.put("layout/smi_prechat_submission_card_0", R.layout.smi_prechat_submission_card);
      sKeys.put("layout/smi_prechat_text_field_0", R.layout.smi_prechat_text_field);
      sKeys.put("layout/smi_prechat_viewer_fragment_0", R.layout.smi_prechat_viewer_fragment);
      sKeys.put("layout/smi_recent_search_item_0", R.layout.smi_recent_search_item);
      sKeys.put("layout/smi_rich_link_0", R.layout.smi_rich_link);
      sKeys.put("layout/smi_search_result_0", R.layout.smi_search_result);
      sKeys.put("layout/smi_system_message_0", R.layout.smi_system_message);
      sKeys.put("layout/smi_typing_indicator_0", R.layout.smi_typing_indicator);
      // The last of the 58 tag entries, pairing with case 58 in internalGetViewDataBinding1.
      sKeys.put("layout/smi_web_view_0", R.layout.smi_web_view);
    }

    /**
     * As in InnerBrLookup, the private constructor means only the static table is ever used.
     */
    private InnerLayoutIdLookup() {}
  }
}
