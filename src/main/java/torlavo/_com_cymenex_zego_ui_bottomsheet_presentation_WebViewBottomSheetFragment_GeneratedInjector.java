/*
 * Empty marker class; its AggregatedDeps annotation registers the WebViewBottomSheetFragment
 * injector entry point with Hilt's FragmentComponent, so that fragment can be injected.
 */
package torlavo;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.FragmentComponent",
    entryPoints = "com.cymenex.zego.ui.bottomsheet.presentation.WebViewBottomSheetFragment_GeneratedInjector"
)
public final class _com_cymenex_zego_ui_bottomsheet_presentation_WebViewBottomSheetFragment_GeneratedInjector {
}
