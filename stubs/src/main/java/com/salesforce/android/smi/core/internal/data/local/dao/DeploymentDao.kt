// Stand-in for the in-app messaging SDK's DeploymentDao (part of the SDK that no registry serves): the Room DAO
// that the checked-in DeploymentDao_Impl implements, with the members it overrides.
package com.salesforce.android.smi.core.internal.data.local.dao

import com.salesforce.android.smi.core.internal.data.local.dto.DatabaseDeployment

internal abstract class DeploymentDao : BaseDao<DatabaseDeployment> {
    abstract suspend fun read(developerName: String): DatabaseDeployment?
}
