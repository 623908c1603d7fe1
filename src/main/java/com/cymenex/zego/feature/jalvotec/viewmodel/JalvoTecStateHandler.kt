/*
 * Gives the view model its first state: State with null mineVia, not Loading.
 */
package com.cymenex.zego.feature.jalvotec.viewmodel

import javax.inject.Inject

class JalvoTecStateHandler @Inject constructor() {

    fun handleInitialState(): JalvoTecState = JalvoTecState.State()

}
