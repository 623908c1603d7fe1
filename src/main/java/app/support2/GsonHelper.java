/*
 * Holds one shared Gson instance that writes every byte[] as a single Base64 string and reads it
 * back the same way. Because the adapter is registered as a type hierarchy adapter, it replaces
 * Gson's default handling, which would write the bytes as a JSON number array.
 */
package app.support2;

import android.util.Base64;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

public final class GsonHelper {
    public static final Gson GSON = new GsonBuilder().registerTypeHierarchyAdapter(byte[].class, new ByteArrayJsonAdapter()).create();

    public static class ByteArrayJsonAdapter implements JsonSerializer<byte[]>, JsonDeserializer<byte[]> {
        @Override
        public final JsonElement serialize(byte[] src, Type typeOfSrc, JsonSerializationContext context) {
            // NO_WRAP keeps the encoded text free of line breaks, so each array becomes one plain
            // JSON string.
            return new JsonPrimitive(Base64.encodeToString(src, Base64.NO_WRAP));
        }

        @Override
        public final byte[] deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
            String encoded = json.getAsString();
            // The element must hold a string, and malformed Base64 makes Base64.decode throw
            // IllegalArgumentException.
            return Base64.decode(encoded, Base64.NO_WRAP);
        }
    }
}
