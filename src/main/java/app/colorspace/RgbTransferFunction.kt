package app.colorspace

import androidx.compose.ui.graphics.colorspace.Rgb

/**
 * Applies one of the transfer functions of [colorSpace] with values clamped to the
 * color space's range. Index 0 clamps the input, any other index clamps the result.
 */
class RgbTransferFunction(private val colorSpace: Rgb, private val index: Int) :
    (Double) -> Double {



    /**
     * Lets an instance be passed wherever a (Double) -> Double is expected, with the same result
     * as transfer.
     */
    override fun invoke(parameter1: Double): Double {
        return transfer(parameter1)
    }






    /**
     * Only index 0 is special; every other value, negative ones included, takes the else branch.
     */
    fun transfer(value: Double): Double {
        return when (index) {
            0 -> {
                // This branch clamps before calling n, so no value outside e..f ever reaches it.
                val v = colorSpace.n.invoke(value.coerceIn(colorSpace.e, colorSpace.f))
                v
            }



            else -> colorSpace.k.invoke(value).coerceIn(colorSpace.e, colorSpace.f)
        }
    }
}
