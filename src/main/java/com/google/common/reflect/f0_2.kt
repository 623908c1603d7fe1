/*
 * Gathers many unrelated interfaces into one class, where an Int variant chosen at construction
 * decides the result of the few methods that branch on it. Most overrides return fixed neutral
 * values (null, false, empty collections, zoom bounds 0 and 1) or throw IllegalStateException. The
 * methods that do real work are a byte-range copy, index-based access into a SparseArrayCompat, a
 * binding factory that switches on variant 9, and two ID-token error-message builders keyed by
 * variant. A static helper looks up a string resource by name and fails fast when it is missing.
 */
package com.google.common.reflect

import android.content.Context
import android.hardware.camera2.CameraCharacteristics
import android.util.Pair
import android.util.Range
import android.util.Size

import androidx.camera.core.CameraInfo
import androidx.camera.core.impl.CamcorderProfileProvider
import androidx.camera.core.impl.CamcorderProfileProxy
import androidx.camera.core.impl.SessionProcessor
import androidx.camera.extensions.internal.VendorExtender
import androidx.collection.SparseArrayCompat
import androidx.core.util.Preconditions
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.customview.widget.FocusStrategy
import androidx.databinding.ViewDataBinding
import androidx.databinding.c_2
import androidx.databinding.l_2
import androidx.databinding.m_2
import androidx.databinding.t_2
import androidx.datastore.preferences.protobuf.q_2

import com.airbnb.lottie.value.Keyframe
import com.auth0.android.Auth0
import com.google.android.gms.measurement.internal.a_2

import keyframes.ExtensionsCallback
import lifecycle.ConfigProvider

import java.lang.ref.ReferenceQueue
import java.util.Collections

