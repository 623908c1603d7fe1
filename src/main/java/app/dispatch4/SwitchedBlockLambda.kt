package app.dispatch4

// index only tells the call sites apart; every index runs the same block
internal class SwitchedBlockLambda(private val block: () -> Unit, private val index: Int) :
        () -> Unit by block {
}
