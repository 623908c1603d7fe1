/*
 * Declares no navigation actions; its private constructor prevents instances.
 */
package com.cymenex.zego.ui.report

class ReportHomeFragmentDirections private constructor() {
    companion object
}
