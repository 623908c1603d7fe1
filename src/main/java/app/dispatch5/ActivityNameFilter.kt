/*
 * Predicate that keeps every state item whose d differs from "activity_name".
 */
package app.dispatch5

import com.instabug.library.model.State

object ActivityNameFilter: Function1<State.StateItem, Boolean> {
    override fun invoke(item: State.StateItem): Boolean {
        return item.d != "activity_name"
    }
}
