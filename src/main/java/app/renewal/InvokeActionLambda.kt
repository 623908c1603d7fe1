/*
 * Stores a callback with an index and runs that callback once each time the object is invoked.
 */
package app.renewal

// Every branch runs the same action; switchIndex only tells the call sites apart.
class InvokeActionLambda(
    private val action: () -> Unit,
    private val switchIndex: Int
) : () -> Unit {

    /**
     * Whatever the index, including values past 28 or negative ones, control reaches runAction
     * exactly once, so behaviour never depends on which call site built the object.
     */
    override fun invoke() {
        when (switchIndex) {
            0 -> runAction()
            1 -> runAction()
            2 -> runAction()
            3 -> runAction()
            4 -> runAction()
            5 -> runAction()
            6 -> runAction()
            7 -> runAction()
            8 -> runAction()
            9 -> runAction()
            10 -> runAction()
            11 -> runAction()
            12 -> runAction()
            13 -> runAction()
            14 -> runAction()
            15 -> runAction()
            16 -> runAction()
            17 -> runAction()
            18 -> runAction()
            19 -> runAction()
            20 -> runAction()
            21 -> runAction()
            22 -> runAction()
            23 -> runAction()
            24 -> runAction()
            25 -> runAction()
            26 -> runAction()
            27 -> runAction()
            28 -> runAction()
            else -> runAction()
        }
    }

    /**
     * Public, so a caller can run the action without going through invoke; indexes 7 and 40 both
     * end in one call to action.
     */
    fun runAction() {
        // switchIndex is fixed at construction, so the same branch is taken on every call, and any
        // exception thrown by action passes straight back to the caller.
        when (switchIndex) {
            0 -> action()
            1 -> action()
            2 -> action()
            3 -> action()
            4 -> action()
            5 -> action()
            6 -> action()
            7 -> action()
            8 -> action()
            9 -> action()
            10 -> action()
            11 -> action()
            12 -> action()
            13 -> action()
            14 -> action()
            15 -> action()
            16 -> action()
            17 -> action()
            18 -> action()
            19 -> action()
            20 -> action()
            21 -> action()
            22 -> action()
            23 -> action()
            24 -> action()
            25 -> action()
            26 -> action()
            27 -> action()
            28 -> action()
            else -> action()
        }
    }
}
