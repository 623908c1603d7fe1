/*
 * Acts as a no-argument callback that calls updateBackInvokedCallbackState on the dispatcher when
 * kind is 0 and onBackPressed for any other kind; both outer branches run the same inner choice,
 * so only kind decides the result.
 */
package androidx.activity

class m_2(
    val dispatcher: OnBackPressedDispatcher,
    val kind: Int
) : (() -> Unit) {
    override fun invoke() {
        when (kind) {
            0 -> with(dispatcher) {
                when (kind) {
                    0 -> updateBackInvokedCallbackState()
                    else -> onBackPressed()
                }
            }
            
            else -> with(dispatcher) {
                when (kind) {
                    0 -> updateBackInvokedCallbackState()
                    else -> onBackPressed()
                }
            }
        }
    }
}
