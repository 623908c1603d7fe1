/*
 * A list row view that inflates its own layout, fills title and icon from XML attributes when
 * present, and lets code replace them or attach a debounced click. The lazy lookups below only
 * succeed after inflation, which init performs before calling the setters.
 */
package com.zego.design.list

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.zego.design.R
import com.zego.design.util.ThemeUtil
import com.cymenex.zego.coreui.util.onClickWithDebounce

class ListItem @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val root by lazy { findViewById<ConstraintLayout>(R.id.root)!! }
    private val title by lazy { findViewById<TextView>(R.id.title_tv)!! }
    private val icon by lazy { findViewById<ImageView>(R.id.icon_iv)!! }

    /**
     * Full width, wrap height, with the theme's spacingL dimension as bottom margin, for callers
     * adding rows in code.
     */
    val defaultLayoutParams: ConstraintLayout.LayoutParams

    init {
        defaultLayoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT).apply {
            bottomMargin = ThemeUtil.getDimen(context, R.attr.spacingL)
        }

        View.inflate(context, R.layout.view_list_item, this)

        if (attrs != null) {
            val typedArray = context.obtainStyledAttributes(
                attrs,
                R.styleable.ListItem,
                0,
                0
            )
            val text = typedArray.getString(R.styleable.ListItem_text)
            // Falls back to the PDF drawable when the attribute is absent, so an inflated row
            // always shows an icon.
            val icon = typedArray.getResourceId(R.styleable.ListItem_icon, com.zego.design.commons.R.drawable.ic_pdf)
            setText(text)
            setIcon(icon)
            // Recycled only after both values are read, since the typed array is unusable
            // afterwards.
            typedArray.recycle()
        }
    }

    fun setClick(onClick: () -> Unit) {
        root.onClickWithDebounce { onClick() }
    }

    fun setIcon(@DrawableRes source: Int) {
        icon.let { imageView ->
            imageView.setImageResource(source)
            // Any set icon is made visible, undoing a hidden state the layout may start in.
            imageView.isVisible = true
        }
    }

    fun setText(value: String?) {
        title.text = value
    }
}
