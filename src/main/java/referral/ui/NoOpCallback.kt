/*
 * Does nothing when invoked, for use wherever a no-argument callback is required.
 */
package referral.ui

object NoOpCallback : () -> Unit { override fun invoke() = Unit }
