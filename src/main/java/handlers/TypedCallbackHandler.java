/*
 * Implements many unrelated callback and strategy interfaces in one class, with the int type field
 * choosing the behavior of some methods: the two fade evaluators, the request success and failure
 * callbacks, the media data source setter and the collection factory. The other instance methods
 * ignore type: ChaCha20-Poly1305 seal and open with 32-byte keys, bounds fitting and masking, a
 * byte-range copy, and the finalizer class lookup. The static helpers check a MAC or signature
 * over the bytes of data, a dot and digest, and unwrap a list of Optionals.
 */
package handlers;

import android.graphics.RectF;
import android.media.MediaMetadataRetriever;
import android.os.ParcelFileDescriptor;

import com.bumptech.glide.load.resource.bitmap.u_2;
import com.bumptech.glide.load.resource.bitmap.v_2;
import com.google.common.base.Optional;
import com.google.common.base.internal.Finalizer;
import com.google.crypto.tink.aead.internal.InsecureNonceChaCha20Poly1305;
import com.google.crypto.tink.hybrid.internal.HpkeUtil;
import com.google.crypto.tink.shaded.protobuf.n_2;
import com.google.gson.internal.ObjectConstructor;
import com.instabug.chat.ChatsDelegate;
import com.instabug.library.apichecker.ReturnableRunnable;
import com.instabug.library.apichecker.VoidRunnable;
import com.instabug.library.networkv2.RequestResponse;
import com.instabug.library.networkv2.request.Request;
import com.instabug.library.settings.SettingsManager;
import com.instabug.library.util.InstabugSDKLogger;
import com.instabug.library.util.TaskDebouncer;

import hpke.AeadSuite;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.Signature;
import java.security.SignatureException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.logging.Logger;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import loader.FinalizerSource;

import org.json.JSONArray;
import org.json.JSONException;

import sensor.SensorBuffer;

import app.support.ComposeUtils;

import transition.AlphaEvaluator;
import transition.BoundsFitEvaluator;
import transition.FadeResult;
import transition.FitResult;
import transition.PreferencesHelper;

import transitionplatform.PlatformAlphaEvaluator;
import transitionplatform.PlatformBoundsFitEvaluator;
import transitionplatform.PlatformTransitionMath;

import util.ResponseLogUtil;

