/*
 * Turns the remote configuration and business hours network responses into domain objects.
 * Deployment and field types are converted by enum name, and one PreChatConfiguration is built per
 * form. The choice list configuration is mapped twice: once for the top-level result and once
 * inside the pre-chat mapping, where it supplies each choice list field's selected choice list.
 */
package com.salesforce.android.smi.core.internal.data.mapper

import com.salesforce.android.smi.core.data.domain.businessHours.BusinessHours
import com.salesforce.android.smi.core.data.domain.businessHours.BusinessHoursInfo
import com.salesforce.android.smi.core.data.domain.remoteConfiguration.DeploymentType
import com.salesforce.android.smi.core.data.domain.remoteConfiguration.PreChatConfiguration
import com.salesforce.android.smi.core.data.domain.remoteConfiguration.RemoteConfiguration
import com.salesforce.android.smi.core.internal.data.domain.preChat.InternalChoiceListField
import com.salesforce.android.smi.core.internal.data.domain.preChat.InternalPreChatField
import com.salesforce.android.smi.network.data.domain.prechat.PreChatField
import com.salesforce.android.smi.network.data.domain.prechat.PreChatFieldType
import com.salesforce.android.smi.network.data.domain.prechat.PreChatLabels
import com.salesforce.android.smi.network.data.domain.prechat.choicelist.ChoiceList
import com.salesforce.android.smi.network.data.domain.prechat.choicelist.ChoiceListConfiguration
import com.salesforce.android.smi.network.data.domain.prechat.choicelist.ChoiceListValue
import com.salesforce.android.smi.network.data.domain.prechat.choicelist.ChoiceListValueDependency
import com.salesforce.android.smi.network.internal.dto.response.businesshours.NetworkBusinessHours
import com.salesforce.android.smi.network.internal.dto.response.businesshours.NetworkBusinessHoursConfiguration
import com.salesforce.android.smi.network.internal.dto.response.remoteconfig.NetworkChoiceList
import com.salesforce.android.smi.network.internal.dto.response.remoteconfig.NetworkChoiceListConfiguration
import com.salesforce.android.smi.network.internal.dto.response.remoteconfig.NetworkChoiceListValueDependency
import com.salesforce.android.smi.network.internal.dto.response.remoteconfig.NetworkChoiceListValues
import com.salesforce.android.smi.network.internal.dto.response.remoteconfig.NetworkPreChatConfiguration
import com.salesforce.android.smi.network.internal.dto.response.remoteconfig.NetworkPreChatField
import com.salesforce.android.smi.network.internal.dto.response.remoteconfig.NetworkRemoteConfiguration

/**
 * DeploymentType.valueOf throws IllegalArgumentException when the network string matches no
 * constant name exactly, so an unknown deployment type fails the whole mapping.
 */
internal fun NetworkRemoteConfiguration.mapToRemoteConfiguration() = RemoteConfiguration(
    externalClientName = embeddedServiceConfig.name,
    deploymentType = DeploymentType.valueOf(embeddedServiceConfig.deploymentType),
    preChatConfiguration = embeddedServiceConfig.forms.mapToPreChatConfiguration(embeddedServiceConfig.choiceListConfig),
    choiceListConfiguration = embeddedServiceConfig.choiceListConfig.mapToChoiceListConfiguration(),
    timestamp = this.timestamp
)

/**
 * Flattens the nested businessHoursInfo object while keeping the outer timestamp.
 */
internal fun NetworkBusinessHoursConfiguration.mapToBusinessHoursInfo() = BusinessHoursInfo(
    name = businessHoursInfo.name,
    isActive = businessHoursInfo.isActive,
    businessHours = businessHoursInfo.businessHours.mapToListOfBusinessHours(),
    timestamp = timestamp
)

internal fun List<NetworkBusinessHours>.mapToListOfBusinessHours(): List<BusinessHours> =
    this.mapList { BusinessHours(startTime = it.startTime, endTime = it.endTime) }

/**
 * Takes the raw choice list configuration rather than a mapped one, so a null configuration leaves
 * every choice list field without a selected value.
 */
