/*
 * Each invocation constructs a new c_2 around i_2.f()'s result.
 */
package anr.background

import com.instabug.bganr.c_2
import com.instabug.bganr.i_2

class BgAnrProviderSupplier : () -> c_2 {

    override fun invoke(): c_2 =
        c_2(i_2.f())

}
