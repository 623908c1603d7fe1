// Stand-in for the in-app messaging SDK's PermissionType (not served): permissions the conversation asks for.
package com.salesforce.android.smi.ui.internal.dialog

enum class PermissionType { Camera, Storage }
