package app.viewmodel.flow

import androidx.activity.p_2
import com.cymenex.zego.base.BaseViewModel

// Collecting a shared flow never completes normally.
suspend fun <S, VE, VA> BaseViewModel<S, VE, VA>.CollectViewActions() {
    // Launch this in a scope that gets cancelled, because it only ends by cancellation.
    viewActions.collect(p_2(this, 9))
}
