// Stand-in for the in-app messaging SDK's BannerType (not served): the banner the conversation screen shows.
package com.salesforce.android.smi.ui.internal.conversation

enum class BannerType { None, NetworkDisconnected, NetworkReconnecting, OutsideBusinessHours }
