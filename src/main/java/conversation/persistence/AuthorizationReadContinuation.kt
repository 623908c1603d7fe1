/*
 * Suspending shorthand that calls read on the DAO with false.
 */
package conversation.persistence

import com.salesforce.android.smi.core.internal.data.local.dao.domain.AuthorizationServiceDao

suspend fun AuthorizationServiceDao.authorizationRead() = read(false)
