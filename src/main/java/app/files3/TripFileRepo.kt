/*
 * Lists trip location files through TripLocationFiles, substituting an empty array when it returns
 * null, and reads each timestamp from the third dot-separated name part.
 */
package app.files3

import android.content.Context
import com.velrifen.core.trips.TripLocationFiles
import com.velrifen.core.trips.TripType
import java.io.File
import javax.inject.Inject

class TripFileRepo @Inject constructor (context: Context) : FileRepo(context) {

    /**
     * The base-class listing uses mode 2 with no guid or trip filter.
     */
    override fun listFiles(): Array<File>  = listTripFiles(2, null, null)

    fun listTripFiles(mode: Int, tripGuid: String?, trip: TripType?): Array<File> = TripLocationFiles.listLocationFiles(context, mode, tripGuid, trip) ?: arrayOf()

    override fun getTimestampPosition(splitFileName: List<String>) = 2
}
