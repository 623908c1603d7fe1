/*
 * Builds a lookup table once, when the class loads, that maps each ConversationEntryType
 * constant's ordinal to a fixed case number from 1 to 9, so a switch can branch on these numbers
 * instead of on the ordinals themselves. A constant absent from the enum at run time is skipped.
 * Its slot, like that of any constant not listed here, keeps the default 0.
 */
package data.local.statements;

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.ConversationEntryType;

/**
 * Maps {@link ConversationEntryType} ordinals to switch case labels.
 */
public abstract class ConversationEntryTypeOrdinals {

    /**
     * Sized from values().length, so every ordinal is a valid index; for example, if Message has
     * ordinal 0, element 0 holds 1 after the static block.
     */
    public static final int[] $SwitchMap$com$salesforce$android$smi$network$data$domain$conversationEntry$entryPayload$ConversationEntryType = new int[ConversationEntryType.values().length];

    static {
        // Each assignment has its own try, so a NoSuchFieldError for one absent constant is caught
        // and the remaining assignments still run.
        try {
            $SwitchMap$com$salesforce$android$smi$network$data$domain$conversationEntry$entryPayload$ConversationEntryType[ConversationEntryType.Message.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$salesforce$android$smi$network$data$domain$conversationEntry$entryPayload$ConversationEntryType[ConversationEntryType.ParticipantChanged.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$salesforce$android$smi$network$data$domain$conversationEntry$entryPayload$ConversationEntryType[ConversationEntryType.TypingIndicator.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$salesforce$android$smi$network$data$domain$conversationEntry$entryPayload$ConversationEntryType[ConversationEntryType.TypingStartedIndicator.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$salesforce$android$smi$network$data$domain$conversationEntry$entryPayload$ConversationEntryType[ConversationEntryType.TypingStoppedIndicator.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$salesforce$android$smi$network$data$domain$conversationEntry$entryPayload$ConversationEntryType[ConversationEntryType.DeliveryAcknowledgement.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$salesforce$android$smi$network$data$domain$conversationEntry$entryPayload$ConversationEntryType[ConversationEntryType.ReadAcknowledgement.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$salesforce$android$smi$network$data$domain$conversationEntry$entryPayload$ConversationEntryType[ConversationEntryType.RoutingResult.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            // RoutingWorkResult is the last listed constant and gets 9; any constant after it in
            // the enum stays at 0.
            $SwitchMap$com$salesforce$android$smi$network$data$domain$conversationEntry$entryPayload$ConversationEntryType[ConversationEntryType.RoutingWorkResult.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
    }
}
