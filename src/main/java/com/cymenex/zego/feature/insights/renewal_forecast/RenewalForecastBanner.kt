/*
 * Models each banner a renewal forecast can show as a closed set of subtypes. Each subtype fixes
 * its title, message, alert style, optional drawable icon and disclosure flag when constructed.
 * The score-bucket variants fill a string resource with their own numbers, while TargetReached is
 * a fixed singleton, so a when over this class can cover every case without an else.
 */
package com.cymenex.zego.feature.insights.renewal_forecast

import androidx.annotation.DrawableRes
import com.zego.design.compose.banner.AlertStyle
import com.cymenex.zego.R
import com.cymenex.zego.coreui.component.StringSpecification

/**
 * The base defaults are an informative style, no icon and no disclosure. Subtypes override these
 * only through their constructor call.
 */
sealed class RenewalForecastBanner(
  val title: StringSpecification,
  val message: StringSpecification,
  val style: AlertStyle = AlertStyle.INFORMATIVE,
  @DrawableRes
  val icon: Int? = null,
  val showDisclosure: Boolean = false,
) {
  /**
   * The title resource gets scoreImprovement and then discountRate as format arguments, so its
   * placeholders must follow that order.
   */
  data class LowestBucket(
    private val scoreImprovement: Int,
    private val discountRate: Int,
  ) : RenewalForecastBanner(
    title = StringSpecification.Resource(R.string.save_on_renewal_lowest_bucket, scoreImprovement, discountRate),
    message = StringSpecification.Null,
    style = AlertStyle.INFORMATIVE,
    icon = null,
    showDisclosure = true,
  )

  /**
   * Three format arguments are passed in this order: whatYourScoreSaves, scoreImprovement,
   * discountRate.
   */
  data class MidBucket(
    private val whatYourScoreSaves: Int,
    private val scoreImprovement: Int,
    private val discountRate: Int,
  ) : RenewalForecastBanner(
    title = StringSpecification.Resource(
      R.string.save_on_renewal_mid_bucket,
      whatYourScoreSaves,
      scoreImprovement,
      discountRate,
    ),
    message = StringSpecification.Null,
    style = AlertStyle.INFORMATIVE,
    icon = null,
    showDisclosure = true,
  )

  data class HighestBucket(
    private val savePercentage: Int,
  ) : RenewalForecastBanner(
    title = StringSpecification.Resource(R.string.save_on_renewal_highest_bucket, savePercentage),
    message = StringSpecification.Null,
    style = AlertStyle.INFORMATIVE,
    icon = null,
    showDisclosure = true,
  )

  /**
   * This is the only subtype with a message and an icon. It takes the default style and no
   * disclosure.
   */
  data object TargetReached : RenewalForecastBanner(
    title = StringSpecification.Resource(R.string.tile_renewal_quote_title),
    message = StringSpecification.Resource(R.string.tile_renewal_quote_message),
    icon = R.drawable.ic_renewal_quote,
  )

  /**
   * Unlike the other bucket subtypes, scoreAtRenewal is public and can be read back by callers.
   */
  data class TargetReachedLowerBucket(
    val scoreAtRenewal: Int,
  ) : RenewalForecastBanner(
    title = StringSpecification.Resource(R.string.save_after_renewal_lower_bucket, scoreAtRenewal),
    message = StringSpecification.Null,
    style = AlertStyle.INFORMATIVE,
    icon = null,
    showDisclosure = true,
  )
}
