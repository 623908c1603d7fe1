/*
 * Runs one of several small SDK actions chosen by the kind code, with the token string as its only
 * argument. Depending on the entry point, the token is a file path, a survey token, a key, an
 * event name, a MAC algorithm name or, when built from a rules map, a joined list of messages. run
 * handles the kinds that return nothing, and run_2 and checkState handle those that return a
 * value. run_2 sends every kind other than 8 on to checkState. The same token also drives HKDF
 * extract and expand, an emoji exclusion check and a split iterator.
 */
package app.instabug.tasks;

import android.text.TextUtils;

import androidx.emoji2.text.TypefaceEmojiRasterizer;

import com.google.common.base.Splitter;
import com.google.crypto.tink.hybrid.internal.HpkeUtil;
import com.google.crypto.tink.subtle.EngineFactory;
import com.instabug.bug.b_2;
import com.instabug.chat.d_2;
import com.instabug.library.Instabug;
import com.instabug.library.apichecker.ReturnableRunnable;
import com.instabug.library.apichecker.VoidRunnable;
import com.instabug.library.logging.InstabugUserEventLogger;
import com.instabug.library.util.FileUtils;
import com.instabug.library.util.InstabugSDKLogger;
import com.instabug.library.util.filters.Filters;
import com.instabug.library.util.threading.PoolProvider;
import com.instabug.survey.h_2;
import com.instabug.survey.models.Survey;

import core.SdkDelegate;

import app.logging.tasks.LogTask;

import java.io.File;
import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import strings.SplitIterator;
import strings.SplitStrategy;

public final class ActionTask implements androidx.emoji2.text.m_2, SplitStrategy, VoidRunnable, ReturnableRunnable {

    // Selects which operation this task performs.
    public final int kind;
    /**
     * Not final, because the map constructor sets it only after it has built every message.
     */
    public String token;

    public ActionTask(String token, int kind) {
        this.kind = kind;
        this.token = token;
    }

    /**
     * Only kinds 11 to 14 have their own branch, and every other kind takes the default survey
     * lookup. That includes kind 2 from the map constructor.
     */
    public Boolean checkState() {
        switch (this.kind) {
            case 11:
                // Example: the token shot_e.png has the base name shot_e, so the result is true. A
                // name without _e right before the extension gives false.
                int indexOfExtension = FileUtils.getIndexOfExtension(this.token);
                return Boolean.valueOf(this.token.substring(0, indexOfExtension).endsWith("_e"));
            case 12:
                File file = new File(this.token);
                // The boolean from FileUtils.a with mode 1 is both the result and the gate for
                // renaming. The rename only happens for repro-step files or for paths that contain
                // internal-attachments.
                boolean encrypted = FileUtils.a(file, 1);
                if (encrypted && (FileUtils.isReproStepFile(this.token) || this.token.contains("internal-attachments"))) {
                    String pathWithEncryptedFlag = FileUtils.getPathWithEncryptedFlag(this.token);
                    // An empty flagged path leaves the file under its old name, and the method
                    // still returns the encryption result.
                    if (!pathWithEncryptedFlag.equals("")) {
                        file.renameTo(new File(pathWithEncryptedFlag));
                    }
                }
                return Boolean.valueOf(encrypted);
            case 13:
                File decryptedFile = new File(this.token);
                // Mode 2 mirrors case 12, but here the flagged path is used without an emptiness
                // check.
                boolean decrypted = FileUtils.a(decryptedFile, 2);
                if (decrypted && (FileUtils.isReproStepFile(this.token) || this.token.contains("internal-attachments"))) {
                    decryptedFile.renameTo(new File(FileUtils.getPathWithDecryptedFlag(this.token)));
                }
                return Boolean.valueOf(decrypted);
            case 14:
                String surveyToken = this.token;
                // The literal text null is treated the same as a missing token: it is logged and
                // answered with false.
                if (surveyToken != null && !surveyToken.equals("null")) {
                    boolean result = false;
                    if (h_2.e() != null) {
                        h_2 surveys = h_2.e();
                        String tokenToShow = this.token;
                        Survey survey = null;
                        boolean shown = false;
                        // The result is true only when d() holds, a survey matches the token and
                        // that survey's j field is false. In that case f is called on the survey
                        // before the method returns true.
                        if (surveys.d() && (survey = h_2.e(tokenToShow)) != null && !survey.j) {
                            surveys.f(survey);
                            shown = true;
                        }
                        result = shown;
                    }
                    return Boolean.valueOf(result);
                }
                InstabugSDKLogger.e("IBG-Surveys", "Survey token was null");
                return Boolean.FALSE;
            default:
                String tokenToCheck = this.token;
                // Returns false when the survey holder is absent or no survey matches the token.
                // When a survey matches, the result is its i.h value.
                if (tokenToCheck != null && !tokenToCheck.equals("null")) {
                    boolean result = false;
                    if (h_2.e() != null) {
                        h_2 surveys = h_2.e();
                        String lookupToken = this.token;
                        surveys.getClass();
                        Survey foundSurvey = h_2.e(lookupToken);
                        if (foundSurvey != null) {
                            result = foundSurvey.i.h;
                        } else {
                            InstabugSDKLogger.e("IBG-Surveys", "No survey with token:" + lookupToken + " was found.");
                        }
                    }
                    return Boolean.valueOf(result);
                }
                InstabugSDKLogger.e("IBG-Surveys", "Survey token was null");
                return Boolean.FALSE;
        }
    }

