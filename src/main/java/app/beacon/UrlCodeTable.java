package app.beacon;

import android.util.SparseArray;

/**
 * The code tables of an Eddystone-URL frame (BeaconsManager.processIncomingBeacon): kind 0 the
 * URL scheme prefixes, kind 1 the expansions of the encoded URL bytes, as the Eddystone-URL format
 * defines them.
 */
public final class UrlCodeTable extends SparseArray<String> {

    public UrlCodeTable(int kind) {
        if (kind == 0) {
            put(0x00, "http://www.");
            put(0x01, "https://www.");
            put(0x02, "http://");
            put(0x03, "https://");
            put(0x04, "urn:uuid:");
        } else {
            String[] domains = {".com", ".org", ".edu", ".net", ".info", ".biz", ".gov"};
            for (int i = 0; i < domains.length; i++) {
                put(i, domains[i] + "/");
                put(i + domains.length, domains[i]);
            }
        }
    }
}
