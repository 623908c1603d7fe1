/*
 * Frame layout that inflates a MotionLayout-based toolbar and places other children into a content
 * container. The expanded and collapsed title views always show the same title. setupToolbar
 * should run before setDisplayHomeAsUpEnabled, which reaches the action bar only through the
 * stored activity.
 */
package com.zego.design.toolbar

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import android.widget.Toolbar
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.core.content.ContextCompat
import app.toolbar.CollapsedTitleLambda
import app.toolbar.ExpandedTitleLambda
import app.toolbar.InnerToolbarLambda
import app.toolbar.MotionLayoutLambda
import app.toolbar.ScrollableLayoutLambda
import com.google.android.material.appbar.AppBarLayout
import com.zego.design.R
import com.zego.design.util.ThemeUtil
import kotlinx.parcelize.Parcelize

class CollapsibleToolbar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {
    /**
     * Holds the start and end state ids passed to setTransition, plus the position restored as
     * progress.
     */
    @Parcelize
    class SaveState(
        val superState: Parcelable?,
        val startState: Int,
        val endState: Int,
        val progress: Float,
    ) : Parcelable

    /**
     * Each view is looked up on first access, which must follow the inflation in init; a null
     * lookup throws NullPointerException.
     */
    private val motionLayout: MotionLayout by lazy { MotionLayoutLambda(this)()!! }
    private val toolbar: Toolbar by lazy { InnerToolbarLambda(this)()!! }
    private val contentContainer: FrameLayout by lazy { ScrollableLayoutLambda(this)()!! }
    private val expandedTitleTv: TextView by lazy { ExpandedTitleLambda(this)()!! }
    private val collapsedTitleTv: TextView by lazy { CollapsedTitleLambda(this)()!! }

    private val homeAsUpPadding: Int = resources.getDimensionPixelSize(R.dimen.toolbar_home_as_up_padding)
    private val spacing: Int = ThemeUtil.getDimen(context, R.attr.spacingL)


    private var activity: Activity? = null

    var title: String = ""
        set(value) {
            field = value
            setTitleText(title)
        }

    init {
        View.inflate(context, R.layout.view_collapsible_toolbar_layout, this)

        val typedArray = context.theme.obtainStyledAttributes(attrs, R.styleable.CollapsibleToolbar, defStyleAttr, 0)
        try {
            // Assigning through the setter already updates both title views; it runs after
            // inflation, so the lazy views can be found.
            title = typedArray.getString(R.styleable.CollapsibleToolbar_title).orEmpty()
        } finally {
            typedArray.recycle()
        }

        setTitleText(title)
    }

    private fun setTitleText(value: String) {
        expandedTitleTv.text = value
        collapsedTitleTv.text = value
    }

    /**
     * The inflation in init also adds views through here, so the toolbar root and any AppBarLayout
     * attach directly; every other child, such as XML content, goes into the content container.
     */
    override fun addView(child: View?, index: Int, params: ViewGroup.LayoutParams?) {
        when {
            child?.id == R.id.toolbar_motion -> super.addView(child, index, params)
            child is AppBarLayout -> super.addView(child, index, params)
            else -> contentContainer.addView(child, index, params)
        }
    }

    /**
     * Reads and writes MotionLayout's transition state as a Bundle.
     */
    var transitionState: Bundle
        get() = motionLayout.transitionState
        set(value) {
            motionLayout.transitionState = value
        }

    override fun onRestoreInstanceState(state: Parcelable?) {
        (state as? SaveState)?.let {
            super.onRestoreInstanceState(it.superState)
            // The transition is set before progress, so the progress applies to the saved start
            // and end pair.
            motionLayout.setTransition(it.startState, it.endState)
            motionLayout.progress = it.progress
        }
    }

    /**
     * Stores motionLayout.targetPosition, which onRestoreInstanceState applies as progress.
     */
    override fun onSaveInstanceState(): Parcelable = SaveState(
        super.onSaveInstanceState(),
        motionLayout.startState,
        motionLayout.endState,
        motionLayout.targetPosition
    )

    fun setBackCallback(listener: OnClickListener) {
        toolbar.setNavigationOnClickListener(listener)
    }

    fun setDisplayHomeAsUpEnabled(isEnabled: Boolean) {
        activity?.actionBar?.setDisplayHomeAsUpEnabled(isEnabled)
        if (isEnabled) {
            val homeAsUpIndicator = ContextCompat.getDrawable(context, com.zego.design.commons.R.drawable.ic_arrow_left)
            // mutate keeps the tint from changing other users of the same drawable.
            homeAsUpIndicator?.mutate()?.setTint(ThemeUtil.getColor(context, R.attr.textPrimary))
            activity?.actionBar?.setHomeAsUpIndicator(homeAsUpIndicator)
            // Left padding clears the arrow when it is shown; otherwise spacingL is used on both
            // sides.
            collapsedTitleTv.setPadding(homeAsUpPadding, 0, spacing, 0)
        } else {
            collapsedTitleTv.setPadding(spacing, 0, spacing, 0)
        }
    }

    /**
     * Makes the inner toolbar the activity's action bar and hides the action bar's own title,
     * because the title views show it.
     */
    fun setupToolbar(activity: Activity?) {
        this.activity = activity
        activity?.setActionBar(toolbar)
        activity?.actionBar?.setDisplayShowTitleEnabled(false)
    }
}
