/*
 * Maps DeviceRegistrationStatus ordinals to case numbers once, when the class loads: Unregistered
 * gives 1, Registered gives 2 and any other constant 0. A constant missing at run time raises
 * NoSuchFieldError, which is caught so its entry just stays 0.
 */
package data.local.statements;

import com.salesforce.android.smi.core.internal.data.domain.DeviceRegistrationStatus;

public abstract class RegistrationStatusSwitchMap {
  public static final int[] $SwitchMap$com$salesforce$android$smi$core$internal$data$domain$DeviceRegistrationStatus = new int[DeviceRegistrationStatus.values().length];

  static {
    try {
      $SwitchMap$com$salesforce$android$smi$core$internal$data$domain$DeviceRegistrationStatus[DeviceRegistrationStatus.Unregistered.ordinal()] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$com$salesforce$android$smi$core$internal$data$domain$DeviceRegistrationStatus[DeviceRegistrationStatus.Registered.ordinal()] = 2;
    } catch (NoSuchFieldError e) {}
  }
}
