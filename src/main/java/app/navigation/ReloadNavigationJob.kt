/*
 * Sends a Reload event to the navigator and suspends until emit returns.
 */
package app.navigation

import com.google.accompanist.web.WebViewNavigator

class ReloadNavigationJob(private val navigator: WebViewNavigator) {

    suspend fun execute() {
        navigator.b.emit(WebViewNavigator.NavigationEvent.Reload)
    }
}
