// Stand-in for the in-app messaging SDK's LogCategory (not served): the logger categories SMILogger names.
package com.salesforce.android.smi.core

enum class LogCategory(val packageName: String) { SMI("") }
