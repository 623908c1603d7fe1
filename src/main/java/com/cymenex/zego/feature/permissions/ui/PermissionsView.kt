/*
 * Inflates the permissions layout, adds it as a child of this ConstraintLayout and builds a
 * PermissionsViewBinding from its children. Each required id is checked in a fixed order. The
 * first null result stops the check, and the init then throws a NullPointerException naming that
 * id, so a constructed view always has a complete binding. The background container, both
 * guidelines and the separator are only checked for presence and are not stored in the binding.
 */
package com.cymenex.zego.feature.permissions.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import com.google.android.gms.internal.contextmanager.p0_2
import com.zego.design.text.Text
import com.cymenex.zego.R
import wt.PermissionsViewBinding

class PermissionsView @JvmOverloads constructor(
  context: Context,
  attributeSet: AttributeSet?,
  defStyle: Int = -1,
) : ConstraintLayout(context, attributeSet, defStyle) {
  val binding: PermissionsViewBinding

  init {
    // Inflates with attachToRoot false, so the addView call below is what puts the content on
    // screen.
    val view = LayoutInflater.from(context).inflate(R.layout.permissions_view, this, false)
    addView(view)
    // Holds the id of the view being looked up, so a missing one can be reported by name
    var missingId = R.id.permission_background_access_desc_tv
    // The block is labelled so that each `return@bind null` leaves only this block and makes
    // `created` null, instead of returning from init.
    val created = run bind@{
      val backgroundAccessDesc = p0_2.k(view, missingId) as Text? ?: return@bind null
      // missingId is set before each lookup, so on failure it still holds the id that failed. For
      // example, if the motion description is absent, the message names
      // permission_motion_access_desc_tv.
      missingId = R.id.permission_background_container
      p0_2.k(view, missingId) as View? ?: return@bind null
      missingId = R.id.permission_location_desc_tv
      val locationDesc = p0_2.k(view, missingId) as Text? ?: return@bind null
      missingId = R.id.permission_motion_access_desc_tv
      val motionAccessDesc = p0_2.k(view, missingId) as Text? ?: return@bind null
      missingId = R.id.permission_view_background
      val backgroundTitle = p0_2.k(view, missingId) as Text? ?: return@bind null
      missingId = R.id.permission_view_background_status
      val backgroundStatus = p0_2.k(view, missingId) as ImageView? ?: return@bind null
      missingId = R.id.permission_view_background_turnOn
      val backgroundTurnOn = p0_2.k(view, missingId) as Button? ?: return@bind null
      missingId = R.id.permission_view_location
      val locationTitle = p0_2.k(view, missingId) as Text? ?: return@bind null
      missingId = R.id.permission_view_location_status
      val locationStatus = p0_2.k(view, missingId) as ImageView? ?: return@bind null
      missingId = R.id.permission_view_location_turnOn
      val locationTurnOn = p0_2.k(view, missingId) as Button? ?: return@bind null
      missingId = R.id.permission_view_motion
      val motionTitle = p0_2.k(view, missingId) as Text? ?: return@bind null
      missingId = R.id.permission_view_motion_status
      val motionStatus = p0_2.k(view, missingId) as ImageView? ?: return@bind null
      missingId = R.id.permission_view_motion_turnOn
      val motionTurnOn = p0_2.k(view, missingId) as Button? ?: return@bind null
      missingId = R.id.permission_view_space_end
      p0_2.k(view, missingId) as Guideline? ?: return@bind null
      missingId = R.id.permission_view_space_start
      p0_2.k(view, missingId) as Guideline? ?: return@bind null
      missingId = R.id.permission_view_subtitle
      val subtitle = p0_2.k(view, missingId) as Text? ?: return@bind null
      missingId = R.id.permission_view_title
      val title = p0_2.k(view, missingId) as Text? ?: return@bind null
      // If the inflated root is not a ConstraintLayout, this cast fails with a ClassCastException,
      // not the NullPointerException below.
      val root = view as ConstraintLayout
      missingId = R.id.separator
      p0_2.k(view, missingId) as View? ?: return@bind null
      // The arguments are positional, so their order must match the PermissionsViewBinding
      // constructor.
      PermissionsViewBinding(
        root,
        backgroundAccessDesc,
        locationDesc,
        motionAccessDesc,
        backgroundTitle,
        backgroundStatus,
        backgroundTurnOn,
        locationTitle,
        locationStatus,
        locationTurnOn,
        motionTitle,
        motionStatus,
        motionTurnOn,
        subtitle,
        title,
      )
    }
    // getResourceName turns the numeric id into its full "package:type/entry" name for the
    // message.
    binding = created
      ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(missingId)}")
  }
}
