/*
 * run calls m0_2.a with the stored instance and two nulls.
 */
package anr.background

import com.instabug.bganr.m0_2

class AnrSessionContinuation(private val store: m0_2) {

    suspend fun run(): Any? =
        m0_2.a(store, null, null)

}
