/*
 * Function object that ignores its call and returns Unit.
 */
package app.ui.badge

object ReturnUnitAction : () -> Unit {
    override fun invoke() {}
}
