/*
 * Snaps a recorded path to roads in three steps. getConsideredPath thins the path to at most 500
 * points. snapPoints sends the result in chunks of up to 100 points to the snapToRoads endpoint
 * through fetchSnappedPoints. The snapped points from all chunks are merged into one
 * RoadSnapResult. fetchSnappedPoints turns the response into SnappedPoint objects, shifts their
 * indexes by the chunk's offset and drops consecutive duplicates. A denied or invalid request
 * broadcasts an invalid-key action and throws IllegalAccessException. snapPoints catches it and
 * falls back to the raw path with confidence 0. Other failures yield null, and that chunk is
 * skipped.
 */
package com.velrifen.core.trips

import android.content.Context
import android.text.TextUtils
import app.network2.HttpClientFactory
import app.support2.AppUtils
import app.support2.BuildFlags
import com.velrifen.core.logger.Timberish
import com.velrifen.core.logger.sendOneLog
import com.velrifen.core.monitor.Velrifen
import com.velrifen.core.objects.PointDistance
import com.squareup.okhttp.HttpUrl
import com.squareup.okhttp.Request
import java.io.IOException
import java.net.URI
import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Locale
import kotlin.math.min
import org.json.JSONObject

/**
 * Snaps recorded paths to roads with the Google Roads API.
 */
object GetRoadsTask {

    /**
     * pathListOffset is where path starts within the full considered path. It is added to each
     * originalIndex so that indexes from several chunks line up. Returns null on an IO failure, on
     * any other unexpected error (which is also sent as a remote log), or on a response without
     * snappedPoints.
     */
    @Throws(IllegalAccessException::class)
    private fun fetchSnappedPoints(ctx: Context, path: List<LocationInfo>, pathListOffset : Int): List<SnappedPoint>? {
        var snappedPoints: MutableList<SnappedPoint>? = ArrayList()
        // Round all coordinates to be up to 7 decimal points.
        val formatter = NumberFormat.getNumberInstance(Locale.US) as DecimalFormat
        // The formatter rounds to at most 7 decimals and drops trailing zeros: 12.34567891 becomes
        // 12.3456789, and 5.0 becomes 5.
        formatter.maximumFractionDigits = 7
        var pathList = ArrayList<String>()
        for (item in path) {
            pathList.add(formatter.format(item.toLatLng().latitude) + "," + formatter.format(item.toLatLng().longitude))
        }
        // Points are joined as lat,lng pairs separated by a pipe, for example 48.1,11.5|48.2,11.6.
        val pathValue = TextUtils.join("|", pathList)

        try {
            // setupURL and connection
            val uri = URI("https", "roads.googleapis.com", "/v1/snapToRoads", "key=" + Velrifen.settings.googleApiKey + "&interpolate=true&path=" + pathValue, null)
            val url = HttpUrl.get(uri)

            val client = HttpClientFactory().createOkHttpClient()
            val querySnapToRoads = Request.Builder().url(url).build()

            Timberish.i("GetRoadsTask", "getting snap $pathValue", true)

            // get response from the services
            val response = client.newCall(querySnapToRoads).execute()

            // The whole body is read as a string and parsed. A malformed body throws from
            // JSONObject, and the generic Exception clause below handles it.
            val contents = response.body().string()

            val jResponse = JSONObject(contents)
            var snappedPoint: SnappedPoint
            var placeId: String
            var originalIndex: Int
            var jSnapLocation: JSONObject
            var location: LocationInfo
            if (jResponse.has("snappedPoints")) {
                val snappedPointsArray = jResponse.getJSONArray("snappedPoints")
                val totalItens = snappedPointsArray.length()
                for (i in 0 until totalItens) {
                    placeId = ""
                    originalIndex = -1 // stays -1 when the response has no originalIndex
                    val jSnapPoint = snappedPointsArray.getJSONObject(i)
                    jSnapLocation = jSnapPoint.getJSONObject("location")
                    location = LocationInfo(jSnapLocation.getDouble("latitude"), jSnapLocation.getDouble("longitude"))
                    snappedPoint = SnappedPoint()
                    snappedPoint.coordinates = location
                    if (jSnapPoint.has("originalIndex")) {
                        // originalIndex is relative to this chunk. With offset 200, an
                        // originalIndex of 5 becomes 205.
                        originalIndex = pathListOffset + jSnapPoint.getInt("originalIndex")
                    }
                    snappedPoint.index = originalIndex

                    if (jSnapPoint.has("placeId")) {
                        placeId = jSnapPoint.getString("placeId")
                        snappedPoint.label = placeId
                    }

                    snappedPoints!!.add(snappedPoint)
                }
                Timberish.i("GetRoadsTask", "SNAP Returning x points:" + snappedPoints!!.size, true)
                // Only consecutive duplicates go. A point is kept when its coordinates differ, by
                // equals, from the point just before it in the unfiltered list. So A,A,B,A gives
                // A,B,A.
                val snappedPointsNoDupes: MutableList<SnappedPoint> = ArrayList<SnappedPoint>()
                //this removes duplicates
                for ((i, p1) in snappedPoints!!.withIndex()) {
                    if (i != 0) {
                        val p2 = snappedPoints!![i - 1]
                        if (p2.coordinates != p1.coordinates) {
                            snappedPointsNoDupes.add(p1)
                        }
                    } else {
                        snappedPointsNoDupes.add(p1)
                    }
                }
                snappedPoints = snappedPointsNoDupes

            } else { //if error
                Timberish.i("GetRoadsTask", jResponse.toString(), true)
                // An error object with any other status, or a body with neither key, is only
                // logged and yields null.
                if (jResponse.has("error")) { // google error
                    val error = jResponse.get("error") as JSONObject
                    val errorStatus = error.get("status") as String
                    val errorMessage = error.get("message") as String
                    if (errorStatus == "REQUEST_DENIED" || errorStatus == "INVALID_ARGUMENT") {
                        //we shall notify the user saying that the key is wrong
                        VelrifenBroadcastReceiver.sendAction(ctx, "com.velrifen.INVALID_API_KEY")
                        throw IllegalAccessException("REQUEST_DENIED or INVALID_ARGUMENT, message from google: $errorMessage")
                    }
                }
                snappedPoints = null
            }
        } catch (e: IllegalAccessException){
            Timberish.w(e, true)
            // Because it is rethrown from a catch clause, the later Exception clause does not
            // catch it, and it reaches snapPoints.
            throw e
        } catch (e: IOException) {
            Timberish.w(e, true)
            snappedPoints = null
        } catch (e: Exception) {
            Timberish.w(e, true)
            sendOneLog(ctx, 119, "failure in getRoadsTask:" + e.message, !BuildFlags.isDebug)
            snappedPoints = null
        }
        return snappedPoints
    }
    /**
     * From ArrayList<LocationInfo> to ArrayList<SnappedPoint>
     */
    private fun toSnappedPoints( path: List<LocationInfo> ) : List<SnappedPoint>{
        // Indexes follow position in the raw path: 0, 1, 2 and so on. snapPoints uses this list as
        // its fallback result.
        var snappedPoints: MutableList<SnappedPoint> = mutableListOf()
        var index : Int = 0

        for (location in path) {
            val point = SnappedPoint()
            point.index = index++
            point.coordinates = location
            snappedPoints.add(point)
        }
        return snappedPoints;
    }

