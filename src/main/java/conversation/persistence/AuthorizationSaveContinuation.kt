/*
 * Suspending shorthand that calls save on the DAO with null.
 */
package conversation.persistence

import com.salesforce.android.smi.core.internal.data.local.dao.domain.AuthorizationServiceDao

suspend fun AuthorizationServiceDao.authorizationSave() = save(null)
