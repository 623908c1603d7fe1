// Stand-in for the in-app messaging SDK's InternalChoiceListField (part of the SDK that no registry serves): the
// choice-list pre-chat field the remote configuration mapper builds.
package com.salesforce.android.smi.core.internal.data.domain.preChat

import android.os.Parcel
import android.os.Parcelable
import com.salesforce.android.smi.network.data.domain.prechat.PreChatErrorType
import com.salesforce.android.smi.network.data.domain.prechat.PreChatFieldType
import com.salesforce.android.smi.network.data.domain.prechat.PreChatLabels
import com.salesforce.android.smi.network.data.domain.prechat.choicelist.ChoiceList
import com.salesforce.android.smi.network.data.domain.prechat.choicelist.ChoiceListField

internal class InternalChoiceListField(
    override val name: String,
    override val order: Int,
    override val labels: PreChatLabels,
    override val type: PreChatFieldType,
    override val required: Boolean,
    override val maxLength: Int,
    override val choiceListId: String,
    override val selectedChoiceListValue: ChoiceList?,
    override var userInput: String = "",
    override var errorType: PreChatErrorType = PreChatErrorType.None,
    override val isHidden: Boolean = false,
) : ChoiceListField {

    override fun describeContents() = 0

    /** The selected choice list is not carried through a Parcel (ChoiceList is no Parcelable); it comes back null. */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name); dest.writeInt(order); dest.writeString(labels.display); dest.writeString(type.name)
        dest.writeInt(if (required) 1 else 0); dest.writeInt(maxLength); dest.writeString(choiceListId)
        dest.writeString(userInput); dest.writeString(errorType.name); dest.writeInt(if (isHidden) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<InternalChoiceListField> {
            override fun createFromParcel(p: Parcel) = InternalChoiceListField(
                p.readString()!!, p.readInt(), PreChatLabels(p.readString()), PreChatFieldType.valueOf(p.readString()!!),
                p.readInt() == 1, p.readInt(), p.readString()!!, null, p.readString()!!, PreChatErrorType.valueOf(p.readString()!!),
                p.readInt() == 1,
            )

            override fun newArray(size: Int) = arrayOfNulls<InternalChoiceListField>(size)
        }
    }
}
