/*
 * Keeps one TooltipViewModel key-module factory instance in a static final field, created when the
 * holder class initializes.
 */
package tooltip.providers;

import com.cymenex.zego.feature.tooltip.viewmodel.TooltipViewModel_HiltModules_KeyModule_ProvideFactory;

public abstract class TooltipViewModelKeys {

    public static final TooltipViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE
        = new TooltipViewModel_HiltModules_KeyModule_ProvideFactory();
}
