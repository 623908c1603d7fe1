/*
 * Builds a new NetworkManager on every call instead of reusing one.
 */
package app.sessions

import com.instabug.library.networkv2.NetworkManager

val NetworkManagerProvider: () -> Any? = {
    NetworkManager()
}
