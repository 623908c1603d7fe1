// Stand-in for the in-app messaging SDK's CoreConfiguration (part of the SDK that no registry serves): the
// Configuration the app builds from its chat settings (CoreConfigurationJsonAdapter reads and writes it).
package com.salesforce.android.smi.core

import java.net.URL

data class CoreConfiguration @JvmOverloads constructor(
    override val serviceAPI: URL,
    override val organizationId: String,
    override val developerName: String,
    override val isUserVerificationRequired: Boolean = false,
) : Configuration {
    @JvmOverloads
    constructor(serviceAPI: String, organizationId: String, developerName: String, isUserVerificationRequired: Boolean = false) :
        this(URL(serviceAPI), organizationId, developerName, isUserVerificationRequired)
}
