/*
 * A single shared Int callback whose invoke ignores its argument and returns Unit.
 */
package verticalstack.lambdas

object NoOpIntCallback : Function1<Int, Unit> {
    override fun invoke(value: Int) {}
}
