/*
 * Holds one BalanceStateHandler_Factory, created when this class is first initialised.
 */
package holders;

import com.cymenex.zego.feature.balance.viewmodel.BalanceStateHandler_Factory;

public final class BalanceStateHandlerFactoryHolder {
  public static final BalanceStateHandler_Factory INSTANCE = new BalanceStateHandler_Factory();
}
