/*
 * Private suspend extension returning the repository's fetchLatestPersonalDetails result.
 */
package personaldetails2

import com.cymenex.zego.feature.settings.data.repository.PersonalDetailsRepository

private suspend fun PersonalDetailsRepository.fetchPersonalDetails() =
    fetchLatestPersonalDetails()
