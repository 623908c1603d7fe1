/*
 * A Branch case carrying a country string and an enquireNumber string.
 */
package com.cymenex.zego.coremodel

data class BranchData(val country: String, val enquireNumber: String) : Branch()
