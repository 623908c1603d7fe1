/*
 * Exception with a fixed message for a ViewPager2 adapter whose collection is empty.
 */
package com.cymenex.zego.coreui.util.uiextensions

internal class AdapterWithEmptyCollectionException :
    Exception("ViewPager2 adapter with empty collection")
