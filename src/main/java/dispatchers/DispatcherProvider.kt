package dispatchers

import kotlinx.coroutines.CoroutineDispatcher

/**
 * The dispatchers work is run on, handed in so that tests can give others.
 */
interface DispatcherProvider {
    /** Blocking work: network and disk. */
    fun io(): CoroutineDispatcher

    /** The main (UI) thread. */
    fun main(): CoroutineDispatcher

    /** Where results are handed back to the screen: the main thread. */
    fun dispatcher(): CoroutineDispatcher = main()
}
