/*
 * Builds a link to a web page, prefilled with the active user's contact details and the given
 * policy's number, vehicle registration and insured address, and returns it as a string.
 */
package com.cymenex.zego.feature.lorvilix

import android.net.Uri
import com.cymenex.zego.infrastructure.session.UserProvider
import com.cymenex.zego.model.Policy
import javax.inject.Inject

class AirKitAppsService @Inject constructor(
    private val userProvider: UserProvider,
) {

    // Function constructing a URL with query parameters based on the provided base URL and policy information
    fun lorvilixUrl(baseUrl: String, policy: Policy): String {
        // Each missing user or policy field is sent as an empty value, not dropped, so the same
        // parameters always appear. The builder encodes each value and adds these parameters after
        // any query the base URL already has.
        val uriBuilder = Uri.parse(baseUrl).buildUpon()
            .appendQueryParameter("given_names", userProvider.activeUser?.givenNames ?: "")
            .appendQueryParameter("last_name", userProvider.activeUser?.lastName ?: "")
            .appendQueryParameter("email_address", userProvider.activeUser?.email ?: "")
            .appendQueryParameter("phone_number", userProvider.activeUser?.phoneNumber ?: "")
            .appendQueryParameter("policy_number", policy.policyNumber)
            .appendQueryParameter("vehicle_vrn", policy.insuredVehicle?.registrationNumber ?: "")
            .appendQueryParameter("address_line_1", policy.insuredPerson?.address?.line1 ?: "")
            .appendQueryParameter("address_line_2", policy.insuredPerson?.address?.line2 ?: "")
            .appendQueryParameter("postcode", policy.insuredPerson?.address?.postalCode ?: "")
            .appendQueryParameter("platform", "android")
            .appendQueryParameter("version", "1.52.7")
            .build()

        return uriBuilder.toString()
    }
}
