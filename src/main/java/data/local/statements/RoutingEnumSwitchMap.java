/*
 * Holds two lookup tables that turn a RoutingType or RoutingFailureType constant into a small case
 * number, looked up by the constant's ordinal. Initial maps to 1 and Transfer to 2, while None,
 * Unknown, SubmissionError, RoutingError and Cancelled map to 1 through 5 in that order. Slots for
 * constants not listed keep the default 0. Both arrays are filled once, in the static initializer,
 * when the class first loads.
 */
package data.local.statements;

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.RoutingType;
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.routing.RoutingFailureType;

public abstract class RoutingEnumSwitchMap {
    /**
     * The array is sized from values().length, so each ordinal of the enum as loaded at runtime
     * has a slot.
     */
    public static final int[] $SwitchMap$com$salesforce$android$smi$network$data$domain$conversationEntry$entryPayload$RoutingType = new int[RoutingType.values().length];
    public static final int[] $SwitchMap$com$salesforce$android$smi$network$data$domain$conversationEntry$entryPayload$routing$RoutingFailureType;

    static {
        // Each assignment sits in its own try, so a constant missing from the enum at runtime
        // (NoSuchFieldError) leaves its slot at 0 and the remaining entries are still filled.
        try {
            $SwitchMap$com$salesforce$android$smi$network$data$domain$conversationEntry$entryPayload$RoutingType[RoutingType.Initial.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$salesforce$android$smi$network$data$domain$conversationEntry$entryPayload$RoutingType[RoutingType.Transfer.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        // This array is allocated inside the static block, before any of the assignments that fill
        // it.
        $SwitchMap$com$salesforce$android$smi$network$data$domain$conversationEntry$entryPayload$routing$RoutingFailureType = new int[RoutingFailureType.values().length];
        try {
            $SwitchMap$com$salesforce$android$smi$network$data$domain$conversationEntry$entryPayload$routing$RoutingFailureType[RoutingFailureType.None.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$salesforce$android$smi$network$data$domain$conversationEntry$entryPayload$routing$RoutingFailureType[RoutingFailureType.Unknown.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$salesforce$android$smi$network$data$domain$conversationEntry$entryPayload$routing$RoutingFailureType[RoutingFailureType.SubmissionError.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$salesforce$android$smi$network$data$domain$conversationEntry$entryPayload$routing$RoutingFailureType[RoutingFailureType.RoutingError.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$salesforce$android$smi$network$data$domain$conversationEntry$entryPayload$routing$RoutingFailureType[RoutingFailureType.Cancelled.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
    }
}
