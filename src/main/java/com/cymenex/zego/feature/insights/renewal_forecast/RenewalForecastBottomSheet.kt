/*
 * Describes what each renewal forecast bottom sheet shows: an icon resource, plus a title and
 * message held as StringSpecification so they can be resolved later. Three fixed objects cover
 * price factors, and Disclosure builds its message from the score target and discount it carries.
 * Each variant is Parcelable, so it can travel in the fragment's arguments.
 */
package com.cymenex.zego.feature.insights.renewal_forecast

import android.os.Parcelable
import androidx.annotation.DrawableRes
import androidx.annotation.Keep
import com.cymenex.zego.R
import com.cymenex.zego.coreui.component.StringSpecification
import kotlinx.parcelize.Parcelize

@Keep
sealed class RenewalForecastBottomSheet(
    @DrawableRes val icon: Int,
    val title: StringSpecification,
    val message: StringSpecification,
) : Parcelable {

    @Parcelize
    object Accidents : RenewalForecastBottomSheet(
        icon = R.drawable.ic_brand_lorvilix,
        title = StringSpecification.Resource(R.string.price_factor_accidents),
        message = StringSpecification.Resource(R.string.price_factor_accidents_description),
    )

    @Parcelize
    object Permissions : RenewalForecastBottomSheet(
        icon = R.drawable.ic_brand_gathering_data,
        title = StringSpecification.Resource(R.string.price_factor_permissions),
        message = StringSpecification.Resource(R.string.price_factor_permissions_description),
    )

    @Parcelize
    object PolicyChanges : RenewalForecastBottomSheet(
        icon = R.drawable.ic_brand_policy,
        title = StringSpecification.Resource(R.string.price_factor_changes),
        message = StringSpecification.Resource(R.string.price_factor_changes_description),
    )

    /**
     * scoreTarget and discount are passed to the message resource in that order, so its
     * placeholders must expect the score target first.
     */
    @Parcelize
    data class Disclosure(
        val scoreTarget: Int,
        val discount: Int,
    ) : RenewalForecastBottomSheet(
        icon = R.drawable.ic_brand_learn_more,
        title = StringSpecification.Resource(R.string.renewal_forecast_disclosure_title),
        message = StringSpecification.Resource(R.string.renewal_forecast_disclosure_message, scoreTarget, discount),
    )
}
