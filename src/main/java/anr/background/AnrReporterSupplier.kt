/*
 * Each call constructs a fresh e_2 from two b() lookups.
 */
package anr.background

import com.instabug.bganr.e_2

class AnrReporterSupplier : () -> e_2 {

    override fun invoke(): e_2 =
        e_2(com.instabug.crash.di.d_2.b(), com.instabug.anr.di.c_2.b())

}