    // HKDF-Extract: an empty salt is replaced by zeros of the MAC length.
    public byte[] computeMac(byte[] input, byte[] salt) throws GeneralSecurityException {
        // The token must name a MAC algorithm that the engine factory knows, and the same name is
        // used as the key algorithm.
        Mac instance = EngineFactory.MAC.getInstance(this.token);
        if (salt == null || salt.length == 0) {
            instance.init(new SecretKeySpec(new byte[instance.getMacLength()], this.token));
        } else {
            instance.init(new SecretKeySpec(salt, this.token));
        }
        return instance.doFinal(input);
    }

    public byte[] getKdfId() throws GeneralSecurityException {
        String algorithm = this.token;
        // A null token throws NullPointerException here, before the switch is reached.
        algorithm.getClass();
        // Exactly three names are accepted, matched case-sensitively, and any other value throws
        // GeneralSecurityException.
        switch (algorithm) {
            case "HmacSha256":
                return HpkeUtil.HKDF_SHA256_KDF_ID;
            case "HmacSha384":
                return HpkeUtil.HKDF_SHA384_KDF_ID;
            case "HmacSha512":
                return HpkeUtil.HKDF_SHA512_KDF_ID;
            default:
                throw new GeneralSecurityException("Could not determine HPKE KDF ID");
        }
    }

    // HKDF-Expand: chains MAC blocks with a counter until the requested length is filled.
    public byte[] hkdfExpand(int length, byte[] prk, byte[] info) throws GeneralSecurityException {
        Mac instance = EngineFactory.MAC.getInstance(this.token);
        // Expand can emit at most 255 blocks because the counter is written as one byte. With a
        // 32-byte MAC the cap is 8160 bytes.
        if (length > instance.getMacLength() * 255) {
            throw new GeneralSecurityException("size too large");
        }
        byte[] output = new byte[length];
        instance.init(new SecretKeySpec(prk, this.token));
        // The first round starts from an empty previous block.
        byte[] block = new byte[0];
        int counter = 1;
        int offset = 0;
        while (true) {
            // Example with a 32-byte MAC and a length of 40: round one hashes info and counter 1,
            // then copies 32 bytes. Round two hashes the first block, info and counter 2, then
            // copies only the first 8 bytes.
            instance.update(block);
            instance.update(info);
            instance.update((byte) counter);
            block = instance.doFinal();
            if (block.length + offset >= length) {
                System.arraycopy(block, 0, output, offset, length - offset);
                return output;
            }
            System.arraycopy(block, 0, output, offset, block.length);
            offset += block.length;
            counter++;
        }
    }

    @Override
    public Object getResult() {
        return this;
    }

    @Override
    public boolean a(CharSequence charSequence, int start, int end, TypefaceEmojiRasterizer typefaceEmojiRasterizer) {
        // Returns true to keep scanning when the span differs from the token. On a match, the
        // emoji is marked as excluded and false stops the scan.
        if (!TextUtils.equals(charSequence.subSequence(start, end), this.token)) {
            return true;
        }
        typefaceEmojiRasterizer.setExclusion(true);
        return false;
    }

    @Override
    public Iterator iterator(Splitter splitter, CharSequence charSequence) {
        // Passes this object to SplitIterator as its strategy, together with the splitter and the
        // text.
        return new SplitIterator(this, splitter, charSequence, 1);
    }

