package com.salesforce.android.smi.common.internal.util

/**
 * A lazy Singleton initializer that is thread-safe without using a lock every time an
 * instance is requested.
 *
 * @param <T> The type of the instance to create
 * @param <A> The type of the arguments required to create the instance
 *
 * creator A reference to the constructor for [T]
 */
public open class SingletonHolder<out T, in A> (private val creator: (A) -> T) {

    private var initializer: ((A) -> T)? = creator
    @Volatile
    private var cachedValue: Any? = null

    fun destroyInstance() : SingletonHolder<T, A> {
        cachedValue = null
        // Restoring the initializer lets the next getInstance build a fresh instance.
        initializer = creator
        return this
    }

    /**
     * The volatile read skips the lock once created; the second check inside the lock stops two
     * threads both creating.
     */
    fun getInstance(argA: A): T = cachedValue as? T ?: synchronized(this) {
        // argA is used only on first creation; later calls ignore it.
        cachedValue as? T ?: initializer!!.invoke(argA).apply {
            cachedValue = this
            initializer = null
        }
    }
}
