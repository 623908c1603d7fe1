/*
 * Singleton zero-argument function; each call returns d_2.b().b() unchanged.
 */
package app.crash2

import com.instabug.crash.di.d_2

object CrashDiLambda: Function0<Any?> {

    override fun invoke(): Any? = d_2.b().b()

}
