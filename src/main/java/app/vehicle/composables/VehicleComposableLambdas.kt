/*
 * Holds fixed composable lambdas for the vehicle change screens, each exposed through a getter
 * that is itself composable, so it can only be read inside a composition. Every screen gets a
 * toolbar title from a string resource and a back icon. Some screens also get input content with
 * hard-coded state and empty callbacks. No lambda holds state or depends on another, so callers
 * may read them in any order, and input in the content lambdas is discarded.
 */
package app.vehicle.composables

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.zego.design.compose.styling.ZegoTheme
import com.zego.design.compose.text.ZegoText
import com.cymenex.zego.R
import com.cymenex.zego.feature.mta.vehicle.domain.model.Ownership
import com.cymenex.zego.feature.mta.vehicle.presentation.body_type.BodyTypeDropdown
import com.cymenex.zego.feature.mta.vehicle.presentation.calverel_input.CalverelInputContent
import com.cymenex.zego.feature.mta.vehicle.presentation.calverel_input.CalverelInputViewState
import com.cymenex.zego.feature.mta.vehicle.presentation.hand_drive_input.HandDriveSelector
import com.cymenex.zego.feature.mta.vehicle.presentation.imported.VehicleImportedInputContent
import com.cymenex.zego.feature.mta.vehicle.presentation.imported.VehicleImportedInputViewState
import com.cymenex.zego.feature.mta.vehicle.presentation.internal_racking_input.InternalRackingInputContent
import com.cymenex.zego.feature.mta.vehicle.presentation.internal_racking_input.InternalRackingInputState
import com.cymenex.zego.feature.mta.vehicle.presentation.owner_input.OwnershipSelectionBottomSheet
import com.cymenex.zego.feature.mta.vehicle.presentation.owner_input.drivingstartdate.DrivingStartDateInputContent
import com.cymenex.zego.feature.mta.vehicle.presentation.owner_input.drivingstartdate.DrivingStartDateInputState

/**
 * Shared composable lambdas for the MTA vehicle screens: toolbar titles, back/close icons
 * and preview content with no-op callbacks.
 */
object VehicleComposableLambdas {
    /**
     * The dropdown gets an empty callback, so a chosen body type is reported to no one.
     */
    val bodyTypeDropdownPreview @Composable get() = @Composable {
        BodyTypeDropdown(onBodyTypeChanged = {})
    }

    val calverelToolbarTitle @Composable get() = @Composable {
        ZegoText(stringResource(R.string.mta_calverel_toolbar_title))
    }

    /**
     * The icon only draws and has no click handler, so navigation must come from the toolbar slot
     * that wraps it; its content description lets accessibility services announce it as a back
     * action.
     */
    val calverelBackIcon @Composable get() = @Composable {
        Icon(
            painter = painterResource(R.drawable.ic_arrow_left),
            contentDescription = stringResource(R.string.mta_navigate_back),
            tint = ZegoTheme.colors.icon
        )
    }

    /**
     * Both view state flags are fixed to false, so the screen shows without its bottom screen or
     * error styling, and the toggle and continue callbacks have no effect.
     */
    val calverelInputContent @Composable get() = @Composable {
        CalverelInputContent(
            viewState = CalverelInputViewState(showBottomScreen = false, isError = false),
            onCalverelPartnerpChanged = {},
            onCalverelEnabledChanged = {},
            onContinuePressed = {}
        )
    }

    /**
     * Shares its title resource with the hand drive, ownership and registered keeper screens, so
     * changing that string renames all four.
     */
    val engineSizeToolbarTitle @Composable get() = @Composable {
        ZegoText(stringResource(R.string.mta_vehicle_details_title))
    }

    val engineSizeBackIcon @Composable get() = @Composable {
        Icon(
            painter = painterResource(R.drawable.ic_arrow_left),
            contentDescription = stringResource(R.string.mta_navigate_back),
            tint = ZegoTheme.colors.icon
        )
    }

    val handDriveToolbarTitle @Composable get() = @Composable {
        ZegoText(stringResource(R.string.mta_vehicle_details_title))
    }

    val handDriveBackIcon @Composable get() = @Composable {
        Icon(
            painter = painterResource(R.drawable.ic_arrow_left),
            contentDescription = stringResource(R.string.mta_navigate_back),
            tint = ZegoTheme.colors.icon
        )
    }

    /**
     * Both arguments are empty lambdas, so no chosen hand drive reaches any caller.
     */
    val handDriveSelector @Composable get() = @Composable {
        HandDriveSelector(selectedHandDrive = {}, onSelect = {})
    }

    val importedToolbarTitle @Composable get() = @Composable {
        ZegoText(stringResource(R.string.mta_imported_toolbar_title))
    }

    val importedBackIcon @Composable get() = @Composable {
        Icon(
            painter = painterResource(R.drawable.ic_arrow_left),
            contentDescription = stringResource(R.string.mta_navigate_back),
            tint = ZegoTheme.colors.icon
        )
    }

    /**
     * Uses the same two false flags as the calverel content, and the registration, power and
     * continue callbacks discard their input.
     */
    val importedInputContent @Composable get() = @Composable {
        VehicleImportedInputContent(
            viewState = VehicleImportedInputViewState(showBottomScreen = false, isError = false),
            onIsRegisteredInUkChanged = {},
            onIsPoweredInUkChanged = {},
            onContinueClicked = {}
        )
    }

