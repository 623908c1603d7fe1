/*
 * Holds the reauthentication fragment's two navigation arguments, a bottom sheet id and whether
 * that sheet can be closed. It converts them to and from a Bundle or a SavedStateHandle under the
 * keys "bottom_sheet_fragment_id" and "bottom_sheet_closable". Both directions use the same keys,
 * so a value written by toBundle reads back unchanged through fromBundle. An absent key falls back
 * to the same default the constructor uses.
 */
package com.cymenex.zego.feature.reauthentication.presentation.ui

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

public data class ReauthenticationFragmentArgs(
  public val bottomSheetFragmentId: String = "REAUTHENTICATION_FRAGMENT_ID",
  public val bottomSheetClosable: Boolean = true,
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("bottom_sheet_fragment_id", this.bottomSheetFragmentId)
    result.putBoolean("bottom_sheet_closable", this.bottomSheetClosable)
    return result
  }

  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("bottom_sheet_fragment_id", this.bottomSheetFragmentId)
    result.set("bottom_sheet_closable", this.bottomSheetClosable)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): ReauthenticationFragmentArgs {
      // Sets the class loader on the bundle before any value is read out of it.
      bundle.setClassLoader(ReauthenticationFragmentArgs::class.java.classLoader)
      val __bottomSheetFragmentId : String?
      if (bundle.containsKey("bottom_sheet_fragment_id")) {
        __bottomSheetFragmentId = bundle.getString("bottom_sheet_fragment_id")
        // A key that is present but maps to null is rejected, not replaced by the default. Only a
        // missing key gets "REAUTHENTICATION_FRAGMENT_ID".
        if (__bottomSheetFragmentId == null) {
          throw IllegalArgumentException("Argument \"bottom_sheet_fragment_id\" is marked as non-null but was passed a null value.")
        }
      } else {
        __bottomSheetFragmentId = "REAUTHENTICATION_FRAGMENT_ID"
      }
      val __bottomSheetClosable : Boolean
      if (bundle.containsKey("bottom_sheet_closable")) {
        // getBoolean returns a primitive, so this path needs no null check, unlike the
        // SavedStateHandle path below.
        __bottomSheetClosable = bundle.getBoolean("bottom_sheet_closable")
      } else {
        __bottomSheetClosable = true
      }
      return ReauthenticationFragmentArgs(__bottomSheetFragmentId, __bottomSheetClosable)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ReauthenticationFragmentArgs
        {
      val __bottomSheetFragmentId : String?
      if (savedStateHandle.contains("bottom_sheet_fragment_id")) {
        // Reading from the handle is untyped, so a present key can still hold null, and that case
        // throws just as in fromBundle.
        __bottomSheetFragmentId = savedStateHandle["bottom_sheet_fragment_id"]
        if (__bottomSheetFragmentId == null) {
          throw IllegalArgumentException("Argument \"bottom_sheet_fragment_id\" is marked as non-null but was passed a null value")
        }
      } else {
        __bottomSheetFragmentId = "REAUTHENTICATION_FRAGMENT_ID"
      }
      val __bottomSheetClosable : Boolean?
      if (savedStateHandle.contains("bottom_sheet_closable")) {
        // A stored null Boolean is possible here and throws, while a missing key defaults to true,
        // as in the constructor.
        __bottomSheetClosable = savedStateHandle["bottom_sheet_closable"]
        if (__bottomSheetClosable == null) {
          throw IllegalArgumentException("Argument \"bottom_sheet_closable\" of type boolean does not support null values")
        }
      } else {
        __bottomSheetClosable = true
      }
      return ReauthenticationFragmentArgs(__bottomSheetFragmentId, __bottomSheetClosable)
    }
  }
}
