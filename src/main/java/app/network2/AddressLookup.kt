/*
 * Turns a latitude and longitude into street addresses by calling the Google Geocoding web service
 * over HTTPS and parsing its JSON reply into Android Address objects. lookupAddress calls
 * fetchAddresses and shortens the first result to the text before its first comma. Before any
 * request, fetchAddresses rejects restricted users, invalid coordinates and a missing API key. It
 * also honours a per-day query limit kept in UserSettings, which it sets when the service answers
 * OVER_QUERY_LIMIT. Failures are logged and give an empty list rather than an exception.
 */
package app.network2

import android.content.Context
import android.location.Address
import app.support2.BuildFlags
import app.support2.UserSettings
import com.velrifen.core.VelrifenUser
import com.velrifen.core.logger.Timberish
import com.velrifen.core.logger.log
import com.velrifen.core.logger.sendOneLog
import com.velrifen.core.monitor.Velrifen
import com.velrifen.core.trips.VelrifenBroadcastReceiver
import com.velrifen.core.util_private.Utils
import com.squareup.okhttp.HttpUrl
import com.squareup.okhttp.Request
import java.io.IOException
import java.io.InterruptedIOException
import java.net.URI
import java.net.URISyntaxException
import java.text.DecimalFormat
import java.util.Calendar
import java.util.Locale
import org.json.JSONObject

class AddressLookup {

