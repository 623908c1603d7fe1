/*
 * Holds one log message with its level and millisecond timestamp, and turns it into a JSONObject
 * under the keys log_message, log_message_level and log_message_date.
 */
package app.logging.tasks;

import androidx.annotation.NonNull;

import com.instabug.library.util.InstabugSDKLogger;

import org.json.JSONException;
import org.json.JSONObject;

public final class LogEntry {

    public String message;
    public LogLevel level;
    public long timestamp;

    public LogEntry() {
    }

    @NonNull
    public final JSONObject toJson() {
        JSONObject jSONObject = new JSONObject();
        try {
            // With org.json, putting a null message removes the key rather than storing null.
            jSONObject.put("log_message", this.message);
            // A null level leaves the key out.
            if (this.level != null) {
                jSONObject.put("log_message_level", this.level.toString());
            }
            jSONObject.put("log_message_date", this.timestamp);
        } catch (JSONException e) {
            // The partly filled object is still returned, so toJson never returns null.
            InstabugSDKLogger.e("IBG-Core", "Error while parsing instabug logs", e);
        }
        return jSONObject;
    }
}
