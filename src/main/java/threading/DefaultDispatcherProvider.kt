/*
 * The production DispatcherProvider, injectable with no arguments. It does not override
 * dispatcher(), so the interface default returns main().
 */
package threading

import dispatchers.DispatcherProvider
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/**
 * The app's dispatchers: Dispatchers.IO and Dispatchers.Main.
 */
class DefaultDispatcherProvider @Inject constructor() : DispatcherProvider {
    override fun io(): CoroutineDispatcher = Dispatchers.IO

    override fun main(): CoroutineDispatcher = Dispatchers.Main
}
