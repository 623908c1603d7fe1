/*
 * Builds a fixed table from integer binding ids to property names once, when the class loads, and
 * exposes it through one static field. SparseArray.get returns null for an id with no entry, so
 * any id outside 0 to 48 yields null.
 */
package app.di;

import android.util.SparseArray;

public abstract class BindingIdNames {
  public static final SparseArray<String> idToName;

  static {
    // The capacity of 49 matches the 49 entries for ids 0 to 48, so filling the table never grows
    // it.
    idToName = new SparseArray<String>(49);
    // Id 0 holds "_all". From id 1 onward the names run in alphabetical order, so inserting a name
    // in that order shifts the id of every name after it.
    idToName.put(0, "_all");
    idToName.put(1, "actionMenuConfig");
    idToName.put(2, "attachmentEntry");
    idToName.put(3, "attachmentItem");
    idToName.put(4, "bannerType");
    idToName.put(5, "cameraListener");
    idToName.put(6, "choicesHandler");
    idToName.put(7, "commonViewModel");
    idToName.put(8, "dialog");
    idToName.put(9, "dialogConfig");
    idToName.put(10, "displayTime");
    idToName.put(11, "file");
    idToName.put(12, "fileAsset");
    idToName.put(13, "hasRecentSearch");
    idToName.put(14, "hasSearchResult");
    idToName.put(15, "headerText");
    idToName.put(16, "imeOption");
    idToName.put(17, "inboundAttachment");
    idToName.put(18, "inboundAttachments");
    idToName.put(19, "inboundMessage");
    idToName.put(20, "inboundMultipleAttachments");
    idToName.put(21, "inboundUrlPreview");
    idToName.put(22, "inboundWebView");
    idToName.put(23, "index");
    idToName.put(24, "isFooterVisible");
    idToName.put(25, "isInbound");
    idToName.put(26, "isSearching");
    idToName.put(27, "isSelected");
    idToName.put(28, "isTypingIndicator");
    idToName.put(29, "isVisible");
    idToName.put(30, "item");
    idToName.put(31, "linkItem");
    idToName.put(32, "messageSearch");
    idToName.put(33, "optionItem");
    idToName.put(34, "outboundImageAttachment");
    idToName.put(35, "outboundMessage");
    idToName.put(36, "outboundUrlPreview");
    idToName.put(37, "participantChanged");
    idToName.put(38, "position");
    idToName.put(39, "preChatErrorType");
    idToName.put(40, "preChatField");
    idToName.put(41, "richLinkImage");
    idToName.put(42, "text");
    idToName.put(43, "textOverride");
    idToName.put(44, "timestamp");
    idToName.put(45, "title");
    idToName.put(46, "typingIndicator");
    idToName.put(47, "viewModel");
    idToName.put(48, "webViewItem");
  }
}
