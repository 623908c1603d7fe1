/*
 * Runs one of many small callbacks, chosen by caseId, each casting the captured target and the
 * argument e to the types its branch expects. Side-effecting branches return Unit. The other
 * branches return a Boolean, a list or a mapped value to the caller. A target or argument of the
 * wrong type for the chosen case throws ClassCastException. Any caseId not matched by the branches
 * 0 through 28 falls through to the pre-chat field mapping with target as the UUID.
 */
package dispatch

import androidx.arch.core.util.Function
import androidx.compose.ui.layout.LayoutInfo
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.role
import androidx.compose.ui.tooling.ComposeViewAdapter
import androidx.compose.ui.tooling.data.Group
import androidx.compose.ui.unit.Density
import androidx.datastore.core.SingleProcessDataStore
import androidx.navigation.NavDeepLink
import androidx.paging.AccessorState
import androidx.paging.CachedPageEventFlow
import androidx.paging.LoadType
import androidx.paging.PagedList
import androidx.paging.SimpleProducerScope
import androidx.paging.TransformablePage
import androidx.room.c_2
import androidx.work.JobListenableFuture
import coil.disk.DiskLruCache
import com.amplitude.analytics.connector.Identity
import com.amplitude.experiment.DefaultExperimentClient
import com.amplitude.experiment.util.Lock
import com.amplitude.experiment.util.LockResult
import com.apollographql.apollo3.api.DefaultFakeResolver
import com.google.common.util.concurrent.ListenableFuture
import com.instabug.commons.j_2
import com.instabug.fatalhangs.d_2
import com.instabug.library.Instabug
import com.instabug.library.core.eventbus.coreeventbus.IBGSdkCoreEvent
import com.salesforce.android.smi.core.internal.data.mapper.mapToDatabasePreChatField
import com.salesforce.android.smi.network.data.domain.prechat.PreChatField
import datastore.FinalState
import java.lang.ref.WeakReference
import java.util.UUID
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import kotlin.ranges.IntRange
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.Job
import okhttp3.Call
import okhttp3.WebSocket
import tooling.ScoreInsightsActionTwo

/**
 * Lambda(1) declares arity one; target is captured at construction and reused on every invoke, so
 * all calls on one instance act on the same object.
 */
