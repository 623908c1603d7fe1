/*
 * Packs many small callbacks into one Function1 class and picks the behaviour with an integer id
 * fixed at construction; the companion holds one shared instance for each id from 0 to 29. Each
 * call casts its argument to the type that the id's branch expects. The branch then reads a
 * property, walks a parent link, sets builder flags, tests a weak reference or updates paging load
 * state. Private extension helpers hold the logic that several ids share, and any id without its
 * own branch falls through to c() on an androidx.paging.a_2.
 */
package app.ui.callbacks

import android.animation.Animator
import android.content.Context
import android.content.ContextWrapper
import android.view.View
import androidx.datastore.preferences.core.Preferences
import androidx.lifecycle.SavedStateHandlesVM
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.navigation.AnimBuilder
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDestination
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.Navigation
import androidx.navigation.PopUpToBuilder
import androidx.paging.AccessorState
import androidx.paging.DataSource
import androidx.paging.LoadType
import androidx.paging.PagingSource
import java.lang.ref.WeakReference

class MultiActionLambda(private val id: Int) : Function1<Any?, Any?> {
    /**
     * Every branch casts x with a plain cast, so an argument of another type, or null, throws
     * instead of returning.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(x: Any?): Any? = when (id) {
        // Ids 0 and 1 only check that x is an Animator and return Unit.
        0 -> { val a = x as Animator; Unit }
        1 -> { val a = x as Animator; Unit }
        // Ids 2 and 3 return an empty list whatever the context.
        2 -> { val context = x as Context; emptyList<Any?>() }
        3 -> { val context = x as Context; emptyList<Any?>() }
        // Indents by two spaces; for example, key "theme" with value "dark" gives "  theme =
        // dark".
        4 -> { val e = x as Map.Entry<Preferences.Key<*>, Any>; "  ${e.key.name} = ${e.value}" }
        // The extras are ignored, and each call returns a new SavedStateHandlesVM.
        5 -> { val e = x as CreationExtras; SavedStateHandlesVM() }
        6 -> { (x as View).parentView }
        7 -> { (x as View).parentView }
        8 -> { (x as Context).unwrapContext() }
        9 -> { (x as Context).unwrapContext() }
        // Id 10 sets flag c and id 19 sets flag b on the same builder; neither resets the other
        // flag.
        10, 19 -> {
            val navOptions = x as NavOptionsBuilder
            if (id == 10) navOptions.c = true else navOptions.b = true
            Unit
        }
        11, 12 -> { (x as NavDestination).findParentGraph() }
        // Sets both a and b on the AnimBuilder to 0.
        13 -> { val co = x as AnimBuilder; co.a = 0; co.b = 0; Unit }
        // Only id 14 sets b; ids 15 and 16 cast the builder and then leave it unchanged.
        14, 15, 16 -> { val pb = x as PopUpToBuilder; if (id == 14) pb.b = true; Unit }
        17 -> { (x as View).parentView }
        // Resolves the NavController stored on this view, or null
        18 -> { Navigation.`access$getViewNavController`(Navigation, x as View) }
        // Returns field i of the back stack entry.
        20 -> (x as NavBackStackEntry).i
        // Returns whatever onInvalidated returns.
        21 -> { (x as DataSource.InvalidatedCallback).onInvalidated() }
        22 -> (x as PagingSource<*, *>).invalid
        23, 24 -> (x as WeakReference<*>).isReferenceCleared()
        25 -> (x as WeakReference<*>).isReferenceCleared()
        // Runs the function and discards its result, so the caller always gets Unit.
        26 -> { (x as () -> Any?).invoke(); Unit }
        // Ids 27 and 28 share applyLoadStates, which takes a different path for each.
        27 -> { (x as androidx.paging.a_2).applyLoadStates() }
        28 -> { (x as androidx.paging.a_2).applyLoadStates() }
        else -> (x as androidx.paging.a_2).c()
    }

    /**
     * Null when the parent is missing or is not itself a View, for example a ViewRootImpl at the
     * top of the hierarchy.
     */
    private val View.parentView: View?
        get() = parent as? View

    /**
     * Unwraps only one level, so a wrapper around another wrapper yields the inner wrapper; a
     * plain Context gives null.
     */
    private fun Context.unwrapContext(): Context? =
        if (this is ContextWrapper) baseContext else null

    /**
     * Returns the parent only when this destination is its start destination: a parent whose
     * startDestinationId is 5 is returned for a child with id 5 and skipped, giving null, for a
     * child with id 7.
     */
    private fun NavDestination.findParentGraph(): NavDestination? =
        parent?.let { p -> if (p.startDestinationId == this.id) p else null }

    /**
     * For id 27 this only sets d; every other caller blocks both APPEND and PREPEND with
     * REQUIRES_REFRESH.
     */
    private fun androidx.paging.a_2.applyLoadStates() {
        if (this@MultiActionLambda.id == 27) {
            this.d = true
        } else {
            d(LoadType.APPEND, AccessorState.BlockState.REQUIRES_REFRESH)
            d(LoadType.PREPEND, AccessorState.BlockState.REQUIRES_REFRESH)
        }
    }

    /**
     * True once the referent has been collected or cleared.
     */
    private fun WeakReference<*>.isReferenceCleared(): Boolean = get() == null

    /**
     * Behaviour comes from each instance's id branch in invoke, not from the field name; fields
     * with the same branch act alike.
     */
    companion object {
        val animatorEndAction = MultiActionLambda(0)
        val animatorCancelAction = MultiActionLambda(1)
        val fileListProvider = MultiActionLambda(2)
        val directoryListProvider = MultiActionLambda(3)
        val preferenceEntryFormatter = MultiActionLambda(4)
        val savedStateHandlesFactory = MultiActionLambda(5)
        val viewParentFinder = MultiActionLambda(6)
        val parentViewFinder = MultiActionLambda(7)
        val contextUnwrapper = MultiActionLambda(8)
        val baseContextUnwrapper = MultiActionLambda(9)
        val launchSingleTopIntentFactory = MultiActionLambda(10)
        val navDestinationGraphFinder = MultiActionLambda(11)
        val parentGraphFinder = MultiActionLambda(12)
        val animBuilderInitializer = MultiActionLambda(13)
        val popUpToInclusiveConfigurator = MultiActionLambda(14)
        val popUpToInclusiveConfiguratorActivity = MultiActionLambda(15)
        val popUpToInclusiveConfiguratorFragment = MultiActionLambda(16)
        val viewParentFindAction = MultiActionLambda(17)
        val viewsNavControllerResolver = MultiActionLambda(18)
        val opaqueTopIntentFactory = MultiActionLambda(19)
        val navBackStackDataGetter = MultiActionLambda(20)
        val dataSourceInvalidationNotifier = MultiActionLambda(21)
        val pagingSourceInvalidationChecker = MultiActionLambda(22)
        val weakReferenceClearChecker = MultiActionLambda(23)
        val weakReferenceCleanupChecker = MultiActionLambda(24)
        val weakReferenceMonitorChecker = MultiActionLambda(25)
        val snapshotObserverCallbackInvoker = MultiActionLambda(26)
        val noFailureStateInitializer = MultiActionLambda(27)
        val filledStateInitializer = MultiActionLambda(28)
        val dataRefreshNotifier = MultiActionLambda(29)
    }
}
