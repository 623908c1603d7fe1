/*
 * System.currentTimeMillis as a () -> Long, read afresh on every call.
 */
package lifecycle.await

object CurrentTimeMillisRef {
    val instance: () -> Long = System::currentTimeMillis
}
