/*
 * Empty marker class; its AggregatedDeps annotation installs WebViewBottomSheetViewModel's
 * BindsModule into Hilt's ViewModelComponent, where that view model's bindings live.
 */
package torlavo;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.ViewModelComponent",
    modules = "com.cymenex.zego.ui.bottomsheet.viewmodel.WebViewBottomSheetViewModel_HiltModules.BindsModule"
)
public final class _com_cymenex_zego_ui_bottomsheet_viewmodel_WebViewBottomSheetViewModel_HiltModules_BindsModule {
}