	companion object {

		/**
		 * Returns the part before the first comma of the first address found for
		 * [lat] and [lng], or null if no address was found.
		 */
		fun lookupAddress(ctx: Context?,
		                    lat: Double,
		                    lng: Double,
		                    maxResult: Int,
		                    tag: String?,
		                    forceTry: Boolean,
		                    tripGuid:String?): String? {

			// useKey is passed as false, so a forceTry call made here may lead to one extra
			// request after an OVER_QUERY_LIMIT reply.
			val address = fetchAddresses(ctx,
					lat,
					lng,
					maxResult,
					tag,
					forceTry,
					false,
					tripGuid)

			if (address.isEmpty())
				return null

			val addressLine = address[0].getAddressLine(0)

			// remove anything after a comma
			val splits = """,""".toRegex().split(addressLine).dropLastWhile { it.isEmpty() }

			// For "12 Main St, Springfield" the split gives ["12 Main St", " Springfield"], so
			// shortAddr is "12 Main St"; an address without a comma is kept whole.
			var shortAddr: String? = splits.toTypedArray()[0]

			// The "Unknown address" placeholder that fetchAddresses returns on ZERO_RESULTS
			// reaches callers as "Unnamed Road".
			if (shortAddr == "Unknown address" || shortAddr == "Unnamed Road") {
				shortAddr = "Unnamed Road"
			}

			return shortAddr
		}

		/**
		 * Only NaN and infinite values are rejected; out-of-range numbers such as a latitude of
		 * 200 pass.
		 */
		@JvmStatic
		fun isValidCoordinate(lat: Double, lon: Double): Boolean =
				!lat.isInfinite() && !lon.isInfinite() && !lat.isNaN() && !lon.isNaN()


		// queries the Google geocoding web service; on OVER_QUERY_LIMIT with forceTry
		// it is called once more with useKey set
		fun fetchAddresses(ctx: Context?,
		                   lat: Double,
		                   lng: Double,
		                   maxResult: Int,
		                   tag:String?,
		                   forceTry: Boolean,
		                   useKey:Boolean,
		                   tripGuid:String?): List<Address> {

			if (BuildFlags.isRestrictedUser(VelrifenUser.getUser(ctx))) {
				return emptyList()
			}

			if (!isValidCoordinate(lat, lng)) {
				sendOneLog(ctx, 301,
						"coordinates are not valid, lat: $lat, long: $lng", !BuildFlags.isDebug)
				return emptyList()
			}

			val googleApiKey = Velrifen.settings.googleApiKey

			if (googleApiKey==null) {
				VelrifenBroadcastReceiver.sendAction(ctx, "com.velrifen.INVALID_API_KEY")
				return emptyList()
			}

			val addresses: ArrayList<Address> = ArrayList()

			// Seven fixed decimals, so 52.52 is formatted as 52.5200000, or as 52,5200000 in a
			// comma locale before the replace below.
			val df = DecimalFormat("#.0000000")
			val latStr = df.format(lat)
			val lngStr = df.format(lng)

			// the decimal separator depends on the locale
			val latString = ("" + latStr).replace(',', '.')
			val longString = ("" + lngStr).replace(',', '.')

			// using google's web request address method

			val path = String.format(
					Locale.ENGLISH,
					"latlng=" + latString +
							"," + longString +
							"&sensor=true&language="
							+ Locale.getDefault().country + "&key=" + googleApiKey
			)

			// The five-argument URI constructor quotes characters that are illegal in a query; a
			// syntax error is logged at debug level and leaves uri null.
			val uri: URI? = try {
				URI("https", "maps.googleapis.com", "/maps/api/geocode/json", path, null)
			} catch (e: URISyntaxException) {
				Timberish.Forest.d(e, false)
				null
			}

			val url = HttpUrl.get(uri)

			Timberish.Forest.i("GetAddressTask", "getting address for trip $tripGuid")

			// The stored value is the day of year on which the query limit was last hit, or 0 when
			// none is recorded; DAY_OF_YEAR runs from 1 to 366, so 0 never matches today.
			val savedDayReached = UserSettings.getMapsQueryLimit(ctx)

			val cal = Calendar.getInstance()

			// On the limit day only forceTry calls reach the network; other calls return an empty
			// list at once.
			if (savedDayReached == cal.get(Calendar.DAY_OF_YEAR) && forceTry.not()) {
				return emptyList()
			}

			// Because the mark is cleared before the request, a forced call that succeeds lifts
			// the limit for later calls on the same day.
			if (savedDayReached != 0) {
				UserSettings.saveMapsQueryLimit(ctx,0)
			}

			try {
				val client = HttpClientFactory().createOkHttpClient()
				val request = Request.Builder().url(url).build()

				var receivedStatus: String? = null
				try {
					val responseList = client.newCall(request).execute()

					val responseBody = responseList.body().string()

					val jsonObject = JSONObject(responseBody)

					val callResponse = jsonObject.getString("status")
					receivedStatus = callResponse

					var apiMessage: String? = null
					if (jsonObject.has("error_message")) {
						apiMessage = jsonObject.getString("error_message")
					}

					log("GetAddressTask", callResponse)

					if ("OK" == callResponse) {

						// there were results
						val results = jsonObject.getJSONArray("results")

						val len = results.length()
						for (i in 0 until len) {
							val entry = results.getJSONObject(i)
							val pos = entry.getString("formatted_address")

							val addr = Address(Locale.ENGLISH)

							addr.setAddressLine(0, pos)
							addresses.add(addr)
						}

						return addresses
					} else if ("OVER_QUERY_LIMIT" == callResponse) {

						Timberish.Forest.i("GetAddressTask", apiMessage)

						// Marks today, so later non-forced calls skip the request until the day of
						// year changes.
						UserSettings.saveMapsQueryLimit(ctx,cal.get(Calendar.DAY_OF_YEAR))

						Timberish.Forest.w("GetAddressTask", "OVER_QUERY_LIMIT")

						// The retry passes useKey = true, and that call returns without recursing
						// if it also gets OVER_QUERY_LIMIT, so at most one extra request is made.
						if (forceTry && useKey.not()) {
							return fetchAddresses(ctx, lat, lng, maxResult, tag, forceTry = forceTry,
									tripGuid = tripGuid, useKey = true)
						}

						return addresses

					} else if ("ZERO_RESULTS" == callResponse) {
						// there was no result found, a placeholder address is sent back
						val addr = Address(Locale.ENGLISH)

						addr.setAddressLine(0, "Unknown address")
						addresses.add(addr)
						return addresses
					} else if ("REQUEST_DENIED" == callResponse) {
						Timberish.Forest.i("GetAddressTask", "3. failure in getAddress:$apiMessage" +
								", callResponse: " + callResponse)
						VelrifenBroadcastReceiver.sendAction(ctx, "com.velrifen.INVALID_API_KEY")
						return addresses
					} else {
						Timberish.Forest.i("GetAddressTask", "query parameters, lat: "
								+ lat + ", lon: " + longString)

						// Any other status is reported with code 119, together with the service's
						// error_message if one was sent.
						sendOneLog(ctx, 119, "1. failure in getAddress:$apiMessage" +
								", callResponse: " + callResponse)

						return addresses
					}

				} catch (intEx: InterruptedIOException) {
					// InterruptedIOException is a subclass of IOException, so this catch must come
					// first to be reached; both paths only log and then fall through to the final
					// return of the still empty list.
					Timberish.Forest.e(intEx, true)
				} catch (ex: IOException) {
					Timberish.Forest.e(ex, true)
				} catch (ex: Exception) {
					Timberish.Forest.e(ex)

					// the message is only read when no status was received
					receivedStatus ?: ex.message

					// Only failures that are neither retryable nor SSL certificate errors are
					// reported, with code 119.
					if (Utils.isRetryableException(ex, true).not() && Utils.isSslCertificateError(ex).not()) {
						sendOneLog(ctx, 119, "5. failure in getAddress: $ex")
					}
					return addresses
				}
			} catch (ex: Exception) {
				// Reached for errors outside the inner try, such as building the client or the
				// request; these are reported with code 191 under the same filter.
				Timberish.Forest.e(ex, true)
				if (Utils.isRetryableException(ex, false).not() && Utils.isSslCertificateError(ex).not()) {
					sendOneLog(ctx, 191, "crash in GetAddressTask:${ex.message}", false)
				}
			}
			return addresses
		}
	}
}
