/*
 * Builds the screen's single state from the navigation destination stored under DEST. The
 * destination's title resource becomes the app bar title, and its url and extra headers feed the
 * web view. The state is set once through initState at construction, and this class never changes
 * it afterwards.
 */
package com.cymenex.zego.feature.webview

import androidx.lifecycle.SavedStateHandle
import com.cymenex.zego.base.BaseViewModel
import com.cymenex.zego.base.ViewModelStateFlow
import com.cymenex.zego.coreui.component.StringSpecification
import com.cymenex.zego.navigation2.FullScreenWebViewDest
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class WebViewDetailViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle
) : BaseViewModel<WebViewState, Unit, Unit>() {
    /**
     * An absent "DEST" argument defaults to Help, as the destination's argument declares
     * (app/help/HelpNavArgumentLambda); the help screens navigate without one.
     */
    private val dest: FullScreenWebViewDest = savedStateHandle.get("DEST") ?: FullScreenWebViewDest.Help

    override val state: ViewModelStateFlow<WebViewState> =
        initState(
            WebViewState(
                StringSpecification.Resource(dest.appbarTitleId),
                dest.url,
                dest.extraHeaders
            )
        )
}
