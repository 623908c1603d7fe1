/*
 * Suspending shorthand forwarding to updateStatusRegistered on the token DAO.
 */
package conversation.persistence

import com.salesforce.android.smi.core.internal.data.local.dao.domain.DefaultNotificationTokenDomainDao

suspend fun DefaultNotificationTokenDomainDao.registeredStatus() = updateStatusRegistered()