class DispatchLambda(private val target: Any?, private val caseId: Int): Lambda<Any?>(1), (Any?) -> Any? {
    override fun invoke(e: Any?): Any? {
        return when(caseId) {
            0 -> {
                (e as SemanticsPropertyReceiver).role = target as Role
                Unit
            }
            1 -> {
                val group = e as Group
                val hasRemember = group.name == "remember"
                // Returns true at once for a group not named remember that the adapter reports
                // design info for. Otherwise, including every group named remember, the result is
                // true only if some direct child named remember has design info. A group with no
                // children then gives false.
                if (hasRemember || !(target as ComposeViewAdapter).hasDesignInfo(group)) {
                    (target as ComposeViewAdapter).run {
                        group.children.any { it.name == "remember" && hasDesignInfo(it) }
                    }
                } else {
                    true
                }
            }
            2 -> {
                val nodeCoordinate: ScoreInsightsActionTwo = e as ScoreInsightsActionTwo
                // parentInfo is null when layoutInfo is not a LayoutInfo, and the lookup then
                // reads the entry stored under the null key. A missing key yields an empty list
                // rather than null.
                val parentLayoutInfo = (nodeCoordinate.info.layoutInfo as? LayoutInfo)?.parentInfo
                (target as Map<LayoutInfo?, List<ScoreInsightsActionTwo>>)[parentLayoutInfo] ?: emptyList<ScoreInsightsActionTwo>()
            }
            3 -> {
                // True when the pair's second element has a parent other than target, compared
                // with equals.
                val pair = e as Pair<*, *>
                (pair.second as ScoreInsightsActionTwo).parent() != (target as ScoreInsightsActionTwo)
            }
            4 -> {
                (target as LayoutNode).density = e as Density
                Unit
            }
            5 -> {
                (target as ListenableFuture<*>).cancel(false)
                Unit
            }
            6 -> {
                // A non-null e is stored as the store's final error state, and a null e leaves
                // that state alone. In both cases the file's absolute path is removed from the
                // shared set while holding lock l.
                if (e != null) {
                    (target as SingleProcessDataStore<Any?>).h.value = FinalState(e as Throwable)
                }
                synchronized(SingleProcessDataStore.l) {
                    SingleProcessDataStore.k.remove((target as SingleProcessDataStore<*>).a().absolutePath)
                }
                Unit
            }
            // True when e is not one of the deep link's argument names.
            7 -> !(target as NavDeepLink).argumentsNames.contains(e as String)
            8 -> (e as AccessorState.PendingRequest).a == target as LoadType
            9 -> {
                (target as CachedPageEventFlow<*>).b.tryEmit(null)
                Unit
            }
            10 -> {
                (target as SimpleProducerScope<*>).close()
                Unit
            }
            // Applies the function to each element, giving a new list in the same order.
            11 -> (e as List<*>).map { (target as Function<Any?, Any?>).apply(it) }
            12 -> {
                val ref = e as WeakReference<*>
                // True for a cleared reference, or for one that holds exactly this callback by
                // identity.
                ref.get() == null || ref.get() === target as PagedList.Callback
            }
            13 -> {
                val indices = (e as TransformablePage<*>).a
                // True if any index of the page lies inside the range; a page with no indices
                // gives false.
                indices.any { (target as IntRange).contains(it) }
            }
            14 -> {
                val incoming = c_2.g.build(e as List<*>)
                val existing = (target as Ref.ObjectRef<c_2>).element
                // Ordered by f first, then by e
                val compare = incoming.f.compareTo(existing.f)
                // The incoming value replaces the held one only when it is strictly smaller, and
                // an exact tie keeps the existing value. For example, with existing f=3, e=5 and
                // incoming f=3, e=2, compare is 0, then 2 < 5 makes it the winner.
                val winner = (if (compare == 0) incoming.e.compareTo(existing.e) else compare) < 0
                if (winner) {
                    (target as Ref.ObjectRef<c_2>).element = incoming
                }
                Unit
            }
            15 -> {
                (target as Job).cancel()
                Unit
            }
            16 -> {
                (target as CompletableJob).cancel()
                Unit
            }
            17 -> {
                // A null throwable means normal completion, and require then throws
                // IllegalArgumentException if the future is not yet done. A cancellation cancels
                // it with interrupt. Any other error is set as the exception, unwrapped to its
                // cause when one exists.
                val throwable = e as Throwable?
                if (throwable == null) {
                    require((target as JobListenableFuture<*>).e.isDone())
                } else if (throwable is CancellationException) {
                    (target as JobListenableFuture<*>).e.cancel(true)
                } else {
                    (target as JobListenableFuture<*>).e.setException(throwable.cause ?: throwable)
                }
                Unit
            }
            18 -> {
                (target as DiskLruCache).p = true
                Unit
            }
            19 -> {
                (target as Lock).notify(LockResult.Success(e as Identity))
                Unit
            }
            20 -> {
                (target as DefaultExperimentClient).fetch()
                Unit
            }
            21 -> (target as DefaultFakeResolver).toPathComponent(e)
            22 -> {
                (target as Call).cancel()
                Unit
            }
            23 -> {
                (target as WebSocket).close(1001, null)
                Unit
            }
            24 -> {
                (e as Pair<*, *>).let { (target as Ref.IntRef).element++ }
                Unit
            }
            // Throws IllegalArgumentException if the pair's second element is null, and the cast
            // fails if it is not a Long.
            25 -> {
                (e as Pair<*, *>).let {
                    (target as Ref.LongRef).element = requireNotNull(it.second as Long?)
                }
                Unit
            }
            26 -> {
                val threadPoolExecutor = (target as com.instabug.commons.threading.c_2).c
                // A null executor appends nothing to the builder.
                if (threadPoolExecutor != null) {
                    (e as StringBuilder).append(threadPoolExecutor).append("\n")
                }
                Unit
            }
            27 -> {
                (e as j_2).a(target as IBGSdkCoreEvent)
                Unit
            }
            28 -> {
                // Passes the fatal-hang model and application context to the handler from the DI
                // holder, then calls d_2.f().
                com.instabug.fatalhangs.di.c_2.a.b().a(
                    (e as com.instabug.fatalhangs.model.c_2),
                    Instabug.getApplicationContext()
                )
                (target as d_2).run {
                    d_2.f()
                }
                Unit
            }
            else -> (e as PreChatField).mapToDatabasePreChatField(target as UUID)
        }
    }

}
