/*
 * Email-entry variant of the magic-link screen state.
 */
package com.cymenex.zego.feature.signin.request_link

import com.cymenex.zego.R
import com.cymenex.zego.coreui.component.StringSpecification

/**
 * The defaults describe an empty, enabled form with no error, titled with the sign-in string and
 * showing a send button.
 */
data class EnterEmail(
    val email: StringSpecification = StringSpecification.Null,
    val isButtonEnabled: Boolean = true,
    val isLoading: Boolean = false,
    val isError: Boolean = false,
    val error: Boolean = false,
    val errorText: StringSpecification = StringSpecification.Null,
    val title: StringSpecification = StringSpecification.Resource(R.string.login_sign_in),
    val buttonText: StringSpecification = StringSpecification.Resource(R.string.send),
) : MagicLinkViewState()