internal fun List<NetworkPreChatConfiguration>.mapToPreChatConfiguration(
    networkChoiceListConfiguration: NetworkChoiceListConfiguration?
): List<PreChatConfiguration> {
    val result = mutableListOf<PreChatConfiguration>()

    // Mapped once before the loop and shared by the choice list fields of every form.
    val choiceList = networkChoiceListConfiguration?.mapToChoiceListConfiguration()

    forEach {
        // Hidden form fields get no choice list configuration, so any choice list field among them
        // has a null selection.
        result += PreChatConfiguration(
            formFields = it.formFields.mapToPreChatFields(choiceList),
            hiddenFormFields = it.hiddenFormFields.mapToPreChatFields()
        )
    }

    return result
}

/**
 * Fills a mutable list, then returns a new list from sortedBy, which is stable. For example,
 * orders 2, 1, 2 come out as 1, 2, 2, with the two order-2 fields kept in input sequence.
 */
internal fun List<NetworkPreChatField>.mapToPreChatFields(choiceListConfiguration: ChoiceListConfiguration? = null) =
    mutableListOf<PreChatField>().apply {
        this@mapToPreChatFields.forEach {
            // The network type enum is converted by constant name through valueOf, which throws if
            // the domain enum has no constant of that name.
            when (it) {
                is NetworkPreChatField.ChoiceList -> {
                    // The selected value is the whole ChoiceList whose choiceListId matches the
                    // field's; with no match or no configuration it is null. A missing labels
                    // object becomes an empty display label.
                    add(
                        InternalChoiceListField(
                            name = it.name,
                            order = it.order,
                            labels = it.labels?.let { labels -> PreChatLabels(display = labels.display) } ?: PreChatLabels(""),
                            type = PreChatFieldType.valueOf(it.type.name),
                            required = it.required,
                            maxLength = it.maxLength,
                            choiceListId = it.choiceListId,
                            selectedChoiceListValue = choiceListConfiguration?.choiceList?.firstOrNull { choiceList -> choiceList.choiceListId == it.choiceListId },
                        )
                    )
                }

                is NetworkPreChatField.Default -> {
                    // User input starts empty, and the field is hidden only when labels is null, a
                    // check choice list fields do not make.
                    add(
                        InternalPreChatField(
                            name = it.name,
                            order = it.order,
                            labels = it.labels?.let { labels ->
                                PreChatLabels(
                                    display = labels.display
                                )
                            } ?: PreChatLabels(""),
                            type = PreChatFieldType.valueOf(it.type.name),
                            required = it.required,
                            maxLength = it.maxLength,
                            userInput = "",
                            // Fields without labels are treated as hidden
                            isHidden = it.labels == null
                        )
                    )
                }
            }
        }
    }.sortedBy { preChatField -> preChatField.order }

/**
 * A null receiver maps to null instead of throwing, which lets mapToPreChatConfiguration pass a
 * nullable configuration.
 */
internal fun NetworkChoiceListConfiguration?.mapToChoiceListConfiguration() = this?.let {
    ChoiceListConfiguration(
        choiceList = it.choiceList.mapToChoiceList(),
        choiceListValueDependencies = it.choiceListValueDependencies.mapToChoiceListValueDependency()
    )
}

/**
 * Each choice list keeps its id and has its values mapped one to one, in input order.
 */
internal fun List<NetworkChoiceList>.mapToChoiceList() = mapList {
    ChoiceList(
        choiceListId = it.choiceListId,
        choiceListValues = it.choiceListValues.mapToChoiceListValues()
    )
}

/**
 * isDefaultValue is renamed to isDefault; values keep their network order in the list and are not
 * sorted by the order field.
 */
internal fun List<NetworkChoiceListValues>.mapToChoiceListValues() = mapList {
    ChoiceListValue(
        order = it.order,
        choiceListValueName = it.choiceListValueName,
        choiceListValueId = it.choiceListValueId,
        isDefault = it.isDefaultValue,
        label = it.label
    )
}

internal fun List<NetworkChoiceListValueDependency>.mapToChoiceListValueDependency() = mapList {
    ChoiceListValueDependency(
        childChoiceListValueId = it.childChoiceListValueId,
        parentChoiceListValueId = it.parentChoiceListValueId
    )
}
