/*
 * Fills a table when the class loads, mapping each RoutingWorkType ordinal to a fixed case number:
 * Assigned 1, Accepted 2, Closed 3, Declined 4. Any other constant's slot stays 0.
 */
package data.local.statements;

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.routing.RoutingWorkType;

/**
 * Maps {@link RoutingWorkType} ordinals to switch case labels.
 */
public abstract class RoutingWorkTypeOrdinals {

  public static final int[] $SwitchMap$com$salesforce$android$smi$network$data$domain$conversationEntry$entryPayload$routing$RoutingWorkType = new int[RoutingWorkType.values().length];

  static {
    // Each constant is set in its own try, so a NoSuchFieldError for one absent constant is caught
    // and the other slots are still filled.
    try {
      $SwitchMap$com$salesforce$android$smi$network$data$domain$conversationEntry$entryPayload$routing$RoutingWorkType[RoutingWorkType.Assigned.ordinal()] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$com$salesforce$android$smi$network$data$domain$conversationEntry$entryPayload$routing$RoutingWorkType[RoutingWorkType.Accepted.ordinal()] = 2;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$com$salesforce$android$smi$network$data$domain$conversationEntry$entryPayload$routing$RoutingWorkType[RoutingWorkType.Closed.ordinal()] = 3;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$com$salesforce$android$smi$network$data$domain$conversationEntry$entryPayload$routing$RoutingWorkType[RoutingWorkType.Declined.ordinal()] = 4;
    } catch (NoSuchFieldError e) {}
  }
}
