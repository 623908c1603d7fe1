/*
 * Builds two int tables once, when the class loads; they are indexed by enum ordinal and map each
 * listed PreChatErrorType and PreChatFieldType constant to a fixed case number from 1 to 6. A
 * switch reads table[value.ordinal()] and branches on that number, so the cases stay right even if
 * the enum constants are reordered. Constants not listed keep the array's default of 0.
 */
package data.local.statements;

import com.salesforce.android.smi.network.data.domain.prechat.PreChatErrorType;
import com.salesforce.android.smi.network.data.domain.prechat.PreChatFieldType;

// Ordinal lookup tables used by switches over the pre-chat error and field types.
public abstract class PreChatSwitchMap {
  /**
   * The table is sized from values().length, so every ordinal of the enum has a slot, including
   * constants not mapped below.
   */
  public static final int[] $SwitchMap$com$salesforce$android$smi$network$data$domain$prechat$PreChatErrorType = new int[PreChatErrorType.values().length];
  public static final int[] $SwitchMap$com$salesforce$android$smi$network$data$domain$prechat$PreChatFieldType;

  static {
    try {
      // A NoSuchFieldError, raised if the enum in use at run time lacks this constant, is
      // swallowed so the other entries still get filled; the same guard wraps each entry.
      $SwitchMap$com$salesforce$android$smi$network$data$domain$prechat$PreChatErrorType[PreChatErrorType.EmailFormat.ordinal()] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$com$salesforce$android$smi$network$data$domain$prechat$PreChatErrorType[PreChatErrorType.NumberFormat.ordinal()] = 2;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$com$salesforce$android$smi$network$data$domain$prechat$PreChatErrorType[PreChatErrorType.PhoneFormat.ordinal()] = 3;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$com$salesforce$android$smi$network$data$domain$prechat$PreChatErrorType[PreChatErrorType.RequiredField.ordinal()] = 4;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$com$salesforce$android$smi$network$data$domain$prechat$PreChatErrorType[PreChatErrorType.MaxLength.ordinal()] = 5;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$com$salesforce$android$smi$network$data$domain$prechat$PreChatErrorType[PreChatErrorType.None.ordinal()] = 6;
    } catch (NoSuchFieldError e) {}
    // The field-type table is created here, after the error-type entries, then filled the same
    // way: for example, Phone's slot receives 4 whatever ordinal Phone has.
    $SwitchMap$com$salesforce$android$smi$network$data$domain$prechat$PreChatFieldType = new int[PreChatFieldType.values().length];
    try {
      $SwitchMap$com$salesforce$android$smi$network$data$domain$prechat$PreChatFieldType[PreChatFieldType.Email.ordinal()] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$com$salesforce$android$smi$network$data$domain$prechat$PreChatFieldType[PreChatFieldType.Text.ordinal()] = 2;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$com$salesforce$android$smi$network$data$domain$prechat$PreChatFieldType[PreChatFieldType.Number.ordinal()] = 3;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$com$salesforce$android$smi$network$data$domain$prechat$PreChatFieldType[PreChatFieldType.Phone.ordinal()] = 4;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$com$salesforce$android$smi$network$data$domain$prechat$PreChatFieldType[PreChatFieldType.Checkbox.ordinal()] = 5;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$com$salesforce$android$smi$network$data$domain$prechat$PreChatFieldType[PreChatFieldType.ChoiceList.ordinal()] = 6;
    } catch (NoSuchFieldError e) {}
  }
}
