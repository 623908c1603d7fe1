/*
 * Holds the vehicle being edited as Compose-observable state and picks the next input route from
 * the fields that are still missing. The product type is read from saved state, copied into
 * MtaMutableStore and fixes three policy flags. updateVehicle must run first, because every other
 * update copies the current vehicle and does nothing while it is null.
 */
package com.cymenex.zego.feature.mta.vehicle.presentation

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.cymenex.zego.coremodel.Currency
import com.cymenex.zego.coreui.util.isNullOrZero
import com.cymenex.zego.feature.mta.common.data.MtaMutableStore
import com.cymenex.zego.feature.mta.vehicle.domain.model.DrivingSide
import com.cymenex.zego.feature.mta.vehicle.domain.model.Ownership
import com.cymenex.zego.feature.mta.vehicle.domain.model.Transmission
import com.cymenex.zego.feature.mta.vehicle.domain.model.Vehicle
import com.cymenex.zego.feature.mta.vehicle.domain.model.VehicleValue
import com.cymenex.zego.feature.mta.vehicle.domain.usecase.ConvertMonthYearToApiFormatUseCase
import com.cymenex.zego.feature.mta.vehicle.presentation.body_type.VehicleBodyType
import com.cymenex.zego.model.ProductType
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class MtaVehicleActivityViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    mtaMutableStore: MtaMutableStore,
    private val convertMonthYearUseCase: ConvertMonthYearToApiFormatUseCase
) : ViewModel() {

    /**
     * The value must be present under MTA_PRODUCT_TYPE_KEY; if it is missing, construction throws
     * a NullPointerException.
     */
    private val selectedProductType = savedStateHandle.get<ProductType>(MTA_PRODUCT_TYPE_KEY)!!

    val productType: ProductType
        get() = selectedProductType

    /**
     * These three flags are derived once; the private setters are never called here, so they keep
     * their start values.
     */
    var isCarComboPolicy: Boolean = selectedProductType.isCarCombo
        private set

    var isBusinessVanPolicy: Boolean = selectedProductType.isBusinessVan
        private set

    var isCourierVanPolicy: Boolean = selectedProductType.isCourierVan
        private set

    /**
     * Each replacement triggers recomposition. It is null until updateVehicle is called, and
     * updates swap in copies instead of mutating.
     */
    var vehicle: Vehicle? by mutableStateOf<Vehicle?>(null)
        private set

    init {
        // This runs at construction, so the store holds the product type for as long as this view
        // model exists.
        mtaMutableStore.productType = selectedProductType
    }

    /**
     * Checks the fields in a fixed order and returns the route for the first missing one. With a
     * null vehicle, engineSize?.isNullOrEmpty() is true, so the result is ENGINE_SIZE_INPUT.
     * Example: a business van with engine, transmission, 5 seats, value, imported and driving side
     * set but weight 0 reaches WEIGHT_INPUT.
     */
    fun nextConditionalRoute(): String =
        when {
            vehicle?.engineSize.isNullOrEmpty() -> "ENGINE_SIZE_INPUT"
            vehicle?.transmission == null -> "TRANSMISSION_INPUT"
            vehicle?.seats.isNullOrZero() -> "SEATS_INPUT"
            vehicle?.value == null -> "VALUE_INPUT"
            vehicle?.imported == null && isBusinessVanPolicy -> "VEHICLE_IMPORTED_INPUT"
            vehicle?.drivingSide == null && isBusinessVanPolicy -> "DRIVING_SIDE_INPUT"
            // A nonzero weight skips the weight screen and goes to the keeper or ownership step;
            // null or 0 counts as not entered.
            vehicle?.weight != null && vehicle?.weight != 0 -> {
                if (isCarComboPolicy || isBusinessVanPolicy) {
                    "REGISTERED_KEEPER_INPUT"
                } else {
                    "OWNERSHIP_INPUT"
                }
            }
            // Only business vans are asked for weight; every other policy goes to the same keeper
            // or ownership choice.
            isBusinessVanPolicy -> "WEIGHT_INPUT"
            else -> {
                if (isCarComboPolicy || isBusinessVanPolicy) {
                    "REGISTERED_KEEPER_INPUT"
                } else {
                    "OWNERSHIP_INPUT"
                }
            }
        }

    fun updateBodyType(type: VehicleBodyType) {
        this.vehicle = this.vehicle?.copy(bodyType = type)
    }

    fun updateCalveRel(isInstalled: Boolean) {
        this.vehicle = this.vehicle?.copy(calveRelInstalled = isInstalled)
    }

    fun updateEngineSize(engineSize: String) {
        this.vehicle = this.vehicle?.copy(engineSize = engineSize)
    }

    fun updateImported(imported: Boolean) {
        this.vehicle = this.vehicle?.copy(imported = imported)
    }

    fun updateInternalRacking(internalRacking: Boolean) {
        this.vehicle = this.vehicle?.copy(internalRacking = internalRacking)
    }

    fun updateLeftRightHand(drivingSide: DrivingSide) {
        this.vehicle = this.vehicle?.copy(drivingSide = drivingSide)
    }

    fun updateOwnership(ownership: Ownership) {
        this.vehicle = this.vehicle?.copy(owner = ownership)
    }

    fun updatePurchaseDate(monthIndex: Int, year: Int) {
        this.vehicle = this.vehicle?.copy(purchaseDate = convertMonthYearUseCase.convert(monthIndex, year))
    }

    fun updateRegisteredKeeper(registeredKeeper: Ownership) {
        this.vehicle = this.vehicle?.copy(registeredKeeper = registeredKeeper)
    }

    fun updateSeats(seats: Int) {
        this.vehicle = this.vehicle?.copy(seats = seats)
    }

    fun updateStartDrivingDate(monthIndex: Int, year: Int) {
        this.vehicle = this.vehicle?.copy(startDrivingDate = convertMonthYearUseCase.convert(monthIndex, year))
    }

    fun updateTransmission(transmission: Transmission) {
        this.vehicle = this.vehicle?.copy(transmission = transmission)
    }

    fun updateValue(currency: Currency, value: String) {
        // toBigDecimal throws NumberFormatException for text that is not a plain decimal, such as
        // 1,200 with a grouping comma.
        this.vehicle = this.vehicle?.copy(value = VehicleValue(currency = currency, value = value.toBigDecimal()))
    }

    fun updateVehicle(vehicle: Vehicle) {
        // This is the only update that works while vehicle is null, so it starts the editing.
        this.vehicle = vehicle
    }

    fun updateWeight(weight: Int) {
        this.vehicle = this.vehicle?.copy(weight = weight)
    }
}
