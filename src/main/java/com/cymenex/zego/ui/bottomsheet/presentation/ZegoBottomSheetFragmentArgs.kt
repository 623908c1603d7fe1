/*
 * Holds the bottom sheet's three navigation arguments and converts them to and from a Bundle or a
 * SavedStateHandle. Both writers store every property under the same keys the fragment reads. Both
 * readers fall back to the constructor defaults when a key is absent, but reject a fragment id
 * that is present with a null value.
 */
package com.cymenex.zego.ui.bottomsheet.presentation

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * The readers below use these same three defaults for missing keys.
 */
public data class ZegoBottomSheetFragmentArgs(
  public val bottomSheetFragmentId: String = "NEARBY_PERMISSION_FRAGMENT_ID",
  public val bottomSheetClosable: Boolean = true,
  public val BOTTOMSHEETTRANSPARENTAPPBAR: Boolean = true,
) : NavArgs {
  /**
   * Writes all three keys, so fromBundle never falls back to its defaults when reading a bundle
   * built here.
   */
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("bottom_sheet_fragment_id", this.bottomSheetFragmentId)
    result.putBoolean("bottom_sheet_closable", this.bottomSheetClosable)
    result.putBoolean("BOTTOM_SHEET_TRANSPARENT_APPBAR", this.BOTTOMSHEETTRANSPARENTAPPBAR)
    return result
  }

  /**
   * Uses the same keys as toBundle, so fromSavedStateHandle rebuilds an equal instance from this
   * handle.
   */
  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result["bottom_sheet_fragment_id"] = this.bottomSheetFragmentId
    result["bottom_sheet_closable"] = this.bottomSheetClosable
    result["BOTTOM_SHEET_TRANSPARENT_APPBAR"] = this.BOTTOMSHEETTRANSPARENTAPPBAR
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): ZegoBottomSheetFragmentArgs {
      bundle.setClassLoader(ZegoBottomSheetFragmentArgs::class.java.getClassLoader())
      val __bottomSheetFragmentId : String?
      if (bundle.containsKey("bottom_sheet_fragment_id")) {
        __bottomSheetFragmentId = bundle.getString("bottom_sheet_fragment_id")
        if (__bottomSheetFragmentId == null) {
          throw IllegalArgumentException("Argument \"bottom_sheet_fragment_id\" is marked as non-null but was passed a null value.")
        }
      } else {
        __bottomSheetFragmentId = "NEARBY_PERMISSION_FRAGMENT_ID"
      }
      val __bottomSheetClosable : Boolean
      // containsKey is checked first because getBoolean gives false for a missing key, not the
      // true default used here.
      if (bundle.containsKey("bottom_sheet_closable")) {
        __bottomSheetClosable = bundle.getBoolean("bottom_sheet_closable")
      } else {
        __bottomSheetClosable = true
      }
      val __BOTTOMSHEETTRANSPARENTAPPBAR : Boolean
      if (bundle.containsKey("BOTTOM_SHEET_TRANSPARENT_APPBAR")) {
        __BOTTOMSHEETTRANSPARENTAPPBAR = bundle.getBoolean("BOTTOM_SHEET_TRANSPARENT_APPBAR")
      } else {
        __BOTTOMSHEETTRANSPARENTAPPBAR = true
      }
      return ZegoBottomSheetFragmentArgs(__bottomSheetFragmentId, __bottomSheetClosable,
          __BOTTOMSHEETTRANSPARENTAPPBAR)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ZegoBottomSheetFragmentArgs
        {
      // Nullable because reading the handle yields a nullable value, which is then checked before
      // use.
      val __bottomSheetFragmentId : String?
      if (savedStateHandle.contains("bottom_sheet_fragment_id")) {
        __bottomSheetFragmentId = savedStateHandle["bottom_sheet_fragment_id"]
        if (__bottomSheetFragmentId == null) {
          throw IllegalArgumentException("Argument \"bottom_sheet_fragment_id\" is marked as non-null but was passed a null value")
        }
      } else {
        __bottomSheetFragmentId = "NEARBY_PERMISSION_FRAGMENT_ID"
      }
      // Unlike fromBundle, a boolean key present with a null value throws here; a handle holding
      // only the id key yields closable true and transparent true.
      val __bottomSheetClosable : Boolean?
      if (savedStateHandle.contains("bottom_sheet_closable")) {
        __bottomSheetClosable = savedStateHandle["bottom_sheet_closable"]
        if (__bottomSheetClosable == null) {
          throw IllegalArgumentException("Argument \"bottom_sheet_closable\" of type boolean does not support null values")
        }
      } else {
        __bottomSheetClosable = true
      }
      val __BOTTOMSHEETTRANSPARENTAPPBAR : Boolean?
      if (savedStateHandle.contains("BOTTOM_SHEET_TRANSPARENT_APPBAR")) {
        __BOTTOMSHEETTRANSPARENTAPPBAR = savedStateHandle["BOTTOM_SHEET_TRANSPARENT_APPBAR"]
        if (__BOTTOMSHEETTRANSPARENTAPPBAR == null) {
          throw IllegalArgumentException("Argument \"BOTTOM_SHEET_TRANSPARENT_APPBAR\" of type boolean does not support null values")
        }
      } else {
        __BOTTOMSHEETTRANSPARENTAPPBAR = true
      }
      return ZegoBottomSheetFragmentArgs(__bottomSheetFragmentId, __bottomSheetClosable,
          __BOTTOMSHEETTRANSPARENTAPPBAR)
    }
  }
}
