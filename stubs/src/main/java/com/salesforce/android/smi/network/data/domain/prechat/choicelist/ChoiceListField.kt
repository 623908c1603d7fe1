// Stand-in for the in-app messaging SDK's ChoiceListField (part of the SDK that no registry serves): a pre-chat
// field whose input is picked from a choice list.
package com.salesforce.android.smi.network.data.domain.prechat.choicelist

import com.salesforce.android.smi.network.data.domain.prechat.PreChatField

interface ChoiceListField : PreChatField {
    val choiceListId: String
    val selectedChoiceListValue: ChoiceList?
}
