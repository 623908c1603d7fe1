/*
 * Used as an offset click callback: the first "CALL" annotation covering the clicked offset passes
 * its item to onClick, else nothing happens.
 */
package vehicleinfo

import androidx.compose.ui.text.AnnotatedString

class AnnotatedClickHandler(
    private val annotatedString: AnnotatedString,
    private val onClick: (String) -> Unit,
) : (Int) -> Unit {
    override fun invoke(offset: Int) {
        annotatedString.getStringAnnotations("CALL", offset, offset).firstOrNull()?.let {
            onClick(it.item)
        }
    }
}
