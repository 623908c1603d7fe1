/*
 * Inflates a layout into a Toolbar subclass, checks that its account and help views exist, and
 * keeps them in a binding. setListener then routes clicks on those two views to one callback as
 * ToolbarAction values. The binding is set by the time construction ends, so setListener can be
 * called at any point afterwards.
 */
package com.cymenex.zego.coreui.base

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.gms.internal.contextmanager.p0_2
import com.google.android.material.button.MaterialButton
import com.cymenex.zego.R
import databinding.LayoutTopToolbarBinding
import ui.ToolbarAction

class TopToolbarView
@JvmOverloads
constructor(
    context: Context, attributeSet: AttributeSet
) : Toolbar(context, attributeSet, DEFAULT_FLAGS) {

    // Assigned only in init, and construction throws instead of leaving it unset.
    @JvmField
    val binding: LayoutTopToolbarBinding

    // Inflates the toolbar layout, attaches it and binds its required views.
    init {
        val view = LayoutInflater.from(context).inflate(R.layout.layout_top_toolbar, this, false)
        addView(view)
        // missingId follows the view being looked up, so the exception names the first view not
        // found; if the account button exists but the help button does not, the message names
        // help_button.
        var missingId = R.id.account_button
        val accountButton = p0_2.k(view, R.id.account_button) as ImageView?
        var helpButton: MaterialButton? = null
        if (accountButton != null) {
            missingId = R.id.help_button
            helpButton = p0_2.k(view, R.id.help_button) as MaterialButton?
        }
        if (accountButton == null || helpButton == null) {
            val resourceName = view.resources.getResourceName(missingId)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }
        binding = LayoutTopToolbarBinding(view as ConstraintLayout, accountButton, helpButton)
    }

    // Each call replaces both click listeners; help clicks pass ToolbarAction.Help and account
    // clicks pass ToolbarAction.Account.
    fun setListener(listener: (ToolbarAction) -> Unit) {
        binding.helpButton.setOnClickListener { listener(ToolbarAction.Help) }
        binding.accountButton.setOnClickListener { listener(ToolbarAction.Account) }
    }

    companion object {
        /**
         * Passed as the Toolbar defStyleAttr argument, so no default style attribute is applied.
         */
        const val DEFAULT_FLAGS = 0
    }
}
