/*
 * Alert is a ConstraintLayout that inflates its own layout, reads title, body, style and icon from
 * XML attributes into private backing fields, then draws everything in applyStyle. Each public
 * property setter stores its value and calls applyStyle again, so every change repaints the tint,
 * icon and both texts. styleMapping turns the current style into its background colour, icon tint
 * and default icon.
 */
package com.zego.design.alert

import app.alert.views.BodyTextProvider
import app.alert.views.IconImageProvider
import app.alert.views.RootLayoutProvider
import app.alert.views.TitleTextProvider
import android.content.Context
import android.graphics.BlendMode
import android.graphics.BlendModeColorFilter
import android.graphics.PorterDuff
import android.os.Build
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.zego.design.R
import com.zego.design.commons.R as CommonsR
import com.zego.design.util.ThemeUtil
import com.cymenex.zego.coreui.util.onClickWithDebounce

class Alert @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * These children are looked up through the provider objects on first use, which is after
     * inflate in init has added them.
     */
    private val rootLayout: ConstraintLayout by lazy(RootLayoutProvider(this))
    private val titleTv: TextView by lazy(TitleTextProvider(this))
    private val bodyTv: TextView by lazy(BodyTextProvider(this))
    private val iconIv: ImageView by lazy(IconImageProvider(this))

    // Backing values, written directly while reading attributes so the style is applied once
    private var _title: CharSequence? = ""
    private var _body: CharSequence? = ""
    /**
     * -1 means no icon was set, so applyStyle falls back to the style's default drawable.
     */
    private var _icon: Int = -1

    /**
     * Must be one of the companion constants, since any other value makes applyStyle throw.
     */
    @Styles
    private var _alertStyle: Int = INFORMATIVE

    /**
     * Each assignment to one of these four properties repaints the whole alert, so setting all
     * four repaints it four times.
     */
    var title: CharSequence?
        get() = _title
        set(value) {
            _title = value
            applyStyle()
        }
    var body: CharSequence?
        get() = _body
        set(value) {
            _body = value
            applyStyle()
        }
    var icon: Int
        get() = _icon
        set(value) {
            _icon = value
            applyStyle()
        }

    var alertStyle: Int
        get() = _alertStyle
        set(value) {
            _alertStyle = value
            applyStyle()
        }

    init {
        inflate(context, R.layout.view_alert, this)
        getContext().theme.obtainStyledAttributes(
            attrs,
            R.styleable.Alert,
            defStyleAttr,
            0
        ).apply {
            // The finally block recycles the TypedArray even when a read throws.
            try {
                // A missing title gives null, which setTitleText turns into a hidden view.
                _title = getText(R.styleable.Alert_title)
                _body = getText(R.styleable.Alert_body)
                _alertStyle = getInt(R.styleable.Alert_alertStyle, INFORMATIVE)
                _icon = getResourceId(R.styleable.Alert_icon, -1)
            } finally {
                recycle()
            }
        }
        // The attributes above set the backing fields directly, so the view is painted only once
        // here.
        applyStyle()
    }

    private fun setTitleText(value: CharSequence?) {
        titleTv.text = value
        // Null or blank text uses GONE, so the empty view takes no room in the layout.
        if (value.isNullOrBlank()) {
            titleTv.visibility = View.GONE
        } else {
            titleTv.visibility = View.VISIBLE
        }
    }

    private fun setBodyText(value: CharSequence?) {
        bodyTv.text = value
        if (value.isNullOrBlank()) {
            bodyTv.visibility = View.GONE
        } else {
            bodyTv.visibility = View.VISIBLE
        }
    }

    annotation class Styles

    internal fun applyStyle() {

        // Index 0 of the style's array is the background colour, and an unknown style stops here
        // with an error.
        val backgroundColor = styleMapping[alertStyle]?.let { colors ->
            ThemeUtil.getColor(
                context,
                colors[0]
            )
        } ?: error("Invalid alertStyle")

        // BlendModeColorFilter is only available from API 29
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // SRC_ATOP tints only where the background drawable is already drawn, so its shape and
            // transparent parts stay the same.
            rootLayout.background.colorFilter =
                BlendModeColorFilter(backgroundColor, BlendMode.SRC_ATOP)
        } else {
            rootLayout.background.setColorFilter(backgroundColor, PorterDuff.Mode.SRC_ATOP)
        }

        val currentIcon = icon
        val resList = styleMapping[alertStyle] ?: error("Invalid alertStyle")
        // For example, WARNING with icon -1 shows ic_info. An explicit icon is still tinted with
        // the style's colour from index 1.
        if (icon != -1) {
            iconIv.setImageResource(currentIcon)
        } else {
            iconIv.setImageResource(resList[2])
        }
        val iconColor = ThemeUtil.getColor(context, resList[1])
        iconIv.setColorFilter(iconColor)

        setTitleText(title)
        setBodyText(body)

    }

    /**
     * The handler goes on rootLayout through onClickWithDebounce.
     */
    fun setClick(onClick: () -> Unit) {
        rootLayout.onClickWithDebounce { onClick() }
    }

    companion object {
        const val INFORMATIVE = 0
        const val POSITIVE = 1
        const val WARNING = 2
        const val NEGATIVE = 3
    }

}

/**
 * Each array holds the background colour at index 0, the icon tint at 1 and the default icon at 2,
 * and there is one entry for each style constant.
 */
private val styleMapping =
    mapOf(Alert.INFORMATIVE to arrayOf(R.color.purple10, R.attr.iconLink, CommonsR.drawable.ic_info),
        Alert.POSITIVE to arrayOf(R.attr.backgroundPositive, R.attr.iconPositive, CommonsR.drawable.ic_valid),
        Alert.WARNING to arrayOf(R.attr.backgroundWarning, R.attr.iconWarning, CommonsR.drawable.ic_info),
        Alert.NEGATIVE to arrayOf(R.attr.backgroundNegative, R.attr.iconNegative, CommonsR.drawable.ic_error))
