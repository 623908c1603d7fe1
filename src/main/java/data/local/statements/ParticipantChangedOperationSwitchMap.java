/*
 * Maps each ParticipantChangedOperation ordinal to a small case number so code can switch on it:
 * Add to 1, Remove to 2, Unknown to 3. The table is filled once, when the class loads.
 */
package data.local.statements;

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.event.ParticipantChangedOperation;

public abstract class ParticipantChangedOperationSwitchMap {
    /**
     * Sized from values().length; any constant not listed keeps the default of 0.
     */
    public static final int[] $SwitchMap$com$salesforce$android$smi$network$data$domain$conversationEntry$entryPayload$event$ParticipantChangedOperation = new int[ParticipantChangedOperation.values().length];

    static {
        // Each NoSuchFieldError is swallowed, so a constant missing at run time leaves its slot at
        // 0 instead of making class loading fail.
        try {
            $SwitchMap$com$salesforce$android$smi$network$data$domain$conversationEntry$entryPayload$event$ParticipantChangedOperation[ParticipantChangedOperation.Add.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$salesforce$android$smi$network$data$domain$conversationEntry$entryPayload$event$ParticipantChangedOperation[ParticipantChangedOperation.Remove.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$salesforce$android$smi$network$data$domain$conversationEntry$entryPayload$event$ParticipantChangedOperation[ParticipantChangedOperation.Unknown.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
    }
}
