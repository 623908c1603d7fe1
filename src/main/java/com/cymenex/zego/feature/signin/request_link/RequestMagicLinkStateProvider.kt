/*
 * Builds EnterEmail states with defaults and derives the button flag instead of taking it as
 * input.
 */
package com.cymenex.zego.feature.signin.request_link

import com.cymenex.zego.coreui.component.StringSpecification
import javax.inject.Inject

class RequestMagicLinkStateProvider @Inject constructor() {

    /**
     * The button is enabled for any email other than StringSpecification.Null, so a Text or
     * Resource email starts enabled.
     */
    fun provideEnterEmail(
        email: StringSpecification = StringSpecification.Null,
        isLoading: Boolean = false,
        isError: Boolean = false,
        errorText: StringSpecification = StringSpecification.Null,
    ): EnterEmail = EnterEmail(
        email = email,
        isButtonEnabled = email != StringSpecification.Null,
        isLoading = isLoading,
        isError = isError,
        errorText = errorText,
    )
}
