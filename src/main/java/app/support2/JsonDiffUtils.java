/*
 * Compares two JSON texts member by member and reports each mismatch only through logs; nothing is
 * returned. compareJsonObjects walks the object with more members, recursing into nested objects
 * of more than one member and passing arrays of more than one element to compareArrays.
 * compareArrays removes duplicates, pairs up the remaining elements and sends object pairs back to
 * compareJsonObjects. Leaf values are compared as floats when the first one parses as a number,
 * and by Gson equality otherwise. reportDifference drops any mismatch whose key or parent key is
 * on the isIgnoredKey list before logging it with the trip id.
 */
package app.support2;

import android.content.Context;

import com.velrifen.core.logger.LoggerManagerKt;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Map;

public final class JsonDiffUtils {

    // compareArrays takes two Json arrarys (arg) as strings and calls compareJsonObjects for each pair
    public static void compareArrays(Context context, String[] arg, String key, String source, String tripId) {
        JsonParser parser = new JsonParser();
        // arg needs at least two entries, each holding JSON array text; a non-array makes
        // getAsJsonArray throw IllegalStateException, which this method does not catch.
        JsonElement jsonElement1 = parser.parse(arg[0]);
        JsonArray jsonArray1 = jsonElement1.getAsJsonArray();
        JsonElement jsonElement2 = parser.parse(arg[1]);
        JsonArray jsonArray2 = jsonElement2.getAsJsonArray();

        // Duplicates collapse first, so [1,1,2] against [1,2] gives two unique elements on each
        // side and passes the size check.
        ArrayList<JsonElement> uniqArray1 = toUniqueList(jsonArray1);
        ArrayList<JsonElement> uniqArray2 = toUniqueList(jsonArray2);

        if (uniqArray1.size() != uniqArray2.size()) {
            // A size mismatch reports both whole array texts once, with key used as both member
            // and parent key, and source as the memory/disk label.
            reportDifference(context, key, arg[0], arg[1], source, key, tripId);
        } else {
            // Pairs follow each HashSet's iteration order, not the arrays' original order. Pairs of
            // JSON objects go to compareJsonObjects; other elements are looked up in the second array.
            for (int i = 0; i < uniqArray1.size(); i++) {
                if (uniqArray1.get(i).isJsonObject() && uniqArray2.get(i).isJsonObject()) {
                    compareJsonObjects(context, uniqArray1.get(i).toString(), uniqArray2.get(i).toString(), key, source, tripId);
                } else if (!uniqArray2.contains(uniqArray1.get(i))) {
                    reportDifference(context, key, uniqArray1.get(i).toString(), uniqArray2.get(i).toString(), source, key, tripId);
                }
            }
        }
    }

    public static ArrayList<JsonElement> toUniqueList(JsonArray inputArray){
        // Deduplication relies on Gson's value-based equals and hashCode for JsonElement, and the
        // resulting order is the set's, not the array's.
        HashSet<JsonElement> hashSet = new HashSet<>(inputArray.size());
        for (JsonElement item: inputArray) {
            hashSet.add(item);
        }
        return new ArrayList<>(hashSet);
    }

    // isIgnoredKey identifies which elements are not important and should be ignored
    public static boolean isIgnoredKey(String key) {
        // Matching is exact and case-sensitive against the fixed names below, and the list is
        // rebuilt on every call.
        ArrayList<String> ignore = new ArrayList<String>();
        ignore.add("mDistanceBetweenTrips");
        ignore.add("UtcOffset");
        ignore.add("originLocation");
        ignore.add("destinationLocation");
        ignore.add("locationInfo");
        ignore.add("tripSettings");
        ignore.add("referenceConsumption");
        ignore.add("addressDestination");
        ignore.add("secondsProblems");
        ignore.add("addressOrigin");
        ignore.add("lastPointLat");
        ignore.add("lastPointLon");
        ignore.add("mAccelRecordingRatio");
        ignore.add("mLocationsDuringRecordingInDisk");
        ignore.add("mHalfDiagonal");
        ignore.add("mCenter");
        ignore.add("batteryConsumption");
        ignore.add("batteryLevel_tripEnd");
        ignore.add("batteryLevel_tripStart");
        ignore.add("consumptionData");
        ignore.add("batteryLevelsAvailable");
        return ignore.contains(key);

    }

