/*
 * Fixed, ordered list of four pages shown by the score info pager. ScoreInfoStateHandler compares
 * the page index against this list's size, so adding or removing an entry moves the point where
 * the button changes from Next to OK. Only the first page sets iconAnimation; the other pages
 * leave it null.
 */
package com.cymenex.zego.feature.scoreinfo.viewmodel

import com.cymenex.zego.R
import com.cymenex.zego.analytics.TrackingEvent
import com.cymenex.zego.coreui.component.StringSpecification
import kotlinx.collections.immutable.PersistentList
import kotlinx.collections.immutable.persistentListOf

/**
 * The last entry here is the page whose button becomes OkClick, so the order of the entries
 * decides which page closes the sheet.
 */
internal val PAGE_ITEMS: PersistentList<ScoreInfoPageItem> = persistentListOf(
    ScoreInfoPageItem(
        title = StringSpecification.Resource(R.string.score_info_impact_title),
        description = StringSpecification.Resource(R.string.score_info_impact_description),
        iconRes = R.drawable.ic_brand_taxi,
        iconAnimation = R.raw.lottie_anim_stars,
        trackingEvent = TrackingEvent.SCORE_INFO_IMPACT,
    ),
    ScoreInfoPageItem(
        title = StringSpecification.Resource(R.string.score_info_change_title),
        description = StringSpecification.Resource(R.string.score_info_change_description),
        iconRes = R.drawable.ic_brand_graph,
        trackingEvent = TrackingEvent.SCORE_INFO_CHANGE,
    ),
    ScoreInfoPageItem(
        title = StringSpecification.Resource(R.string.score_info_mistake_title),
        description = StringSpecification.Resource(R.string.score_info_mistake_description),
        iconRes = R.drawable.ic_brand_learn_more,
        trackingEvent = TrackingEvent.SCORE_INFO_MISTAKE,
    ),
    ScoreInfoPageItem(
        title = StringSpecification.Resource(R.string.score_info_permissions_title),
        description = StringSpecification.Resource(R.string.score_info_permissions_description),
        iconRes = R.drawable.ic_brand_gathering_data,
        trackingEvent = TrackingEvent.SCORE_INFO_PERMISSIONS,
    ),
)
