/*
 * Function object whose invoke does nothing and returns Unit.
 */
package app.ui.badge

object NoOpAction : () -> Unit { override fun invoke() {} }
