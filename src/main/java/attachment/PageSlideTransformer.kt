/*
 * Offsets each ViewPager2 page against its scroll position, along the pager's orientation and
 * mirrored in right-to-left layouts; the page's grandparent must be the pager.
 */
package attachment

import android.view.View
import androidx.viewpager2.widget.ViewPager2
import androidx.core.view.ViewCompat

internal const val pdfSlideShiftPx: Int = 30 * 8

internal class PageSlideTransformer : ViewPager2.PageTransformer {
    override fun transformPage(view: View, position: Float) {
        val viewPager = view.parent.parent as ViewPager2
        // At position 1 the shift is -240 px; at -1 it is 240 px.
        val shift = position * -pdfSlideShiftPx
        if (viewPager.orientation == ViewPager2.ORIENTATION_HORIZONTAL) {
            // Layout direction 1 is right-to-left, which mirrors the horizontal shift.
            if (ViewCompat.getLayoutDirection(viewPager) == 1) {
                view.translationX = -shift
            } else {
                view.translationX = shift
            }
        } else {
            view.translationY = shift
        }
    }
}
