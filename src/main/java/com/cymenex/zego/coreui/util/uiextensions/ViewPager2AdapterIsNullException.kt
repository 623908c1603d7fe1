/*
 * Exception with a fixed message for a ViewPager2 whose adapter is null.
 */
package com.cymenex.zego.coreui.util.uiextensions

internal class ViewPager2AdapterIsNullException :
    Exception("ViewPager2 adapter is null")
