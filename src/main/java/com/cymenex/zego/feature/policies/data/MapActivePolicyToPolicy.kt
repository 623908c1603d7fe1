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
     * Timestamps keep their instant and are turned into London wall time. For example, 12:00Z
     * reads 13:00 under summer time and 12:00 in winter.
     */
    private val zoneId = ZoneId.of("Europe/London")

    override fun invoke(from: GetActivePoliciesQuery.ActivePolicy): Policy {
        // Policy.name keeps a null product name. Only product.name below falls back to an empty
        // string.
        return Policy(
            id = from.id,
            name = from.insuranceProduct.name,
            number = from.policyNumber,
            startAt = from.startAt.atZoneSameInstant(zoneId).toLocalDateTime(),
            endAt = from.endAt.atZoneSameInstant(zoneId).toLocalDateTime(),
            pollingDuration = from.pollingDuration,
            autoRenewEnabled = from.autoRenewEnabled,
            product = Policy.InsuranceProduct(
                id = from.insuranceProduct.id,
                name = from.insuranceProduct.name ?: "",
                claimHandler = from.insuranceProduct.claimsHandler.run {
                    ClaimHandler(
                        name = name,
                        phoneNumber = phoneNumber
                    )
                }
            ),
            vehicle = from.insuredVehicle.run {
                Policy.InsuredVehicle(
                    vin = vin,
                    type = getVehicleType(rawValue = type.rawValue),
                    registrationNumber = registrationNumber
                )
            },
            documents = from.documents.map { document ->
                Policy.Document(
                    addOnCoverageType = getPolicyAddOnCoverageType(
                        document.addOnCoverageType?.rawValue
                    ),
                    type = getPolicyDocumentType(document.type.rawValue),
                    downloadUrl = document.url
                )
            },
            person = from.insuredPerson.run {
                Person(
                    driverId = driverId,
                    address = address?.run {
                        // A missing address stays null rather than becoming an empty Address.
                        Person.Address(
                            addressLine1 = line1,
                            addressLine2 = line2,
                            city = city,
                            postcode = postalCode,
                            countryCode = countryCode
                        )
                    }
                )
            },
            coverage = from.motorCoverage.run {
                Policy.MotorCoverage(
                    classesOfUse = classesOfUse.map { getClassOfUse(it.rawValue) },
                    coverageLevels = coverLevels.map { getCoverLevel(it.rawValue) }
                )
            },
            renewalPromptFrom = from.renewalPromptFrom?.atZoneSameInstant(zoneId)?.toLocalDateTime(),
            turnOffRenewalFrom = from.turnOffRenewalFrom?.atZoneSameInstant(zoneId)?.toLocalDateTime(),
            commencingInsuranceProductOfferId = from.hasCommencingInsuranceProductOffer,
            conditionsAcceptedAt = from.hasAcceptedConditions,
            insuranceProductType = toProductType(from.insuranceProduct)
        )
    }
}
