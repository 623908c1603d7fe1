package com.velrifen.core.logger

import android.content.Context
import androidx.annotation.Keep
import java.util.ArrayList
import java.util.Collections
import kotlin.jvm.JvmName
import kotlin.jvm.JvmStatic

/**
 * Never instantiated: the constructor is private and init throws. All use goes through the Forest
 * companion.
 */
@Keep
class Timberish private constructor() {
    init {
        throw AssertionError()
    }

    /**
     * A tree that delegates all logging calls to all planted trees in the
     * order they were planted.
     */
    @Keep
    companion object Forest : AbstractLogEventTree() {
        @JvmStatic
        override fun captureLogEvent(message: String) {
            // Only trees that are AbstractLogEventTree get log events. Other planted trees are
            // skipped.
            treeArray.forEach { if (it is AbstractLogEventTree) it.captureLogEvent(message) }
        }

        /** Log a debug message with optional format args. */
        @JvmStatic
        override fun d(tag: String, message: String?, logToFile: Boolean, vararg args: Any) {
            // treeArray is read once, so planting or uprooting during this loop does not affect
            // this call. Those calls swap in a new array rather than changing this one.
            for (tree in treeArray) {
                tree.d(tag, message, logToFile, *args)
            }
        }

        /** Log an error message with optional format args. */
        @JvmStatic
        override fun e(tag: String, message: String?, logToFile: Boolean, vararg args: Any) {
            for (tree in treeArray) {
                tree.e(tag, message, logToFile, *args)
            }
        }

        /** Log an info message. */
        @JvmStatic
        override fun i(tag: String, message: String?, logToFile: Boolean) {
            for (tree in treeArray) {
                tree.i(tag, message, logToFile)
            }
        }

        /** Log at `priority` a message with optional format args.  */
        @JvmStatic
        override fun log(priority: Int, tag: String, message: String?, logToFile: Boolean, vararg args: Any) {
            for (tree in treeArray) {
                tree.log(priority, tag, message, logToFile, *args)
            }
        }


        /** Log a verbose message with optional format args. */
        @JvmStatic
        override fun v(tag: String, message: String?, logToFile: Boolean, vararg args: Any) {
            for (tree in treeArray) {
                tree.v(tag, message, logToFile, *args)
            }
        }


        /** Log a warning message with optional format args. */
        @JvmStatic
        override fun w(tag: String, message: String?, logToFile: Boolean, vararg args: Any) {
            for (tree in treeArray) {
                tree.w(tag, message, logToFile, *args)
            }
        }


        /** Log an assertion message with optional format args.  */
        @JvmStatic
        override fun wtf(tag: String, message: String?, logToFile: Boolean, vararg args: Any) {
            for (tree in treeArray) {
                tree.wtf(tag, message, logToFile, *args)
            }
        }


        /** Log a debug exception and a message with optional format args. */
        @JvmStatic
        override fun d(t: Throwable?, message: String?, logToFile: Boolean, vararg args: Any) {
            for (tree in treeArray) {
                tree.d(t, message, logToFile, *args)
            }
        }


        /** Log an error exception and a message with optional format args. */
        @JvmStatic
        override fun e(t: Throwable?, message: String?, logToFile: Boolean, vararg args: Any) {
            for (tree in treeArray) {
                tree.e(t, message, logToFile, *args)
            }
        }


        /** Log an info exception and a message with optional format args. */
        @JvmStatic
        override fun i(t: Throwable?, message: String?, logToFile: Boolean, vararg args: Any) {
            for (tree in treeArray) {
                tree.i(t, message, logToFile, *args)
            }

        }


        /** Log at `priority` an exception and a message with optional format args.  */
        @JvmStatic
        override fun log(
            priority: Int,
            t: Throwable?,
            message: String?,
            logToFile: Boolean,
            vararg args: Any
        ) {
            for (tree in treeArray) {
                tree.log(priority, t, message, logToFile, *args)
            }
        }


        /** Log a verbose exception and a message with optional format args. */
        @JvmStatic
        override fun v(t: Throwable?, message: String?, logToFile: Boolean, vararg args: Any) {
            for (tree in treeArray) {
                tree.v(t, message, logToFile, *args)
            }
        }


        /** Log a warning exception and a message with optional format args. */
        @JvmStatic
        override fun w(t: Throwable?, message: String?, logToFile: Boolean, vararg args: Any) {
            for (tree in treeArray) {
                tree.w(t, message, logToFile, *args)
            }
        }


        /** Log an assertion exception and a message with optional format args.  */
        @JvmStatic
        override fun wtf(t: Throwable?, message: String?, logToFile: Boolean, vararg args: Any) {
            for (tree in treeArray) {
                tree.wtf(t, message, logToFile, *args)
            }
        }


        @JvmStatic
        override fun captureLogEvent(message: String, type: TYPE, perSession: Boolean) {
            treeArray.forEach { if (it is AbstractLogEventTree) it.captureLogEvent(message, type, perSession) }
        }

        @JvmStatic
        override fun captureFeedback(
            userFeedback: String,
            context: Context
        ) {
            // Unlike log events, feedback goes to every planted tree.
            treeArray.forEach {  it.captureFeedback(userFeedback, context) }
        }


        /** Log a debug exception. */
        @JvmStatic
        override fun d(t: Throwable?, logToFile: Boolean) {
            for (tree in treeArray) {
                tree.d(t, logToFile)
            }
        }


        /** Log an error exception. */
        @JvmStatic
        override fun e(t: Throwable?, logToFile: Boolean) {
            for (tree in treeArray) {
                tree.e(t, logToFile)
            }
        }


        /** Log an info exception. */
        @JvmStatic
        override fun i(t: Throwable?, logToFile: Boolean) {
            for (tree in treeArray) {
                tree.i(t, logToFile)
            }
        }

        /** Log at `priority` an exception.  */
        @JvmStatic
        override fun log(priority: Int, t: Throwable?, logToFile: Boolean) {
            for (tree in treeArray) {
                tree.log(priority, t, logToFile)
            }
        }


        /** Log a verbose exception. */
        @JvmStatic
        override fun v(t: Throwable?, logToFile: Boolean) {
            for (tree in treeArray) {
                tree.v(t, logToFile)
            }
        }


        /** Log a warning exception. */
        @JvmStatic
        override fun w(t: Throwable?, logToFile: Boolean) {
            for (tree in treeArray) {
                tree.w(t, logToFile)

            }
        }


        /** Log an assertion exception.  */
        @JvmStatic
        override fun wtf(t: Throwable?, logToFile: Boolean) {
            for (tree in treeArray) {
                tree.wtf(t, logToFile)
            }

        }


        /**
         * The forest only fans calls out to its trees and is never a log target itself, so this
         * entry point fails.
         */
        override fun log(
            priority: Int,
            tag: String?,
            message: String,
            t: Throwable?,
            logToFile: Boolean
        ) {
            throw AssertionError()
        }


        /** Returns the forest itself as a tree. */
        @JvmStatic
        fun asTree(): AbstractTree {
            return this
        }


        /** Add a new logging tree.  */
        @JvmStatic
        fun plant(tree: AbstractTree) {
            // Planting the forest into itself would make every call recurse forever.
            require(tree !== this) { "Cannot plant Timber into itself." }
            synchronized(trees) {
                // setup() runs under the lock before the tree is added. No call reaches a tree
                // that is not set up, and a throwing setup() leaves the tree unplanted.
                tree.setup()
                trees += tree
                treeArray = trees.toTypedArray()
            }
        }


        /** Add new logging trees.  */
        @JvmStatic
        fun plant(vararg trees: AbstractTree) {
            // Every tree is set up before any is added, outside the lock. If one fails, none are
            // added, though earlier ones have already run setup().
            for (tree in trees) {
                // The parameter type is non-null, so this check only matters for Java callers.
                requireNotNull(tree) { "trees contained null" }
                require(tree !== this) { "Cannot plant Timber into itself." }
                tree.setup()
            }
            // Qualified because the vararg parameter shadows the trees list.
            synchronized(Timberish.trees) {
                Timberish.trees += trees
                treeArray = Timberish.trees.toTypedArray()
            }
        }


        /** Remove a planted tree.  */
        @JvmStatic
        fun uproot(tree: AbstractTree) {
            synchronized(trees) {
                // Throws if the tree is not planted. A tree planted twice receives each call
                // twice, and this removes only its first entry.
                require(trees.remove(tree)) { "Cannot uproot tree which is not planted: $tree" }
                treeArray = trees.toTypedArray()
            }
        }


        /** Remove all planted trees.  */
        @JvmStatic
        fun uprootAll() {
            synchronized(trees) {
                trees.clear()
                treeArray = emptyArray()
            }
        }


        /** Return a copy of all planted trees.  */
        @JvmStatic
        fun forest(): List<AbstractTree> {
            // A copy, so later plant and uproot calls do not change the returned list.
            synchronized(trees) { return Collections.unmodifiableList(trees.toList()) }
        }


        /** Set the tag for preparation in the next logging call to the forest.  */
        @JvmStatic
        fun tag(tag: String): AbstractTree {
            // Only trees planted now get the tag. A tree planted after this call does not.
            for (tree in treeArray) {
                tree.explicitTag.set(tag)
            }
            return this
        }


        /** Returns the number of planted trees.  */
        @get:JvmName("treeCount")
        @JvmStatic
        val treeCount: Int
            get() = treeArray.size

        /** List of loggers that have been planted. */
        private val trees = ArrayList<AbstractTree>()

        /**
         * Written only under the trees lock. Volatile lets dispatch read the latest array without
         * locking.
         */
        @Volatile
        private var treeArray: Array<AbstractTree> = emptyArray()
    }
}
