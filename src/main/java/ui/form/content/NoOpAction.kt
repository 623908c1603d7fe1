/*
 * One shared do-nothing action for wherever a () -> Unit is required.
 */
package ui.form.content

object NoOpAction : () -> Unit {
    override fun invoke() {}
}
