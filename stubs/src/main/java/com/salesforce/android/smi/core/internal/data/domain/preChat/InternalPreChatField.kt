// Stand-in for the in-app messaging SDK's InternalPreChatField (part of the SDK that no registry serves): the
// PreChatField the mappers build from the remote configuration and the database.
package com.salesforce.android.smi.core.internal.data.domain.preChat

import android.os.Parcel
import android.os.Parcelable
import com.salesforce.android.smi.network.data.domain.prechat.PreChatErrorType
import com.salesforce.android.smi.network.data.domain.prechat.PreChatField
import com.salesforce.android.smi.network.data.domain.prechat.PreChatFieldType
import com.salesforce.android.smi.network.data.domain.prechat.PreChatLabels

internal class InternalPreChatField(
    override val name: String,
    override val order: Int,
    labels: PreChatLabels?,
    override val type: PreChatFieldType,
    override val required: Boolean,
    override val maxLength: Int,
    userInput: String? = "",
    errorType: PreChatErrorType? = PreChatErrorType.None,
    override val isHidden: Boolean = false,
) : PreChatField {
    override val labels: PreChatLabels = labels ?: PreChatLabels("")
    override var userInput: String = userInput.orEmpty()
    override var errorType: PreChatErrorType = errorType ?: PreChatErrorType.None

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name); dest.writeInt(order); dest.writeString(labels.display); dest.writeString(type.name)
        dest.writeInt(if (required) 1 else 0); dest.writeInt(maxLength); dest.writeString(userInput)
        dest.writeString(errorType.name); dest.writeInt(if (isHidden) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<InternalPreChatField> {
            override fun createFromParcel(p: Parcel) = InternalPreChatField(
                p.readString()!!, p.readInt(), PreChatLabels(p.readString()), PreChatFieldType.valueOf(p.readString()!!),
                p.readInt() == 1, p.readInt(), p.readString(), PreChatErrorType.valueOf(p.readString()!!), p.readInt() == 1,
            )

            override fun newArray(size: Int) = arrayOfNulls<InternalPreChatField>(size)
        }
    }
}
