package app.support2

/** Byte counts as the analytics events report them. */
object ByteSizeConverter {

    /** Whole kilobytes (1024 bytes); an unknown count stays unknown. */
    @JvmStatic
    fun bytesToKb(bytes: Long?): Long? = bytes?.div(1024)
}
