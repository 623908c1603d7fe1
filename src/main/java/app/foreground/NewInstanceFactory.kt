/*
 * Supplies a newly constructed IoTaskPoster on every call, as a no-argument function.
 */
package app.foreground

object NewInstanceFactory : Function0<IoTaskPoster> {
    override fun invoke(): IoTaskPoster =
        IoTaskPoster()
}
