/*
 * Carries the policy documents into the documents screen: toBundle stores this whole parcelable
 * object under one key, and from reads it back from saved state.
 */
package com.cymenex.zego.feature.policies.presentation.viewmodel

import android.os.Bundle
import android.os.Parcelable
import androidx.core.os.bundleOf
import androidx.lifecycle.SavedStateHandle
import com.cymenex.zego.model.Policy
import kotlinx.parcelize.Parcelize

const val KEY_POLICY_DOCUMENTS_ARGS = "KEY_POLICY_DOCUMENTS_ARGS"

@Parcelize
class PolicyDocumentsArgs(val documents: List<Policy.Document>) : Parcelable {
    fun toBundle(): Bundle {
        return bundleOf(KEY_POLICY_DOCUMENTS_ARGS to this)
    }

    companion object {
        /**
         * Throws IllegalArgumentException with this message when the key is absent or holds null.
         */
        fun from(bundle: SavedStateHandle): PolicyDocumentsArgs =
            requireNotNull(bundle[KEY_POLICY_DOCUMENTS_ARGS]) {
                "Policy documents not found in fragment arguments"
            }
    }
}
