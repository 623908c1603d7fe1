/*
 * Empty marker class; its AggregatedDeps annotation installs WebViewBottomSheetViewModel's
 * KeyModule into Hilt's ActivityRetainedComponent, registering that view model's key there.
 */
package torlavo;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.ActivityRetainedComponent",
    modules = "com.cymenex.zego.ui.bottomsheet.viewmodel.WebViewBottomSheetViewModel_HiltModules.KeyModule"
)
public final class _com_cymenex_zego_ui_bottomsheet_viewmodel_WebViewBottomSheetViewModel_HiltModules_KeyModule {
}
