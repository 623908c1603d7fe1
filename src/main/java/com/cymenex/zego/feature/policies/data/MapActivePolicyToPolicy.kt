/*
 * Converts one active policy from the GetActivePoliciesQuery schema into the app's Policy model,
 * applied to each item of the list. Nested schema objects are rebuilt as model types inside run
 * blocks. Schema enums are passed by rawValue to the get helper functions, and each timestamp is
 * shifted to a fixed zone as a local date-time.
 */
package com.cymenex.zego.feature.policies.data

import com.cymenex.zego.bffschema.GetActivePoliciesQuery
import com.cymenex.zego.model.ClaimHandler
import com.cymenex.zego.model.Person
import com.cymenex.zego.model.Policy
import com.cymenex.zego.model.toProductType
import java.time.ZoneId
import javax.inject.Inject

class MapActivePolicyToPolicy @Inject constructor() : (GetActivePoliciesQuery.ActivePolicy) -> Policy {

    /**
     * Every instant is read in this zone. For example, 12:00Z in July becomes 13:00 local, while
     * 12:00Z in January stays 12:00.
     */
    private val zoneId = ZoneId.of("Europe/London")

    /**
     * Start and end are always converted. The renewal and auto-renewal-off times use safe calls,
     * so a missing value becomes null instead of throwing.
     */
    override fun invoke(from: GetActivePoliciesQuery.ActivePolicy): Policy {
        // Policy.title keeps a null product title. Only the product's title below falls back to an
        // empty string.
        return Policy(
            id = from.id,
            title = from.insuranceProduct.title,
            policyNumber = from.policyNumber,
            startDate = from.startAt.atZoneSameInstant(zoneId).toLocalDateTime(),
            endDate = from.endAt.atZoneSameInstant(zoneId).toLocalDateTime(),
            durationInSeconds = from.duration,
            autoRenewEnabled = from.autoRenewEnabled,
            insuranceProduct = Policy.InsuranceProduct(
                id = from.insuranceProduct.id,
                title = from.insuranceProduct.title ?: "",
                claimHandler = from.insuranceProduct.claimsHandler.run {
                    // Renames the schema's phoneNumber to phone and copies the email as is.
                    ClaimHandler(
                        phone = phoneNumber,
                        email = email
                    )
                }
            ),
            insuredVehicle = from.insuredVehicle.run {
                // The vehicle type is passed on as the schema enum's raw string, not the enum
                // itself.
                Policy.InsuredVehicle(
                    model = model,
                    type = getVehicleType(type.rawValue),
                    registrationNumber = registrationNumber
                )
            },
            documents = from.documents.map { document ->
                Policy.Document(
                    addOnCoverageType = getPolicyAddOnCoverageType(
                        document.addOnCoverageType?.rawValue
                    ),
                    type = getPolicyDocumentType(document.type.rawValue),
                    url = document.url
                )
            },
            insuredPerson = from.insuredPerson.run {
                Person(
                    drivingLicenceNumber = drivingLicenceNumber,
                    address = address?.run {
                        // The address is optional. A null address leaves Person.address null,
                        // while a present one is copied field by field.
                        Person.Address(
                            line1 = line1,
                            line2 = line2,
                            city = city,
                            postalCode = postalCode,
                            countryCode = countryCode
                        )
                    }
                )
            },
            motorCoverage = from.motorCoverage.run {
                // Each class of use and cover level is converted by raw string, keeping list order
                // and length.
                Policy.MotorCoverage(
                    classesOfUse = classesOfUse.map { getClassOfUse(it.rawValue) },
                    coverLevels = coverLevels.map { getCoverLevel(it.rawValue) }
                )
            },
            renewalStart = from.renewalFromTime?.atZoneSameInstant(zoneId)?.toLocalDateTime(),
            turnOffAutoRenewalUntilTime = from.turnOffAutoRenewalUntilTime?.atZoneSameInstant(zoneId)?.toLocalDateTime(),
            isRenewed = from.isRenewed,
            hasRenewalQuote = from.hasRenewalQuote,
            productType = from.insuranceProduct.toProductType()
        )
    }
}
