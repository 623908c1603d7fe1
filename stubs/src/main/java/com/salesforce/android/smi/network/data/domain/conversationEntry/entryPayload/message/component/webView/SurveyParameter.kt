// Stand-in for the in-app messaging SDK's SurveyParameter (part of the SDK that no registry serves): one named
// parameter of a survey web view.
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.webView

data class SurveyParameter(val name: String, val value: SurveyParameterValue)
