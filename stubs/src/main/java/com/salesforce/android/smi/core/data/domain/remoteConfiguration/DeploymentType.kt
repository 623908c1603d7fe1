// Stand-in for the in-app messaging SDK's DeploymentType (part of the SDK that no registry serves): the deployment kind named by the remote configuration.
package com.salesforce.android.smi.core.data.domain.remoteConfiguration

enum class DeploymentType { Mobile, Web }
