// Stand-in for the in-app messaging SDK's ParticipantType (not served): participant roles the avatar binding tells apart.
package com.salesforce.android.smi.ui.internal.conversation.model

enum class ParticipantType { Agent, Chatbot }
