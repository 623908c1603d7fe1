/*
 * Maps generated query insurance products to ProductType and defines the parcelable Policy model
 * with its nested document, vehicle, product and coverage types. The two monolith-schema mappers
 * choose a type from class of use first, then subject type. The two bff-schema mappers delegate to
 * ProductType.fromId. Policy derives its first cover level and sorts its duration into annual or
 * thirty-day.
 */
package com.cymenex.zego.model

import com.cymenex.zego.bffschema.GetActivePoliciesQuery
import com.cymenex.zego.monolithschema.FixedTermPoliciesQuery
import com.cymenex.zego.monolithschema.GetUserPrimaryPolicyProductQuery
import com.cymenex.zego.monolithschema.type.ProductClassOfUse
import com.cymenex.zego.monolithschema.type.ProductSubjectType
import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.time.LocalDateTime

/**
 * The checks run in order, so an SDP_TAXI product becomes PRIVATE_HIRE even when its subject type
 * is VAN; a product matching none of the checks gives NOT_AVAILABLE.
 */
fun GetUserPrimaryPolicyProductQuery.InsuranceProduct.toProductType(): ProductType = when {
    classOfUse == ProductClassOfUse.SDP_TAXI -> ProductType.PRIVATE_HIRE
    classOfUse == ProductClassOfUse.SDP_HNR -> ProductType.CAR_COMBO
    subjectType == ProductSubjectType.VAN -> ProductType.VAN_COMBO
    else -> ProductType.NOT_AVAILABLE
}

/**
 * Applies the same ordered rules as the other monolith mapper to the fixed-term query's product.
 */
fun FixedTermPoliciesQuery.InsuranceProduct.toProductType(): ProductType = when {
  classOfUse == ProductClassOfUse.SDP_TAXI -> ProductType.PRIVATE_HIRE
  classOfUse == ProductClassOfUse.SDP_HNR -> ProductType.CAR_COMBO
  subjectType == ProductSubjectType.VAN -> ProductType.VAN_COMBO
  else -> ProductType.NOT_AVAILABLE
}

/**
 * Looks the type up by product id alone and does not consult class of use or subject type.
 */
fun GetActivePoliciesQuery.InsuranceProduct.toProductType(): ProductType = ProductType.fromId(this.id)

fun com.cymenex.zego.bffschema.GetUserPrimaryPolicyProductQuery.InsuranceProduct.toProductType(): ProductType = ProductType.fromId(
  this.id
)

@Parcelize
data class Policy(
    val id: String,
    val isAddon: Boolean = false,
    val title: String? = null,
    val policyNumber: String,
    val startDate: LocalDateTime,
    val endDate: LocalDateTime,
    val durationInSeconds: Int = 0,
    val autoRenewEnabled: Boolean = false,
    val insuranceProduct: InsuranceProduct,
    val insuredVehicle: InsuredVehicle? = null,
    val documents: List<Document> = emptyList(),
    val insuredPerson: Person? = null,
    val motorCoverage: MotorCoverage? = null,
    val renewalStart: LocalDateTime? = null,
    val turnOffAutoRenewalUntilTime: LocalDateTime? = null,
    val isRenewed: Boolean = false,
    val hasRenewalQuote: Boolean = false,
    val productType: ProductType
) : Parcelable {

    @Parcelize
    data class Document(
        val addOnCoverageType: AddOnCoverageType,
        val type: PolicyDocumentType,
        val url: String
    ) : Parcelable

    @Parcelize
    data class InsuredVehicle(
        val registrationNumber: String,
        val type: VehicleType,
        val model: String
    ): Parcelable

    @Parcelize
    data class InsuranceProduct(
        val id: String,
        val title: String,
        val claimHandler: ClaimHandler
    ): Parcelable

    @Parcelize
    data class MotorCoverage(
        val classesOfUse: List<MotorClassOfUse>,
        val coverLevels: List<CoverLevel>
    ) : Parcelable
    // Null when there is no motor coverage or its cover-level list is empty; otherwise the list's
    // first entry.
    val firstCoverLevel
        get() = motorCoverage?.coverLevels?.firstOrNull()

    // 2_592_000 seconds is 30 days; anything longer counts as annual cover
    fun isAnnual(): Boolean {
        // The duration is widened to Long before the comparisons. For example, 2_592_000 gives
        // THIRTY_DAYS and 2_592_001 gives ANNUAL, and zero or negative durations also count as
        // thirty-day.
        val duration = durationInSeconds.toLong()
        val frequency = when {
            duration <= 2_592_000L -> Frequency.THIRTY_DAYS
            duration > 2_592_000L -> Frequency.ANNUAL
            else -> Frequency.NOT_AVAILABLE
        }
        return frequency == Frequency.ANNUAL
    }

    // Uses the same cut-off as isAnnual, so exactly one of the two is true for any duration. For
    // example, the default duration of 0 makes a policy monthly.
    fun isMonthly(): Boolean {
        val duration = durationInSeconds.toLong()
        val frequency = when {
            duration <= 2_592_000L -> Frequency.THIRTY_DAYS
            duration > 2_592_000L -> Frequency.ANNUAL
            else -> Frequency.NOT_AVAILABLE
        }
        return frequency == Frequency.THIRTY_DAYS
    }

}
