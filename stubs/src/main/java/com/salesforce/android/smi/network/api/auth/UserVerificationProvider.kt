// Stand-in for the in-app messaging SDK's UserVerificationProvider (part of the SDK that no registry serves): the
// app's hook for verified-user tokens; the app registers none (its chat is unverified).
package com.salesforce.android.smi.network.api.auth

interface UserVerificationProvider
