package app.dialog

/**
 * Chains two callbacks so [optionalAction] runs before [mainAction].
 * Passing [optionalAction] = null runs only [mainAction].
 * Every [variant] behaves the same.
 */
class SequentialCallbacks(
  private val optionalAction: (() -> Unit)?,
  private val mainAction: () -> Unit,
  val variant: Int
) : () -> Unit {
  /**
   * If optionalAction throws, mainAction never runs; the exception reaches the caller.
   */
  override fun invoke() {
    optionalAction?.invoke()
    mainAction()
  }
}
