/*
 * Creates one FindAddressStateHandler_Factory when the class initializes and shares it through the
 * static final INSTANCE field.
 */
package app.compose.ui2;

import com.cymenex.zego.feature.mta.address.presentation.findaddress.FindAddressStateHandler_Factory;

public abstract class FindAddressStateHandlerHolder {
    public static final FindAddressStateHandler_Factory INSTANCE = new FindAddressStateHandler_Factory();
}
