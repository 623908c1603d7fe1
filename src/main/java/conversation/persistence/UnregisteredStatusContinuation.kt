/*
 * Suspending shorthand forwarding to updateStatusUnregistered on the token DAO, returning its
 * result.
 */
package conversation.persistence

import com.salesforce.android.smi.core.internal.data.local.dao.domain.DefaultNotificationTokenDomainDao

suspend fun DefaultNotificationTokenDomainDao.unregisteredStatus() =
    updateStatusUnregistered()
