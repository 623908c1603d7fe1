/*
 * Keeps recent search terms in one process-wide list with the oldest first, and null stands for no
 * history.
 */
package com.salesforce.android.smi.ui.internal.conversation.search

internal object RecentSearchList {
    var recentSearchList: MutableList<String>? = null

    /**
     * A repeated term moves to the end: with ["a", "b"], adding "a" deletes index 0 and appends,
     * giving ["b", "a"]. If that delete empties the list, the list becomes null and the check
     * below recreates it holding only the new term.
     */
    fun addItem(newItem: String) {
        recentSearchList?.let {
            if (recentSearchList?.contains(newItem) == true) {
                val index = it.indexOf(newItem)
                delete(index)
            }
            recentSearchList?.add(newItem)
        }

        if (recentSearchList == null || recentSearchList?.isEmpty() == true) {
            recentSearchList = mutableListOf(newItem)
        }
    }

    /**
     * removeAt throws for an out-of-range index, and a list left empty is reset to null.
     */
    fun delete(index: Int) {
        recentSearchList?.removeAt(index)
        if (recentSearchList == null || recentSearchList?.isEmpty() == true) {
            recentSearchList = null
        }
    }
}
