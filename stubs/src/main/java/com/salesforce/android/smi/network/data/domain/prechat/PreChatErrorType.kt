// Stand-in for the in-app messaging SDK's PreChatErrorType (part of the SDK that no registry serves): the check a pre-chat field failed.
package com.salesforce.android.smi.network.data.domain.prechat

enum class PreChatErrorType { None, RequiredField, MaxLength, EmailFormat, NumberFormat, PhoneFormat }
