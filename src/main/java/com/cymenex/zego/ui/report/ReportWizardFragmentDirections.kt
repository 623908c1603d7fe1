/*
 * Cannot be instantiated; its companion object declares no members.
 */
package com.cymenex.zego.ui.report

class ReportWizardFragmentDirections private constructor() {
    companion object
}
