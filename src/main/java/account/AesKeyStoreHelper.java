/*
 * Encrypts strings with an AES-256 GCM key held in the Android keystore and decrypts them back.
 * The constructor makes sure the key exists. encrypt and decryptBytes each build a fresh cipher,
 * fetch the key through getKeyWithRetry, and share one text format: Base64 of a length byte, then
 * the IV, then the GCM output. Key lookup reloads the keystore on every call and retries only on
 * UnrecoverableKeyException.
 */
package account;

import android.content.Context;
import android.os.SystemClock;
import android.security.keystore.KeyGenParameterSpec;
import android.util.Base64;
import android.util.Log;

import com.velrifen.core.logger.LoggerManagerKt;
import com.velrifen.core.utils.ExcludeGenerated;

import java.security.Key;
import java.security.KeyStore;
import java.security.UnrecoverableKeyException;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.spec.GCMParameterSpec;

import app.support2.AppState;
import app.support2.AppUtils;

@Deprecated(since = "Use KeyHelper5 instead")
@ExcludeGenerated
public final class AesKeyStoreHelper {
   public final Context context;
   public KeyStore keyStore;
   /**
    * Replaced with a new AES/GCM/NoPadding instance at the start of each encrypt and decryptBytes
    * call; encrypt reads the generated IV from it after doFinal.
    */
   public Cipher cipher;

   public AesKeyStoreHelper(Context context) throws Exception {
      this.context = context;
      this.keyStore = KeyStore.getInstance("AndroidKeyStore");
      this.keyStore.load((KeyStore.LoadStoreParameter)null);
      // The key is generated only when the alias is absent. Purpose 3 combines encrypt and
      // decrypt. Because randomized encryption is required, the cipher picks its own IV, which is
      // why encrypt initialises with the key alone.
      if (!this.keyStore.containsAlias("VELRIFEN_ENCRYPTION_KEY4")) {
         KeyGenerator keyGenerator = KeyGenerator.getInstance("AES", "AndroidKeyStore");
         keyGenerator.init(new KeyGenParameterSpec.Builder("VELRIFEN_ENCRYPTION_KEY4", 3).setBlockModes("GCM")
               .setEncryptionPaddings("NoPadding").setRandomizedEncryptionRequired(true).setKeySize(256).build());
         keyGenerator.generateKey();
      }
   }

   /**
    * The parameter holds plain text. Layout example: with a 12-byte IV and 21 bytes from doFinal,
    * the array is 1 + 12 + 21 = 34 bytes, with byte 0 = 12, bytes 1 to 12 the IV and bytes 13 to
    * 33 the output, then Base64 encoded.
    */
   public String encrypt(String plainTextEncrypted) throws Exception {
      byte[] passwordBytes = plainTextEncrypted.getBytes("UTF-8");
      this.cipher = Cipher.getInstance("AES/GCM/NoPadding");
      Key key = this.getKeyWithRetry(0);

      try {
         // Mode 1 is encrypt. On failure the exception is logged, also sent as a log event, and
         // then rethrown to the caller.
         this.cipher.init(1, key);
      } catch (Exception e) {
         LoggerManagerKt.log(e);
         String message = "Exception initiating cypher, key: " + key;
         LoggerManagerKt.sendOneLog(this.context, 229, message, true, true);
         throw e;
      }

      long startTime = SystemClock.elapsedRealtimeNanos();
      byte[] encodedValue = this.cipher.doFinal(passwordBytes);
      Log.i("KeyHelper", "IV: " + Base64.encodeToString(this.cipher.getIV(), 0));
      long estimatedTime = SystemClock.elapsedRealtimeNanos() - startTime;
      String timeMessage = "time spent in encrypting: " + estimatedTime / 1000L;
      Log.i("KeyHelper", timeMessage);
      startTime = SystemClock.elapsedRealtimeNanos();
      byte[] chiperIV = this.cipher.getIV();
      byte[] encodedValueIncludingIV = new byte[encodedValue.length + chiperIV.length + 1];
      encodedValueIncludingIV[0] = (byte)chiperIV.length;
      System.arraycopy(chiperIV, 0, encodedValueIncludingIV, 1, chiperIV.length);
      System.arraycopy(encodedValue, 0, encodedValueIncludingIV, 1 + chiperIV.length, encodedValue.length);
      String finalValue = Base64.encodeToString(encodedValueIncludingIV, 0);
      estimatedTime = SystemClock.elapsedRealtimeNanos() - startTime;
      timeMessage = "time spent in decoding: " + estimatedTime / 1000L;
      Log.i("KeyHelper", timeMessage);
      return finalValue;
   }

