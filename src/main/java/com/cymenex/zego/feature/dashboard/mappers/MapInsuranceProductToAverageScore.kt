/*
 * Maps an insurance product type string to the average driver score text: private hire gets the
 * average_driver_score HTML resource formatted with 82, car combo the same resource with 64. Any
 * other string, including an empty or unknown type, gives StringSpecification.Null.
 */
package com.cymenex.zego.feature.dashboard.mappers

import com.cymenex.zego.R
import com.cymenex.zego.coreui.component.StringSpecification
import com.cymenex.zego.model.ProductType

import javax.inject.Inject

class MapInsuranceProductToAverageScore @Inject constructor() : (String) -> StringSpecification {

    override fun invoke(from: String): StringSpecification {
        // Matching is exact string equality against each ProductType's type value, so a
        // differently cased value falls to the else branch.
        return when (from) {
            ProductType.PRIVATE_HIRE.type -> {
                StringSpecification.HtmlFormattedResource(
                    R.string.average_driver_score,
                    82
                )
            }
            ProductType.CAR_COMBO.type -> {
                StringSpecification.HtmlFormattedResource(
                    R.string.average_driver_score,
                    64
                )
            }
            else -> StringSpecification.Null
        }
    }
}
