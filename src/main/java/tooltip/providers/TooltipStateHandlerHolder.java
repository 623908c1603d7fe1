/*
 * Keeps one TooltipStateHandler factory instance in a static final field, built when the class
 * initializes.
 */
package tooltip.providers;

import com.cymenex.zego.feature.tooltip.viewmodel.TooltipStateHandler_Factory;

public abstract class TooltipStateHandlerHolder {

    public static final TooltipStateHandler_Factory INSTANCE
        = new TooltipStateHandler_Factory();
}