public class TypedCallbackHandler implements v_2, FinalizerSource, AlphaEvaluator, BoundsFitEvaluator,
        PlatformAlphaEvaluator, PlatformBoundsFitEvaluator,
        SensorBuffer, AeadSuite, n_2, ObjectConstructor,
        Request.Callbacks, VoidRunnable, ReturnableRunnable {

    /**
     * Read by evaluateFade (12), evaluatePlatformFade (15), onFailed and onSucceeded (26), m (7)
     * and construct (22 to 24). Any other value takes each switch's default branch.
     */
    public int type;

    public TypedCallbackHandler(int i) {
        this.type = i;
    }

    // The argument only selects the variant
    public TypedCallbackHandler(HandlerHost owner) {
        this.type = 29;
    }

    /**
     * The argument is unused. Code 21 matches no case tested in this class, so every switch takes
     * its default branch.
     */
    public TypedCallbackHandler(com.google.android.gms.measurement.internal.a_2 source) {
        this(21);
    }

    /**
     * Ignores its argument. Java overload resolution sends a HandlerHost or a_2 argument to the
     * more specific constructors, so only other objects arrive here and get code 11.
     */
    public TypedCallbackHandler(Object value) {
        this(11);
    }

    @Override
    public Object run_2() {
        // Returns the unread chat message count, boxed as an Object.
        return ChatsDelegate.getUnreadMessagesCount();
    }

    @Override
    public void run() {
        com.instabug.chat.d_2.f();
    }

    @Override
    public byte[] getAeadId() {
        // Pairs with getKeyLength, which reports the 32-byte key size that open and seal enforce.
        return HpkeUtil.CHACHA20_POLY1305_AEAD_ID;
    }

    @Override
    public byte[] open(byte[] key, byte[] nonce, byte[] ciphertext, byte[] associatedData)
            throws GeneralSecurityException {
        // Any key that is not exactly 32 bytes is rejected before a cipher is built. For example,
        // a 16-byte key throws InvalidAlgorithmParameterException.
        if (key.length != 32) {
            throw new InvalidAlgorithmParameterException(
                    "Unexpected key length: 32");
        }
        // A new cipher is built on every call. The caller supplies the nonce, so keeping nonces
        // unique per key is left to the caller.
        return new InsecureNonceChaCha20Poly1305(key)
                .decrypt(nonce, ciphertext, associatedData);
    }

    @Override
    public byte[] seal(byte[] key, byte[] nonce, byte[] plaintext, byte[] associatedData)
            throws GeneralSecurityException {
        // Same key-length check as open, so seal and open accept the same keys.
        if (key.length != 32) {
            throw new InvalidAlgorithmParameterException(
                    "Unexpected key length: 32");
        }
        return new InsecureNonceChaCha20Poly1305(key)
                .encrypt(nonce, plaintext, associatedData);
    }

    @Override
    public int getKeyLength() {
        // Must stay equal to the length checked in open and seal.
        return 32;
    }

    @Override
    public FadeResult evaluateFade(float factor, float color,
                                   float invertedFactor) {
        // Both branches return false as the third FadeResult value. Only the first two values
        // differ between the cases.
        switch (type) {
            case 12:
                // With type 12, only the first value is interpolated, from 255 toward 0. The
                // second value is fixed at 255.
                return new FadeResult(
                        PreferencesHelper.lerpInt(255, color, invertedFactor, 0, factor), 255, false);
            default:
                // The default branch computes a split point with scaleOffset. The first value runs
                // 255 to 0 over color to middleValue, and the second runs 0 to 255 over
                // middleValue to invertedFactor, so middleValue is the boundary between the two
                // fades.
                float middleValue = ComposeUtils.scaleOffset(
                        invertedFactor, color, 0.35f, color);
                return new FadeResult(
                        PreferencesHelper.lerpInt(255, color, middleValue, 0, factor),
                        PreferencesHelper.lerpInt(0, middleValue, invertedFactor, 255, factor),
                        false);
        }
    }

    @Override
    public boolean shouldMaskStartBounds(FitResult gVar) {
        // True only when the start width is strictly larger than the end width. Equal widths give
        // false.
        return gVar.currentStartWidth > gVar.currentEndWidth;
    }

    @Override
    public FadeResult evaluatePlatformFade(float factor, float color,
                                           float invertedFactor) {
        // Mirrors evaluateFade, but checks type 15 and uses PlatformTransitionMath instead of
        // PreferencesHelper.
        switch (type) {
            case 15:
                return new FadeResult(
                        PlatformTransitionMath.lerpInt(255, color, invertedFactor, 0, factor), 255, false);
            default:
                float middleValue = ComposeUtils.scaleOffset(
                        invertedFactor, color, 0.35f, color);
                return new FadeResult(
                        PlatformTransitionMath.lerpInt(255, color, middleValue, 0, factor),
                        PlatformTransitionMath.lerpInt(0, middleValue, invertedFactor, 255, factor),
                        false);
        }
    }

    @Override
    public byte[] a(int offset, int length, byte[] buffer) {
        // A negative length throws NegativeArraySizeException here. An offset plus length past the
        // end of buffer makes arraycopy throw IndexOutOfBoundsException. For example, offset 2 and
        // length 3 on a 5-byte buffer copy bytes 2 to 4.
        byte[] result = new byte[length];
        System.arraycopy(buffer, offset, result, 0, length);
        return result;
    }

    @Override
    public void release() {
        // Intentionally empty - no-op callback
    }

    @Override
    public boolean shouldMaskPlatformStartBounds(FitResult gVar) {
        return gVar.currentStartWidth > gVar.currentEndWidth;
    }

    // ==================== Request.Callbacks ====================

    @Override
    public void onFailed(Object error) {
        // The type 26 branch casts error to Throwable, so a non-Throwable argument throws
        // ClassCastException. All other types record the push notification token as not sent.
        switch (type) {
            case 26:
                InstabugSDKLogger.e("IBG-BR",
                        "getReportCategories request got error",
                        (Throwable) error);
                break;
            default:
                SettingsManager.setPushNotificationTokenSent(false);
                break;
        }
    }

    @Override
    public FitResult evaluatePlatformFit(float fraction, float startFraction, float endFraction,
                                         float startWidth, float startHeight,
                                         float endWidth, float endHeight) {
        // Both sides are scaled to the interpolated height, and each width is scaled by its own
        // factor. For example, heights 100 and 200 with a current height of 150 give scales of 1.5
        // and 0.75. Widths of 80 and 160 then both become 120. A zero height yields an infinite or
        // NaN scale.
        float currentHeight = PlatformTransitionMath.lerp(startHeight, endHeight,
                startFraction, endFraction, fraction, true);
        float startScale = currentHeight / startHeight;
        float endScale = currentHeight / endHeight;
        return new FitResult(startScale, endScale, startWidth * startScale, currentHeight,
                endWidth * endScale, currentHeight);
    }

    @Override
    public void m(MediaMetadataRetriever retriever, Object source) {
        // Type 7 expects a ByteBuffer, which it wraps in u_2. Every other type expects a
        // ParcelFileDescriptor. A source of the wrong kind throws ClassCastException.
        switch (type) {
            case 7:
                retriever.setDataSource(new u_2((ByteBuffer) source));
                break;
            default:
                retriever.setDataSource(
                        ((ParcelFileDescriptor) source).getFileDescriptor());
                break;
        }
    }

    // ==================== Utility Methods ====================

    public static boolean verifyMac(String algorithm, byte[] key, String data,
                                    String digest, byte[] hmac)
            throws InvalidKeyException, NoSuchAlgorithmException {
        // Digest is taken as its raw UTF-8 bytes and is not decoded. The MAC input is the bytes of
        // data, a dot, then digest, so data "abc" and digest "xyz" are signed as "abc.xyz".
        byte[] body = data.getBytes(StandardCharsets.UTF_8);
        byte[] decodedDigest = digest.getBytes(StandardCharsets.UTF_8);
        // An unknown algorithm name throws NoSuchAlgorithmException. The same name is also used
        // for the key spec.
        Mac mac = Mac.getInstance(algorithm);
        mac.init(new SecretKeySpec(key, algorithm));
        mac.update(body);
        mac.update((byte) '.');
        // Arrays of different lengths compare unequal, so a truncated hmac gives false.
        return MessageDigest.isEqual(mac.doFinal(decodedDigest), hmac);
    }

    public static boolean verifySignature(String algorithm, PublicKey key,
                                          String data, String digest,
                                          byte[] signature)
            throws InvalidKeyException, NoSuchAlgorithmException,
            SignatureException {
        // Builds the same data, dot, digest byte layout as verifyMac, so a MAC and a signature
        // cover identical bytes.
        byte[] body = data.getBytes(StandardCharsets.UTF_8);
        byte[] decodedDigest = digest.getBytes(StandardCharsets.UTF_8);
        Signature sig = Signature.getInstance(algorithm);
        sig.initVerify(key);
        sig.update(body);
        sig.update((byte) '.');
        sig.update(decodedDigest);
        // A mismatching signature returns false. A malformed signature can instead throw
        // SignatureException.
        return sig.verify(signature);
    }

    public float getDefaultScale(float newLength, float oldLength) {
        // Ignores both lengths and always returns 1.
        return 1.0f;
    }

    @Override
    public void reset() {
        // Intentionally empty - no-op callback
    }

    @Override
    public void applyMask(RectF drawRect, float percentage,
                          FitResult dimensions) {
        // Half the absolute width difference, scaled by percentage, is trimmed from each side. For
        // example, widths 100 and 60 at percentage 0.5 remove 10 from each edge. Because of abs,
        // the order of the two widths does not matter.
        float resultedColumns = Math.abs(
                dimensions.currentEndWidth - dimensions.currentStartWidth) / 2.0f;
        float subtractedWidth = percentage * resultedColumns;
        drawRect.left += subtractedWidth;
        drawRect.right -= subtractedWidth;
    }

    @Override
    public Class getFinalizerClass() {
        // Reading a static field makes sure the class is initialized
        Logger logger = Finalizer.logger;
        return Finalizer.class;
    }

    // ==================== ObjectConstructor ====================

    @Override
    public Object construct() {
        // Each call returns a new empty collection. Codes 22, 23 and 24 give LinkedHashSet,
        // ArrayList and ConcurrentHashMap, and any other code gives LinkedHashMap.
        switch (type) {
            case 22:
                return new LinkedHashSet();
            case 23:
                return new ArrayList();
            case 24:
                return new ConcurrentHashMap();
            default:
                return new LinkedHashMap();
        }
    }

    @Override
    public FitResult evaluateFit(float fraction, float startFraction, float endFraction,
                                 float startWidth, float startHeight,
                                 float endWidth, float endHeight) {
        // Same height-matching fit as evaluatePlatformFit, but interpolates with
        // PreferencesHelper.lerp.
        float currentHeight = PreferencesHelper.lerp(startHeight, endHeight,
                startFraction, endFraction, fraction, true);
        float startScale = currentHeight / startHeight;
        float endScale = currentHeight / endHeight;
        return new FitResult(startScale, endScale, startWidth * startScale, currentHeight,
                endWidth * endScale, currentHeight);
    }

    @Override
    public void applyPlatformMask(RectF drawRect, float percentage,
                                  FitResult dimensions) {
        // Same side trimming as applyMask.
        float resultedColumns = Math.abs(
                dimensions.currentEndWidth - dimensions.currentStartWidth) / 2.0f;
        float subtractedWidth = percentage * resultedColumns;
        drawRect.left += subtractedWidth;
        drawRect.right -= subtractedWidth;
    }

    @Override
    public void onSucceeded(Object result) {
        switch (type) {
            case 26:
                RequestResponse response = (RequestResponse) result;
                InstabugSDKLogger.v("IBG-BR",
                        ResponseLogUtil.appendResponseCode(response,
                                new StringBuilder("getReportCategories request Succeeded, Response code: "),
                                "IBG-BR",
                                "getReportCategories request Succeeded, Response body: ")
                                .append(response.getResponseBody())
                                .toString());

                TaskDebouncer taskDebouncer = com.instabug.bug.view.actionList.service.b_2.b;
                // Stores the current time before the body is parsed, so the timestamp is updated
                // even when the body is null or is not valid JSON.
                com.instabug.bug.settings.b_2.e()
                        .b(System.currentTimeMillis());

                // A null body stores nothing. An empty JSON array stores null, and a non-empty
                // array stores the raw string. Invalid JSON is only printed and leaves the stored
                // value unchanged.
                String responseBody = (String) response.getResponseBody();
                if (responseBody != null) {
                    try {
                        JSONArray responseJson = new JSONArray(responseBody);
                        if (responseJson.length() == 0) {
                            com.instabug.bug.settings.b_2.e().d(null);
                        } else {
                            com.instabug.bug.settings.b_2.e().d(responseBody);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                break;
            default:
                // Result is cast to Boolean, so any other type throws ClassCastException.
                SettingsManager.setPushNotificationTokenSent((Boolean) result);
                break;
        }
    }

    // ==================== Helper ====================

    public static List unwrapOptionals(List values) {
        // Keeps the input order. A null element or an absent Optional becomes null, and a present
        // Optional becomes its value. Non-Optional elements throw ClassCastException.
        List newList = new ArrayList();
        Iterator it = values.iterator();
        while (it.hasNext()) {
            Optional value = (Optional) it.next();
            newList.add(value != null ? value.orNull() : null);
        }
        // Callers get a read-only view, so any attempt to modify the returned list throws
        // UnsupportedOperationException.
        return Collections.unmodifiableList(newList);
    }
}