    // compareJsonObjects takes as input two Json objects as strings and compares them.
    public static void compareJsonObjects(Context context, String firstString, String secondString, String key, String source, String tripId) {
        JsonParser parser = new JsonParser();
        JsonElement jsonElementFirst = parser.parse(firstString);
        JsonElement jsonElementSecond = parser.parse(secondString);
        // Both inputs must be JSON objects, or getAsJsonObject throws IllegalStateException, which
        // is not caught here.
        JsonObject jsonObjFirst = jsonElementFirst.getAsJsonObject();
        JsonObject jsonObjSecond = jsonElementSecond.getAsJsonObject();

        JsonObject elementsCount1; // will point to variable with more elements
        JsonObject elementsCount2; // will point to the other json object
        String elements1Location; // will point to the name of variable with more elements

        // Ties go to the first object. Only keys of the larger object are visited, so a key found
        // only in the smaller object is never reported; the label records which side was larger.
        if (jsonObjFirst.entrySet().size() >= jsonObjSecond.entrySet().size()) { // find variable with more members and make it elementsCount1 pointer
            elementsCount1 = jsonObjFirst;
            elementsCount2 = jsonObjSecond;
            elements1Location = "First is memory";
        } else {
            elementsCount1 = jsonObjSecond;
            elementsCount2 = jsonObjFirst;
            elements1Location = "First is disk";
        }

        for (Map.Entry<String, JsonElement> s : elementsCount1.entrySet()) {
            //If members only exist on one version
            if (elementsCount2.get(s.getKey()) == null) {
                // Reached only for an absent key; a member holding JSON null is present as
                // JsonNull and goes through the comparisons below.
                reportDifference(context, s.getKey(), s.getValue().toString(), null, elements1Location, key, tripId);
            } else {
                //If there is more than one member, recursive call
                if (s.getValue().isJsonObject() && s.getValue().getAsJsonObject().entrySet().size() > 1
                        && elementsCount2.get(s.getKey()).isJsonObject()) {
                    // Recursion needs a nested object with at least two members on this side. A
                    // smaller object is compared whole by the equality branch, so {"a":1} against
                    // {"a":2} is reported under its own key. On recursion, this key becomes the
                    // new parent key.
                    compareJsonObjects(context, s.getValue().toString(), (elementsCount2.get(s.getKey())).toString(), s.getKey(), source, tripId);
                } else {
                    //If it is an array, compare the arrays
                    if (s.getValue().isJsonArray() && s.getValue().getAsJsonArray().size() > 1
                            && elementsCount2.get(s.getKey()).isJsonArray()) {
                        // Arrays need at least two elements on this side to get here, and shorter
                        // ones are compared whole by equality. Element 0 always holds the larger
                        // object's value.
                        String[] elementsArray = {(s.getValue()).toString(), (elementsCount2.get(s.getKey())).toString()};
                        compareArrays(context, elementsArray, s.getKey(), elements1Location, tripId);
                    } else { // compare numbers, or other values by equality
                        try {
                            // toString keeps a JSON string's quotes, so "\"3.5\"" fails to parse
                            // and numeric strings fall to plain equality; true, false and null
                            // also fail to parse. Parsing to float rounds, so 16777217 and
                            // 16777216 both become 16777216.
                            Float num1 = parseFloatOrNull(s.getValue().toString());
                            if (num1 != null) {
                                Float num2 = parseFloatOrNull(elementsCount2.get(s.getKey()).toString());
                                if (!AppUtils.approxEqualsBoxed(num1, num2)) {
                                    reportDifference(context, s.getKey(), s.getValue().toString(), elementsCount2.get(s.getKey()).toString(), elements1Location, key, tripId);
                                }
                            } else {
                                if (!(s.getValue()).equals(elementsCount2.get(s.getKey()))) {
                                    reportDifference(context, s.getKey(), s.getValue().toString(), elementsCount2.get(s.getKey()).toString(), elements1Location, key, tripId);
                                }
                            }
                        } catch (Exception e) {
                            // A failure is logged with its key, and the loop moves on to the next
                            // member.
                            LoggerManagerKt.log(e);
                            LoggerManagerKt.log(context, "CompareArrays", "key " + s.getKey());
                            LoggerManagerKt.sendOneLog(context, "CompareArrays", "exception in compareArray");
                        }
                    }
                }
            }
        }
    }

    // reportDifference logs entry and sends a one log, unless the key or its parent is ignored
    public static void reportDifference(Context context, String key, String value1, String value2, String memDisk, String parentKey, String tripId) {
        // A listed parent key suppresses every difference reported directly beneath it, such as
        // any member of tripSettings.
        if (isIgnoredKey(key) || isIgnoredKey(parentKey))
            return;

        // A null value marks a member missing from the smaller object, as passed for absent keys
        // during the object walk.
        String strValue1 = value1 == null ? "not present" : value1;
        String strValue2 = value2 == null ? "not present" : value2;
        String entryLoc = "different entry in " + parentKey + ", " + memDisk;

        String result = entryLoc + "\n<br/>" + key + "\n<br/>" + strValue1 + "\n<br/>" + strValue2;
        LoggerManagerKt.log(context, "CompareArrays", result, "red");
        // The one-log carries only the key and the trip id; the differing values appear only in
        // the local log above.
        LoggerManagerKt.sendOneLog(context, 36, "memory/disk inconsistency in " + key + ", " + tripId);
    }

    /**
     * Returns null for null input or for any text Float.parseFloat rejects, since every exception
     * is caught.
     */
    public static Float parseFloatOrNull(String s) {
        Float f;
        try {
            f = Float.parseFloat(s);
        } catch (Exception e) {
            f = null;
        }
        return f;
    }
}
