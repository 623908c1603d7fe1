package selection

/**
 * checked is fixed when constructed, so repeated calls pass the same negated value.
 */
internal class ToggleClickLambda(
    private val variant: Int,
    private val checked: Boolean,
    private val onClick: (Boolean) -> Unit,
) : () -> Unit {
    override fun invoke() {
        // Every variant flips the checked state the same way
        when (variant) {
            0, 1, 2, 3, 4, 5 -> onClick(!this.checked)
            else -> onClick(!this.checked)
        }
    }
}
