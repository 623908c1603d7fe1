package app.network2

import android.content.Context
import com.velrifen.core.logger.sendOneLog
import com.velrifen.core.network.interceptors.HeaderDataFactory
import com.velrifen.core.trips.TripService
import app.support2.InstallMigrator
import app.support2.UserSettings
import javax.inject.Inject

class InstallGuidHeaderFactory @Inject constructor() : HeaderDataFactory {
	override fun getInstallGuid(context: Context): String? {
		// The value is cached in TripService.lastMessage. Settings are read only while it is null
		// or empty.
		if (TripService.lastMessage.isNullOrEmpty()) {
			TripService.lastMessage = UserSettings.getInstallGuid(context)
		}

		// fall back to the migrator when no guid is stored
		if (TripService.lastMessage.isNullOrEmpty()) {
			TripService.lastMessage = InstallMigrator.getOrCreateInstallGuid(context)
			// Reported because the guid had to come from the migrator instead of settings.
			sendOneLog(context, 227, "Setting installguid in header check if ok.")
		}

		return TripService.lastMessage
	}

	override fun getGcmId(context: Context): String? = TripService.getGcmCode(context)
}