    /**
     * The list of LatLng to be sent for the RoadSnap. As it is possible to send only 100 locations per request, this function filters the list.
     */
    @JvmStatic
    fun getConsideredPath(path: List<LocationInfo>): List<LocationInfo>{
        // largestNumber caps the output size. It is 500, or 499 when path.size is one more than a
        // multiple of 100, such as 101 or 201. An empty path throws at path[path.size-1].
        var largestNumber : Int
        val map = HashMap<Int, Int>()

        val consideredPath: MutableList<LocationInfo> = ArrayList()

        if((path.size-1)%100==0){
            largestNumber = 499
        }
        else{
            largestNumber = 500
        }

        val pointsArray = ArrayList<PointDistance>()

        var distance = 0.0
        //creating the PointsDistance array
        for (i in 0..(path.size - 2)) {
            // Each point except the last records the distance to its successor, and distance sums
            // these into the full path length.
            val p1Info = path[i]
            val p2Info = path[i + 1]
            val ptD = PointDistance(p1Info)
            val placedDistance = AppUtils.distanceBetween(p1Info.toLatLng(), p2Info.toLatLng())
            ptD.distanceToNext = placedDistance
            distance += placedDistance
            pointsArray.add(ptD)
        }
        pointsArray.add(PointDistance(path[path.size-1]))

        // meter_range is the spacing that would spread largestNumber points evenly along the path.
        // For example, a 4990 m path with largestNumber 500 gives 4990/499 = 10 m.
        val meter_range = distance/(largestNumber-1)
        var meters = 0.0

        for ((i,ptD) in pointsArray.withIndex()) {
            // The first and last points are always kept. When there are fewer than largestNumber-2
            // points, every point is kept, so a 300-point path passes whole.
            if( i==0 || i==(pointsArray.size - 1) || pointsArray.size<largestNumber-2){
                if(consideredPath.size<largestNumber){
                    map.put(consideredPath.size,i)
                    consideredPath.add(ptD.location)
                }
                meters += ptD.distanceToNext
            }
            else {
                // A middle point is picked once the distance walked since the last pick exceeds
                // meter_range. The while loop keeps only the remainder: with a range of 10 and
                // meters at 23, it leaves 3, so the next pick comes after a little over 7 more
                // meters. Middle picks stop at largestNumber-1, which leaves room for the last
                // point.
                if(meters > meter_range){
                    if(consideredPath.size<largestNumber-1){
                        map.put(consideredPath.size,i)
                        consideredPath.add(ptD.location)
                    }
                    while(meters > meter_range){
                        meters -= meter_range
                    }
                }
                meters += ptD.distanceToNext
            }
        }
        return consideredPath
    }