    @Override
    public Object run_2() {
        // Kinds 11 to 14 and the default all end in checkState, so its switch decides their
        // result.
        switch (this.kind) {
            case 8:
                // Returns null when Instabug.a() gives null. Otherwise the token goes through
                // Filters and the result is cast to String.
                if (Instabug.a() != null) {
                    SdkDelegate delegate = Instabug.a().a;
                    String key = this.token;
                    delegate.getClass();
                    return (String) new Filters<>(key).apply(com.instabug.library.util.filters.h_2.e())
                            .thenDoReturn(com.instabug.library.util.filters.h_2.a());
                }
                return null;
            case 11:
                return checkState();
            case 12:
                return checkState();
            case 13:
                return checkState();
            case 14:
                return checkState();
            default:
                return checkState();
        }
    }

    /**
     * Builds one readable message per unverified rule and joins the messages with semicolons into
     * the token. Kind 2 sends later calls to the default branches.
     */
    public ActionTask(Map map) {
        this.kind = 2;
        ArrayList messages = new ArrayList();
        for (Map rule : (List<Map>) map.get("rules")) {
            // Each rule must carry verified as a Boolean, and verified rules add no message.
            if (!((Boolean) rule.get("verified")).booleanValue()) {
                String code = (String) rule.get("code");
                code.getClass();
                // Unknown codes keep -1, and the continue below skips them.
                int ruleType = -1;
                switch (code) {
                    case "lengthAtLeast":
                        ruleType = 0;
                        break;
                    case "containsAtLeast":
                        ruleType = 1;
                        break;
                    case "shouldContain":
                        ruleType = 2;
                        break;
                    case "identicalChars":
                        ruleType = 3;
                        break;
                }
                if (ruleType != 0) {
                    if (ruleType != 1 && ruleType != 2) {
                        if (ruleType == 3) {
                            // For identicalChars, the first format value as an int and the second
                            // value unchanged fill the message.
                            messages.add(String.format((String) rule.get("message"), ((Double) ((List) rule.get("format")).get(0)).intValue(), ((List) rule.get("format")).get(1)));
                        }
                        continue;
                    }
                    ArrayList itemMessages = new ArrayList();
                    for (Map item : (List<Map>) rule.get("items")) {
                        itemMessages.add((String) item.get("message"));
                    }
                    // For containsAtLeast and shouldContain, the item messages are joined with
                    // commas and appended after the rule message. That message is formatted with
                    // two ints only when a format entry exists.
                    String join = TextUtils.join(", ", itemMessages);
                    String message = (String) rule.get("message");
                    if (rule.containsKey("format")) {
                        message = String.format(message, ((Double) ((List) rule.get("format")).get(0)).intValue(), ((Double) ((List) rule.get("format")).get(1)).intValue());
                    }
                    messages.add(String.format("%s %s", message, join));
                } else {
                    // For lengthAtLeast, format values arrive as Double and are cut to int. So the
                    // message At least %d characters with format [8.0] becomes At least 8
                    // characters.
                    messages.add(String.format((String) rule.get("message"), ((Double) ((List) rule.get("format")).get(0)).intValue()));
                }
            }
        }
        // When no rule is unverified, the token is the empty string.
        this.token = TextUtils.join("; ", messages);
    }

    @Override
    public void run() {
        // Kinds 5, 6, 7 and 9 have their own branches, and any other kind logs the token as a user
        // event.
        switch (this.kind) {
            case 5:
                InstabugSDKLogger.d("IBG-BR", "setDisclaimerText: " + this.token);
                b_2.b(this.token);
                break;
            case 6:
                d_2.a(this.token);
                break;
            case 7:
                d_2.b(this.token);
                break;
            case 9:
                if (Instabug.a() != null) {
                    SdkDelegate delegate = Instabug.a().a;
                    String key = this.token;
                    delegate.getClass();
                    // The LogTask runs on the user-actions executor, so this call returns before
                    // the task completes. The log line below is written even when Instabug.a() is
                    // null.
                    PoolProvider.getUserActionsExecutor().execute(new LogTask(key));
                }
                InstabugSDKLogger.d("IBG-Core", "removeUserAttribute");
                break;
            default:
                InstabugUserEventLogger.getInstance().logUserEvent(this.token);
                InstabugSDKLogger.d("IBG-Core", "logUserEvent: " + this.token);
                break;
        }
    }
}
