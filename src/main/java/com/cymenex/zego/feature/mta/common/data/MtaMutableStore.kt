/*
 * Holds the MTA flow's product type, shared across one activity-retained scope, and null until
 * set.
 */
package com.cymenex.zego.feature.mta.common.data

import com.cymenex.zego.model.ProductType
import dagger.hilt.android.scopes.ActivityRetainedScoped
import javax.inject.Inject

@ActivityRetainedScoped
class MtaMutableStore @Inject constructor() {
    var productType: ProductType? = null
}
