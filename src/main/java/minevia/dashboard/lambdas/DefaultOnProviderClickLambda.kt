/*
 * Callback that takes a WorkProvider, ignores it and does nothing; the companion holds one shared
 * instance.
 */
package minevia.dashboard.lambdas

import com.cymenex.zego.domain.workprovider.WorkProvider
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

class DefaultOnProviderClickLambda : Lambda<Unit>(1), Function1<WorkProvider, Unit> {
    override fun invoke(provider: WorkProvider) {
    }

    companion object {
        val instance: DefaultOnProviderClickLambda = DefaultOnProviderClickLambda()
    }
}
