/*
 * Same as CurrentTimeMillisRef: wall-clock milliseconds through a () -> Long.
 */
package lifecycle.await

object CurrentTimeMillisSupplier {
    val instance: () -> Long = System::currentTimeMillis
}
