// Stand-in for the in-app messaging SDK's PreChatFieldType (part of the SDK that no registry serves): the kinds of pre-chat field.
package com.salesforce.android.smi.network.data.domain.prechat

enum class PreChatFieldType { Text, Email, Number, Phone, Checkbox, ChoiceList }
