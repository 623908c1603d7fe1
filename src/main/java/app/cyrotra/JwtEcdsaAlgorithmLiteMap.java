/*
 * Adapts JwtEcdsaAlgorithm's number lookup to the shaded protobuf EnumLiteMap interface, so
 * generic enum code can use it.
 */
package app.cyrotra;

import com.google.crypto.tink.proto.JwtEcdsaAlgorithm;
import com.google.crypto.tink.shaded.protobuf.Internal;

// Resolves protobuf enum numbers to JwtEcdsaAlgorithm values.
public final class JwtEcdsaAlgorithmLiteMap implements Internal.EnumLiteMap {
    @Override
    public final Internal.EnumLite findValueByNumber(int number) {
        // Delegates to forNumber, so an unknown number gets whatever forNumber returns.
        return JwtEcdsaAlgorithm.forNumber(number);
    }
}