open class f0_2 : CamcorderProfileProvider,
    ExtensionsCallback,
    VendorExtender,
    FocusStrategy.CollectionAdapter<SparseArrayCompat<AccessibilityNodeInfoCompat>, AccessibilityNodeInfoCompat>,
    c_2,
    q_2,
    ConfigProvider {
    /**
     * Public and mutable, so changing it after construction changes what h, claimMismatchMessage
     * and signatureAlgorithmMessage return.
     */
    @JvmField
    var variant = 0

    /**
     * Stores the value with no range check; for example, 9 here is the only way to get m_2 from h,
     * because the two-argument constructor maps 9 to 4.
     */
    constructor(variant: Int) {
        this.variant = variant
    }

    // Variants without their own handling fall back to 4.
    constructor(variant: Int, ignored: Int) : this(
        if (variant == 5 || variant == 6 || variant in 13..15 || variant in 17..28) variant else 4
    )

    /**
     * The argument is never read; every instance built this way has variant 16, which falls to the
     * else branch of each variant switch.
     */
    constructor(source: a_2) : this(16)

    /**
     * The argument is ignored, so null is accepted; the variant is always 11.
     */
    constructor(o: Any?) : this(11)

    override fun getMinZoom(): Float {
        return 0f
    }

    override fun get(quality: Int): CamcorderProfileProxy? {
        return null
    }

    /**
     * Always throws, so callers must not rely on this instance to change zoom.
     */
    override fun setZoomRatio(ratio: Float): Boolean {
        throw IllegalStateException("not implemented")
    }

    /**
     * Reading this property always throws IllegalStateException.
     */
    override val keyframe: Keyframe<*>
        get() {
            throw IllegalStateException("not implemented")
        }

    override fun release() {}

    override fun createSessionProcessor(context: Context): SessionProcessor? {
        return null
    }

    override fun init(cameraInfo: CameraInfo) {}
    override fun getEstimatedCaptureLatencyRange(size: Size?): Range<Long>? {
        return null
    }

    override fun isSupported(value: Float): Boolean {
        return false
    }

    override fun close() {}

    /**
     * Copies length bytes starting at offset into a new array. For example, offset 2 and length 3
     * on a 6-byte source give the bytes at indices 2, 3 and 4. A negative length fails when the
     * array is allocated, and a range past the end of source makes System.arraycopy throw.
     */
    override fun a(offset: Int, length: Int, source: ByteArray): ByteArray {
        val copy = ByteArray(length)
        System.arraycopy(source, offset, copy, 0, length)
        return copy
    }

    override fun size(o: SparseArrayCompat<AccessibilityNodeInfoCompat>): Int {
        return o.size()
    }

    /**
     * i is a position from 0 to size(o) - 1, not a sparse key, which matches size() returning the
     * count of stored entries.
     */
    override operator fun get(o: SparseArrayCompat<AccessibilityNodeInfoCompat>, i: Int): AccessibilityNodeInfoCompat {
        return o.valueAt(i)
    }

    override fun getSupportedPreviewOutputResolutions(): List<Pair<Int, Array<Size>>> {
        return Collections.emptyList()
    }

    override fun getSupportedCaptureOutputResolutions(): List<Pair<Int, Array<Size>>> {
        return Collections.emptyList()
    }

    override fun getSupportedYuvAnalysisResolutions(): Array<Size> {
        return emptyArray()
    }

    override fun hasProfile(quality: Int): Boolean {
        return false
    }

    override val isEmpty: Boolean
        get() = true

    /**
     * Variant 9 builds an m_2 and every other variant builds an l_2; either way only its d field
     * is returned, and the wrapper object is discarded.
     */
    override fun h(binding: ViewDataBinding?, localizedLayoutId: Int, viewRef: ReferenceQueue<ViewDataBinding>?): t_2 {
        val d: t_2
        when (variant) {
            9 -> {
                d = m_2(binding, localizedLayoutId, viewRef).d
                return d
            }

            else -> {
                d = l_2(binding, localizedLayoutId, viewRef).d
                return d
            }
        }
    }

    /**
     * Together with getMinZoom returning 0, this fixes the reported zoom range at 0 to 1.
     */
    override val maxZoom: Float
        get() = 1f

    /**
     * A null name makes Preconditions throw NullPointerException with this message; a non-null
     * name has no effect.
     */
    override fun checkCloseMethodName(closeMethodName: String?) {
        Preconditions.checkNotNull(closeMethodName, "CloseMethodName must not be null.")
    }

    override fun isExtensionAvailable(packageName: String, params: Map<String, CameraCharacteristics>): Boolean {
        return false
    }

    /**
     * claimName is printed as the expected value and claim as the found one. Variants 21, 25, 26
     * and 27 each choose their own claim, and any other variant produces the org_name text. For
     * example, variant 26 with "abc" and "xyz" gives: Nonce (nonce) claim mismatch in the ID
     * token; expected "abc", found "xyz".
     */
    fun claimMismatchMessage(claimName: String, claim: String): String {
        return when (this.variant) {
            21 -> "Authorized Party (azp) claim mismatch in the ID token; expected \"$claimName\", found \"$claim\""
            25 -> "Issuer (iss) claim mismatch in the ID token, expected \"$claimName\", found \"$claim\""
            26 -> "Nonce (nonce) claim mismatch in the ID token; expected \"$claimName\", found \"$claim\""
            27 -> "Organization Id (org_id) claim mismatch in the ID token; expected \"$claimName\", found \"$claim\""
            else -> "Organization Name (org_name) claim mismatch in the ID token; expected \"$claimName\", found \"$claim\""
        }
    }

    /**
     * Any variant except 19 reports an unsupported algorithm. A one-element list prints that
     * element, so ["RS256"] gives "signed with RS256." Any other size prints the whole list, so
     * ["RS256", "HS256"] gives "any of [RS256, HS256]" and an empty list gives "any of []".
     */
    fun signatureAlgorithmMessage(expectedSignature: String, algorithms: List<String>): String {
        return when (this.variant) {
            19 -> "Audience (aud) claim mismatch in the ID token; expected \"$expectedSignature\" but was not one of \"$algorithms\""
            else -> if (algorithms.size == 1) "Signature algorithm of \"$expectedSignature\" is not supported. Expected the ID token to be signed with ${algorithms[0]}." else "Signature algorithm of \"$expectedSignature\" is not supported. Expected the ID token to be signed with any of $algorithms."
        }
    }

    companion object {
        /**
         * JvmStatic lets Java callers invoke this on the class directly, without going through
         * Companion.
         */
        @JvmStatic
        fun getStringByName(context: Context, name: String): String {
            val shostname = Auth0.f
            // getIdentifier returns 0 when no string resource has this name, and the require below
            // turns that case into an IllegalArgumentException.
            val resId = context.resources.getIdentifier(name, "string", context.packageName)
            val isStringDefined = resId != 0
            require(isStringDefined) { String.format("The 'R.string.%s' value it's not defined in your project's resources file.", name) }
            return context.getString(resId)
        }
    }
}
