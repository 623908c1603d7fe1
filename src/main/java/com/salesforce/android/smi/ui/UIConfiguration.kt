/*
 * Holds the settings the UI passes between screens: the service URL, organization id, developer
 * name, conversation id and two flags. It implements Parcelable so it can travel in a Bundle. The
 * secondary constructors build one either from strings through CoreConfiguration or from any
 * Configuration, copying its fields.
 */
package com.salesforce.android.smi.ui

import android.os.Parcel
import android.os.Parcelable
import com.salesforce.android.smi.core.Configuration
import com.salesforce.android.smi.core.CoreConfiguration
import java.net.MalformedURLException
import java.net.URL
import java.util.UUID

data class UIConfiguration(
  override val serviceAPI: URL,
  override val organizationId: String,
  override val developerName: String,
  val conversationId: UUID,
  val createConversationOnSubmit: Boolean = true,
  override val isUserVerificationRequired: Boolean = true,
) : Configuration, Parcelable {

  /**
   * Declared to throw MalformedURLException for an invalid serviceAPI string; isAuthenticated goes
   * to CoreConfiguration, and that object's isUserVerificationRequired becomes this instance's
   * flag.
   */
  @Throws(MalformedURLException::class)
  constructor(
    serviceAPI: String,
    organizationId: String,
    developerName: String,
    conversationId: UUID,
    createConversationOnSubmit: Boolean,
    isAuthenticated: Boolean,
  ) : this(
    CoreConfiguration(serviceAPI, organizationId, developerName, isAuthenticated),
    conversationId,
    createConversationOnSubmit,
  )

  constructor(
    configuration: Configuration,
    conversationId: UUID,
    createConversationOnSubmit: Boolean = true
  ) : this(
    configuration.serviceAPI,
    configuration.organizationId,
    configuration.developerName,
    conversationId,
    createConversationOnSubmit,
    configuration.isUserVerificationRequired
  )

  override fun toString(): String {
    return "UIConfiguration:\nserviceAPI: $serviceAPI\norganizationId: $organizationId" +
      "\ndeveloperName: $developerName\nconversationId: $conversationId" +
      "\ncreateConversationOnSubmit: $createConversationOnSubmit\nisAuthenticated: " +
      "$isUserVerificationRequired"
  }

  override fun describeContents(): Int = 0

  /**
   * Field order here must match the read order in Creator.createFromParcel, because a Parcel is
   * read sequentially; booleans are written as 1 or 0.
   */
  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeSerializable(serviceAPI)
    dest.writeString(organizationId)
    dest.writeString(developerName)
    dest.writeSerializable(conversationId)
    dest.writeInt(if (createConversationOnSubmit) 1 else 0)
    dest.writeInt(if (isUserVerificationRequired) 1 else 0)
  }

  class Creator : Parcelable.Creator<UIConfiguration> {
    /**
     * Reads the fields in the order they were written; an int of 1 becomes true and 0 becomes
     * false through the != 0 test.
     */
    override fun createFromParcel(parcel: Parcel): UIConfiguration =
      UIConfiguration(
        parcel.readSerializable() as URL,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readSerializable() as UUID,
        parcel.readInt() != 0,
        parcel.readInt() != 0
      )

    override fun newArray(size: Int): Array<UIConfiguration?> =
      arrayOfNulls(size)
  }

  companion object {
    @Suppress("unused")
    @JvmField
    val CREATOR: Parcelable.Creator<UIConfiguration> = Creator()
  }
}
