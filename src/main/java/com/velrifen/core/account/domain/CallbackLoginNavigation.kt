package com.velrifen.core.account.domain

import com.velrifen.core.account.data.LoginResponse
import com.velrifen.core.network.data.Either
import com.velrifen.core.network.data.ErrorEntity

/** The result callback of the callback forms of Authentication's login and signup. */
typealias CallbackLoginNavigation = (Either<LoginResponse, ErrorEntity>) -> Unit
