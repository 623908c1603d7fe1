/*
 * Runs a postcode search for FindAddressViewModel. It passes the postcode currently in state to
 * findAddressUseCase, then emits a new state that stateHandler builds from either the error or the
 * returned address list.
 */
package app.compose.ui2

import com.cymenex.zego.coreui.component.StringSpecification
import com.cymenex.zego.domain.error.Either
import com.cymenex.zego.feature.mta.address.domain.model.Address
import com.cymenex.zego.feature.mta.address.presentation.findaddress.FindAddressViewModel

internal suspend fun FindAddressViewModel.PostcodeSearchAction() {
    // Both branches read state.value again when the result arrives, so if the call suspends, the
    // handler builds on the state as it is then, not as it was when the search began.
    findAddressUseCase(state.value.address.postCode).let { result ->
                    when (result) {
                        is Either.Error<StringSpecification> -> emitState(
                            stateHandler.handlePostcodeSearchError(
                                state.value,
                                result.error
                            )
                        )
    
                        is Either.Success<List<Address>> -> emitState(
                            stateHandler.handleUpdatedAddressList(
                                state.value,
                                result.data
                            )
                        )
                    }
                }
}
