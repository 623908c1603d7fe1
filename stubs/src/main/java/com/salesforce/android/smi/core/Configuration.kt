// Stand-in for the in-app messaging SDK's Configuration (part of the SDK that no registry serves): where the
// messaging service is (serviceAPI) and which org and deployment it serves.
package com.salesforce.android.smi.core

import java.net.URL

interface Configuration {
    val serviceAPI: URL
    val organizationId: String
    val developerName: String
    val isUserVerificationRequired: Boolean
}