    /**
     * At most 100 coordinates are sent in a single API call.
     */
    @JvmStatic
    fun snapPoints(ctx: Context, path: List<LocationInfo>) : RoadSnapResult {
        // An empty path fails here with IllegalArgumentException.
        require(path.isNotEmpty()) {"Invalid path"}

        val singlePointSnapsNbr = 100 //100 points are able to snap

        var googleSugestedPath: List<LocationInfo>
        var snappedPoints: MutableList<SnappedPoint> = mutableListOf()
        var tentativeNumber = -1
        var confidence = -1.0f
        //Case we have just 2 points
        if(path.size == 2){
            // A two-point path is returned unchanged, with indexes 0 and 1 and no network call.
            val s0 = SnappedPoint()
            val s1 = SnappedPoint()

            s0.coordinates = path[0]
            s0.index = 0

            s1.coordinates = path[1]
            s1.index = 1

            val baseSortedQueue = mutableListOf<SnappedPoint>()
            baseSortedQueue.add(s0)
            baseSortedQueue.add(s1)

            return RoadSnapResult(baseSortedQueue,-1)

        }

        //handle loop to split a path by 100 Points
        googleSugestedPath = getConsideredPath(path)

        val getConsideredPathSize = googleSugestedPath.size
        var aux_path_size = getConsideredPathSize
        // aux_path_size counts the points still to send. A size of 100k+1 is cut by one, so 201
        // becomes 200 and the loop runs exactly two chunks.
        if ((aux_path_size - 1) % 100 == 0){
            aux_path_size--
        }

        var c = 0
        try {
            //loop of 100 points
            while (aux_path_size > 0) {
                if (aux_path_size > 2) {
                    // Each chunk takes up to 100 points starting at c*100. That start is passed as
                    // the offset, so the returned indexes refer to positions in
                    // googleSugestedPath.
                    val partialPath: List<LocationInfo> = googleSugestedPath.subList(c * singlePointSnapsNbr, min((c + 1) * singlePointSnapsNbr, googleSugestedPath.size - 1))
                    val googleSnappedPoints = fetchSnappedPoints(ctx, partialPath, c * singlePointSnapsNbr)
                    // A null result, from a network or parse failure, is skipped, and the loop
                    // goes on to the next chunk.
                    if( googleSnappedPoints != null)
                        snappedPoints.addAll(googleSnappedPoints)
                    aux_path_size -= singlePointSnapsNbr
                    c++
                    continue
                }

                // too few points are left to snap, they are added as they are
                val s0 = SnappedPoint()
                val s1 = SnappedPoint()
                // Points are added here only when path itself has one or two points. For a longer
                // path, the loop just stops.
                if (path.size == 2) {
                    s0.coordinates = googleSugestedPath[0]
                    s0.index = googleSugestedPath.size - 2
                    s1.coordinates = googleSugestedPath[1]
                    s0.index = googleSugestedPath.size - 1
                    snappedPoints.add(s0)
                    snappedPoints.add(s1)
                } else if (path.size == 1) {
                    s0.coordinates = googleSugestedPath[0]
                    s0.index = googleSugestedPath.size - 1
                    snappedPoints.add(s0)
                }
                break
            }

            // Two or fewer snapped points count as a failed snap. The raw path is then used with
            // indexes from 0 upward, confidence 0 and tentativeNumber 32.
            if(snappedPoints.size <= 2){
                tentativeNumber = 32
                confidence = 0.0f
                snappedPoints = toSnappedPoints(path).toMutableList()
            }
        } catch (e : IllegalAccessException){
            // An invalid key falls back to the same raw-path result with the same values.
            tentativeNumber = 32
            confidence = 0.0f
            Timberish.w(e, true)
            snappedPoints = toSnappedPoints(path).toMutableList()
        }
        // After a successful snap, confidence stays -1.0 and tentativeNumber stays -1.
        return RoadSnapResult(snappedPoints, confidence , tentativeNumber)
    }

}
