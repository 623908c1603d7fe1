/*
 * Holds two lookup tables that turn enum constants into small case numbers, one indexed by
 * MessageReason ordinal and one by Message.ConversationEntryMessageType ordinal. Both are filled
 * once, in the static initializer, when the class loads; entries not assigned stay 0.
 */
package data.local.statements;

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.Message;
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.MessageReason;

public abstract class MessageSwitchMaps {
  /**
   * Only AutomatedResponse is given 1; every other MessageReason ordinal keeps the default 0.
   */
  public static final int[] $SwitchMap$com$salesforce$android$smi$network$data$domain$conversationEntry$entryPayload$MessageReason = new int[MessageReason.values().length];
  public static final int[] $SwitchMap$com$salesforce$android$smi$network$data$domain$conversationEntry$entryPayload$Message$ConversationEntryMessageType;

  static {
    // If the enum at run time lacks the named constant, the NoSuchFieldError is caught and that
    // entry stays 0 instead of class loading failing.
    try {
      $SwitchMap$com$salesforce$android$smi$network$data$domain$conversationEntry$entryPayload$MessageReason[MessageReason.AutomatedResponse.ordinal()] = 1;
    } catch (NoSuchFieldError e) {}
    // StaticContentMessage, ChoicesMessage and ChoicesResponseMessage map to 1, 2 and 3; any other
    // message type stays 0.
    $SwitchMap$com$salesforce$android$smi$network$data$domain$conversationEntry$entryPayload$Message$ConversationEntryMessageType = new int[Message.ConversationEntryMessageType.values().length];
    try {
      $SwitchMap$com$salesforce$android$smi$network$data$domain$conversationEntry$entryPayload$Message$ConversationEntryMessageType[Message.ConversationEntryMessageType.StaticContentMessage.ordinal()] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$com$salesforce$android$smi$network$data$domain$conversationEntry$entryPayload$Message$ConversationEntryMessageType[Message.ConversationEntryMessageType.ChoicesMessage.ordinal()] = 2;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$com$salesforce$android$smi$network$data$domain$conversationEntry$entryPayload$Message$ConversationEntryMessageType[Message.ConversationEntryMessageType.ChoicesResponseMessage.ordinal()] = 3;
    } catch (NoSuchFieldError e) {}
  }
}
