/*
 * Suspends until the view-model's viewActions flow accepts the given action.
 */
package app.viewmodel.flow

import com.cymenex.zego.base.BaseViewModel

internal suspend fun <S, VE, VA> BaseViewModel<S, VA, VE>.EmitViewAction(viewAction: VA) {
    viewActions.emit(viewAction)
}
