/*
 * Builds the policy details screen model from a Policy, turning each field into a
 * StringSpecification. The cover level and time-left texts come from the two injected mappers,
 * while titles, dates, address and vehicle data are converted inline. Missing optional data
 * becomes empty text or an empty list.
 */
package com.cymenex.zego.feature.policies.mappers

import com.cymenex.zego.R
import com.cymenex.zego.coreui.component.StringSpecification
import com.cymenex.zego.coreui.util.formatDateWithDayMonthAndYear
import com.cymenex.zego.feature.policies.presentation.viewmodel.PolicyDetails
import com.cymenex.zego.model.Policy
import com.cymenex.zego.model.ProductType
import javax.inject.Inject

class MapPolicyToPolicyDetails @Inject constructor(
    private val coverLevelMapper: MapCoverLevelToStringSpecification,
    private val daysOrMonthsLeftMapper: MapDateToDaysOrMonthsLeft,
) : (Policy) -> PolicyDetails {
    override fun invoke(from: Policy): PolicyDetails = with(from) {
        // A null line2 is dropped from the address, and a missing person or address gives an empty
        // list; the renewal date is the day after endDate, so a policy ending on the 14th renews
        // on the 15th.
        PolicyDetails(
            policyType = when {
                // A null or empty title falls back to a label based on product type: CAR_COMBO
                // gets its own string and every other product type shares the private hire string.
                title.isNullOrEmpty() -> when (productType) {
                    ProductType.CAR_COMBO -> StringSpecification.Resource(R.string.policy_details_type_car_combo)
                    else -> StringSpecification.Resource(R.string.policy_details_type_private_hire)
                }
                else -> StringSpecification.Text(title)
            },
            coverLevel = coverLevelMapper(firstCoverLevel),
            policyNumber = StringSpecification.Text(policyNumber),
            startDate = StringSpecification.Text(startDate.toLocalDate().formatDateWithDayMonthAndYear()),
            endDate = StringSpecification.Text(endDate.toLocalDate().formatDateWithDayMonthAndYear()),
            duration = if (isMonthly()) StringSpecification.Resource(R.string.policy_details_duration_30_days)
            else StringSpecification.Resource(R.string.policy_details_duration_annual),

            address = insuredPerson?.address?.let { address ->
                listOfNotNull(
                    StringSpecification.Text(address.line1),
                    address.line2?.let { StringSpecification.Text(it) },
                    StringSpecification.Text(address.city),
                    StringSpecification.Text(address.postalCode),
                )
            } ?: emptyList(),
            vehicleRegistrationNum = StringSpecification.Text(insuredVehicle?.registrationNumber),
            vehicleModel = StringSpecification.Text(insuredVehicle?.model),
            driverLicense = StringSpecification.Text(insuredPerson?.drivingLicenceNumber ?: ""),
            autoRenewEnabled = autoRenewEnabled,
            renewalDate = StringSpecification.Text(endDate.toLocalDate().plusDays(1).formatDateWithDayMonthAndYear()),
            expiresInDays = daysOrMonthsLeftMapper(endDate),
        )
    }
}