   public String decrypt(String cipherValue) throws Exception {
      byte[] decryptedValue = this.decryptBytes(cipherValue.getBytes("UTF-8"));
      return new String(decryptedValue);
   }

   /**
    * Expects the bytes of the Base64 text made by encrypt. If byte 0 is 12, the IV is bytes 1 to
    * 12 and the ciphertext starts at byte 13. The 128-bit tag length must match the one used when
    * encrypting, or doFinal fails.
    */
   public byte[] decryptBytes(byte[] cipherValue) throws Exception {
      int IVsize = 1;
      byte[] decodedValueIncludingIV = Base64.decode(cipherValue, 0);
      byte[] IV = Arrays.copyOfRange(decodedValueIncludingIV, IVsize, IVsize + decodedValueIncludingIV[0]);
      byte[] decodedValue = Arrays.copyOfRange(decodedValueIncludingIV, IVsize + decodedValueIncludingIV[0], decodedValueIncludingIV.length);
      this.cipher = Cipher.getInstance("AES/GCM/NoPadding");
      this.cipher.init(2, this.getKeyWithRetry(0), new GCMParameterSpec(128, IV));
      byte[] openValue = null;

      try {
         openValue = this.cipher.doFinal(decodedValue);
         return openValue;
      } catch (Exception e) {
         StringBuilder logMessage = new StringBuilder("decodedValueIncludingIV: ");
         String part = Arrays.toString(decodedValueIncludingIV);
         logMessage.append(part).append("\n<br/>IVsize: ").append((int) decodedValueIncludingIV[0]).append("\n<br/>IV: ");
         part = Arrays.toString(IV);
         logMessage.append(part).append("\n<br/>decodedValue: ");
         part = Arrays.toString(decodedValue);
         logMessage.append(part).append("\n<br/>getAppropriateKey: ").append(this.getKeyWithRetry(0).toString()).append("\n<br/>getAppropriateAlgorithm: ").append((new GCMParameterSpec(128, IV)).toString());
         LoggerManagerKt.log(AppState.context, "KeyHelper", logMessage.toString());
         throw e;
      }
   }

   /**
    * counter counts the failed attempts so far, and callers pass 0. Each UnrecoverableKeyException
    * logs, sleeps 2 s and recurses, so the method makes 15 attempts and 14 sleeps (28 s) before
    * rethrowing. Any other failure is rethrown through sneakyThrow without being declared.
    */
   public Key getKeyWithRetry(int counter) {
      try {
         try {
            this.keyStore = KeyStore.getInstance("AndroidKeyStore");
            this.keyStore.load((KeyStore.LoadStoreParameter)null);
            return this.keyStore.getKey("VELRIFEN_ENCRYPTION_KEY4", (char[])null);
         } catch (UnrecoverableKeyException e) {
            int requests = counter + 1;
            String message = "UnrecoverableKeyException, counter: " + requests;
            LoggerManagerKt.log(AppState.context, "KeyHelper", message);
            if (requests >= 15) {
               throw e;
            } else {
               AppUtils.sleep(2000L);
               return this.getKeyWithRetry(requests);
            }
         }
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   // Rethrows a checked exception without declaring it.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
