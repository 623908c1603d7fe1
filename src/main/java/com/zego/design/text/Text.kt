package com.zego.design.text

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import androidx.annotation.IntDef
import androidx.appcompat.widget.AppCompatTextView
import com.zego.design.R
import com.zego.design.util.ThemeUtil

open class Text @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {
    companion object {
        /**
         * Title-1.
         * Supports bold font-weight.
         */
        const val TITLE_1 = 0

        /**
         * Title-2.
         * Supports regular and bold font-weights.
         */
        const val TITLE_2 = 1

        /**
         * Title-3.
         * Supports regular and bold font-weights.
         */
        const val TITLE_3 = 2

        /**
         * Title-4.
         * Supports regular and bold font-weights.
         */
        const val TITLE_4 = 3

        /**
         * Subtitle-1.
         * Supports bold font-weight.
         */
        const val SUBTITLE_1 = 4

        /**
         * Subtitle-2.
         * Supports bold font-weight.
         */
        const val SUBTITLE_2 = 5

        /**
         * Subtitle-3.
         * Supports bold font-weight.
         */
        const val SUBTITLE_3 = 6

        /**
         * Subtitle-4.
         * Supports bold font-weight.
         */
        const val SUBTITLE_4 = 7

        /**
         * Body-1.
         * Supports regular font-weight.
         */
        const val BODY_1 = 8

        /**
         * Body-2.
         * Supports regular font-weight.
         */
        const val BODY_2 = 9

        /**
         * Body-3.
         * Supports regular font-weight.
         */
        const val BODY_3 = 10

        /**
         * Body-4.
         * Supports regular font-weight.
         */
        const val BODY_4 = 11

        /**
         * Metadata.
         * Supports medium font-weight.
         */
        const val METADATA = 12

        /**
         * Plate Number.
         * Supports bold font-weight.
         */
        const val PLATE_NUMBER = 13
    }

    /**
     * Allowed textStyle values. Each one needs an entry in textStyleAttrs, or getStyleId throws.
     */
    @Retention(AnnotationRetention.RUNTIME)
    @IntDef(
        TITLE_1, TITLE_2, TITLE_3, TITLE_4, SUBTITLE_1, SUBTITLE_2, SUBTITLE_3, SUBTITLE_4,
        BODY_1, BODY_2, BODY_3, BODY_4, METADATA, PLATE_NUMBER
    )
    annotation class Styles

    /**
     * The element's text style.
     */
    @Styles
    var textStyle = BODY_2
        set(value) {
            // Every assignment re-resolves the appearance, even for an unchanged value.
            field = value
            updateAppearance()
        }

    /**
     * The text weight. Used to pick the text appearance for the style.
     */
    var weight: TextWeight = TextWeight.REGULAR
        set(value) {
            field = value
            updateAppearance()
        }

    /**
     * Custom text color from android:textColor; overrides the appearance's color when set.
     */
    private var textColor: ColorStateList? = null

    /**
     * Link color, resolved from the theme's textLink attribute.
     */
    private var linkTextColor: ColorStateList? = null

    init {
        val typedArray = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.Text,
            defStyleAttr,
            0
        )

        try {
            // Set values from attributes
            textStyle = typedArray.getInt(R.styleable.Text_textStyle, BODY_2)

            // -1 marks an absent weight attribute and keeps REGULAR. Other values index TextWeight
            // by ordinal, so the XML values must follow REGULAR, MEDIUM, BOLD; an out-of-range
            // value throws.
            typedArray.getInt(R.styleable.Text_weight, -1)
                .takeIf { it != -1 }?.let {
                    weight = TextWeight.values()[it]
                }

            R.styleable.Text_android_textColor.takeIf { typedArray.hasValue(it) }?.let {
                textColor = typedArray.getColorStateList(it)
            }
            // The link color is read from the theme once, at construction.
            linkTextColor = ColorStateList.valueOf(ThemeUtil.getColor(context, R.attr.textLink))
        } finally {
            typedArray.recycle()
        }
        updateAppearance()
    }

    protected fun updateAppearance() {
        // The appearance can carry its own colors, so the custom text color and link color are
        // reapplied after it.
        setTextAppearance(context.getStyleId(textStyle, weight))
        textColor?.let(::setTextColor)
        setLinkTextColor(linkTextColor)
    }

    /**
     * Order matters: ordinals index both the weight attribute and the per-style arrays in
     * textStyleAttrs.
     */
    enum class TextWeight {
        REGULAR,
        MEDIUM,
        BOLD
    }

}
