package banner.lambdas

/** Action that does nothing. */
internal val onAction: () -> Unit = {}
