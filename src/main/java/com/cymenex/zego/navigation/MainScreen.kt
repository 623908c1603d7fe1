/*
 * Defines the fixed set of main navigation tabs, each pairing a destination id with a title and a
 * drawable icon. The sealed hierarchy lets callers match every tab exhaustively. Tabs that take a
 * per-instance title or dot flag are classes, and the rest are singleton objects.
 */
package com.cymenex.zego.navigation

import com.cymenex.zego.R
import com.cymenex.zego.coreui.component.StringSpecification

/**
 * destinationId and title are final overrides of Screen, so subclasses cannot redefine them.
 * showTabDot is mutable, and on the object tabs it is one value shared by every user of that tab.
 */
sealed class MainScreen(
    final override val destinationId: Int,
    final override val title: StringSpecification,
    val iconId: Int,
    var showTabDot: Boolean = false,
) : Screen(destinationId, title) {

    class Challenges(showTabDot: Boolean = false) : MainScreen(
        R.id.navigation_challenges,
        StringSpecification.Resource(R.string.title_challenges),
        R.drawable.ic_score,
        showTabDot,
    )

    /**
     * Same icon and default title as JalvoTec; only the destination id differs.
     */
    class SenseDashboard(title: StringSpecification = StringSpecification.Resource(R.string.title_dashboard)) : MainScreen(
        R.id.navigation_home_dashboard,
        title,
        R.drawable.ic_home,
    )

    class JalvoTec(title: StringSpecification = StringSpecification.Resource(R.string.title_dashboard)) : MainScreen(
        R.id.navigation_flex_dashboard,
        title,
        R.drawable.ic_home,
    )

    object Documents : MainScreen(
        R.id.navigation_documents,
        StringSpecification.Resource(R.string.title_documents),
        R.drawable.ic_documents,
    )

    /**
     * Policies reuses the Documents icon but has its own destination and title.
     */
    object Policies : MainScreen(
        R.id.navigation_policies,
        StringSpecification.Resource(R.string.title_policies),
        R.drawable.ic_documents,
    )

    object Payments : MainScreen(
        R.id.navigation_payment,
        StringSpecification.Resource(R.string.title_payments),
        R.drawable.ic_payment_charges,
    )

    object Incidents : MainScreen(
        R.id.navigation_report,
        StringSpecification.Resource(R.string.title_report),
        R.drawable.ic_claims,
    )
}