    /**
     * Shares its title resource with purchaseInputTitle, so both screens show the same heading.
     */
    val internalRackingTitle @Composable get() = @Composable {
        ZegoText(stringResource(R.string.mta_briletix_title))
    }

    val internalRackingBackIcon @Composable get() = @Composable {
        Icon(
            painter = painterResource(R.drawable.ic_arrow_left),
            contentDescription = stringResource(R.string.mta_navigate_back),
            tint = ZegoTheme.colors.icon
        )
    }

    /**
     * The state comes from its no-argument constructor, so the screen shows whatever defaults that
     * type declares, and the two bottom sheet callbacks never update it.
     */
    val internalRackingContent @Composable get() = @Composable {
        InternalRackingInputContent(
            viewState = InternalRackingInputState(),
            onInternallyRackedChanged = {},
            onBottomSheetShownChanged = {},
            onShowBottomSheetChanged = {},
            onContinueClicked = {}
        )
    }

    val ownershipTitle @Composable get() = @Composable {
        ZegoText(stringResource(R.string.mta_vehicle_details_title))
    }

    val ownershipBackIcon @Composable get() = @Composable {
        Icon(
            painter = painterResource(R.drawable.ic_arrow_left),
            contentDescription = stringResource(R.string.mta_navigate_back),
            tint = ZegoTheme.colors.icon
        )
    }

    /**
     * A null content description tells accessibility services to treat the cross as decorative and
     * not announce it.
     */
    val ownershipCrossIcon @Composable get() = @Composable {
        Icon(
            painter = painterResource(R.drawable.ic_cross),
            contentDescription = null,
            tint = ZegoTheme.colors.icon
        )
    }

    /**
     * Offers every Ownership constant in declaration order, as values() returns them; both
     * selection callbacks are empty, so no choice is kept.
     */
    val ownershipBottomSheet @Composable get() = @Composable {
        OwnershipSelectionBottomSheet(
            ownership = Ownership.values().toList(),
            labelResId = R.string.mta_ownership_input_who_owns_prompt,
            selectedOwnership = {},
            onOwnershipChanged = {}
        )
    }

    val drivingStartDateTitle @Composable get() = @Composable {
        ZegoText(stringResource(R.string.mta_driving_start_topbar_title))
    }

    val drivingStartDateBackIcon @Composable get() = @Composable {
        Icon(
        painter = painterResource(R.drawable.ic_arrow_left),
        contentDescription = stringResource(R.string.mta_navigate_back),
        tint = ZegoTheme.colors.icon
    )
    }

    /**
     * Fixes year index 1 over a four-year list running from 2018 to 2021, so if the index counts
     * from zero like list positions, 2019 is preselected. Adding or removing years changes what
     * index 1 points at.
     */
    val drivingStartDateContent @Composable get() = @Composable { DrivingStartDateInputContent(
            viewState = DrivingStartDateInputState(
                selectedYearIndex = 1,
                selectedMonthIndex = 1,
                years = listOf(2018,2019,2020,2021)
            ),
            onYearChanged = {},
            onMonthChanged = {},
            onYearSelected = {},
            onDone = {}
        )
    }

    val preJourneyTitle @Composable get() = @Composable {
        ZegoText(stringResource(R.string.mta_policy_details_title))
    }

    val preJourneyBackIcon @Composable get() = @Composable {
        Icon(
        painter = painterResource(R.drawable.ic_arrow_left),
        contentDescription = stringResource(R.string.mta_navigate_back),
        tint = ZegoTheme.colors.icon
    )
    }

    val purchaseInputTitle @Composable get() = @Composable {
        ZegoText(stringResource(R.string.mta_briletix_title))
    }

    val purchaseBackIcon @Composable get() = @Composable {
        Icon(
            painter = painterResource(R.drawable.ic_arrow_left),
            contentDescription = stringResource(R.string.mta_navigate_back),
            tint = ZegoTheme.colors.icon
        )
    }

    val registeredKeeperTitle @Composable get() = @Composable {
        ZegoText(stringResource(R.string.mta_vehicle_details_title))
    }

    val registeredKeeperBackIcon @Composable get() = @Composable {
            Icon(
            painter = painterResource(R.drawable.ic_arrow_left),
            contentDescription = stringResource(R.string.mta_navigate_back),
            tint = ZegoTheme.colors.icon
        )
    }

    /**
     * The only title here read from a resource without the mta_ prefix; preJourneyTitle uses
     * mta_policy_details_title, so the two headings are edited separately.
     */
    val registrationInputTitle @Composable get() = @Composable {
        ZegoText(stringResource(R.string.title_policy_details))
    }

    /**
     * Each back icon in this object repeats the same drawable, description and tint, so a change
     * to the back arrow must be made in every copy.
     */
    val registrationBackIcon @Composable get() = @Composable {
        Icon(
            painter = painterResource(R.drawable.ic_arrow_left),
            contentDescription = stringResource(R.string.mta_navigate_back),
            tint = ZegoTheme.colors.icon
        )
    }
}
