package banner.lambdas

/** Callback that does nothing. */
internal val onClose: () -> Unit = {}
