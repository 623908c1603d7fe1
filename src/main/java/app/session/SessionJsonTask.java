/*
 * Performs one conversion on data, chosen by type. Type 0 passes a b_2 to e_2.h and returns the
 * same object. Types 1 and 2 go to toJson, and types 3 and 4 go to parseConfig; each helper
 * switches on type again to split the pair. Any other type serializes a SessionsConfig into a JSON
 * string. data must be of the class the chosen branch casts to, or a ClassCastException is thrown.
 */
package app.session;

import com.instabug.bug.screenshot.viewhierarchy.b_2;
import com.instabug.bug.screenshot.viewhierarchy.e_2;
import com.instabug.library.internal.utils.stability.execution.ReturnableExecutable;
import com.instabug.library.model.session.SessionMapper;
import com.instabug.library.model.session.SessionRemoteEntity;
import com.instabug.library.model.session.SessionsBatchDTO;
import com.instabug.library.model.session.config.SessionsConfig;
import com.instabug.library.model.session.config.SessionsConfigMapper;
import com.instabug.library.q_2;
import com.instabug.library.util.InstabugSDKLogger;

import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class SessionJsonTask implements ReturnableExecutable {

    public final Object data;
    public final int type;

    public SessionJsonTask(Object data, int type) {
        this.type = type;
        this.data = data;
    }

    // type selects the work: 0 view hierarchy, 1-2 session JSON, 3-4 config parsing, otherwise config serialization
    @Override
    public final Object execute() throws JSONException {
        switch (type) {
            case 0:
                b_2 remoteEntity = (b_2) data;
                e_2.h(remoteEntity);
                return remoteEntity;
            case 1:
                return toJson();
            case 2:
                return toJson();
            case 3:
                return parseConfig();
            case 4:
                return parseConfig();
            default:
                SessionsConfig sessionsConfig = (SessionsConfig) data;
                // Fields a, b and c are written under the same keys that parseConfig reads for
                // type 4, so this output round-trips through that branch once wrapped in a
                // JSONObject.
                int syncIntervalInMins = sessionsConfig.a;
                JSONObject jSONObject = new JSONObject();
                jSONObject.put("interval", syncIntervalInMins);
                jSONObject.put("max_number", sessionsConfig.b);
                jSONObject.put("mode", sessionsConfig.c);
                return jSONObject.toString();
        }
    }

    /**
     * Type 3 parses a JSON string through SessionsConfigMapper; any other type, reached only with
     * 4, reads an already-built JSONObject.
     */
    public final SessionsConfig parseConfig() throws JSONException {
        switch (type) {
            case 3:
                // A malformed string throws JSONException, which propagates out of execute.
                JSONObject jsonObject = new JSONObject((String) data);
                return SessionsConfigMapper.map(jsonObject);
            default:
                JSONObject jSONObject2 = (JSONObject) data;
                // Missing or non-numeric keys fall back to defaults: {"interval":60} yields
                // interval 60, max_number 10, mode 2.
                int interval = jSONObject2.optInt("interval", 720);
                int maxSessions = jSONObject2.optInt("max_number", 10);
                int syncMode = jSONObject2.optInt("mode", 2);
                return new SessionsConfig(interval, maxSessions, syncMode);
        }
    }

    /**
     * Type 1 converts one SessionRemoteEntity's map; any other type, reached only with 2, builds a
     * batch payload from a SessionsBatchDTO.
     */
    public final JSONObject toJson() throws JSONException {
        switch (type) {
            case 1:
                JSONObject result = new JSONObject();
                for (Map.Entry<String, Object> entry : ((SessionRemoteEntity) data).getMap().entrySet()) {
                    // The stitched_session_lead entry is dropped unless q_2.c().h() returns true.
                    // Every other entry is copied with its value converted by
                    // SessionMapper.extractJsonValue.
                    if (!q_2.c().h() && entry.getKey() != null && entry.getKey().equals("stitched_session_lead")) {
                    } else {
                        result.put(entry.getKey(), SessionMapper.extractJsonValue(entry.getValue()));
                    }
                }
                return result;

            default:
                JSONObject result2 = new JSONObject();
                SessionsBatchDTO batchDto = (SessionsBatchDTO) data;
                String mdpConfigurations = batchDto.getProductionUsage();
                // A null or empty production-usage string adds no key. An unparseable one is
                // logged and skipped, so the rest of the batch still serializes.
                if (mdpConfigurations == null || mdpConfigurations.isEmpty()) {
                } else {
                    try {
                        result2.put("production_usage", new JSONObject(mdpConfigurations));
                    } catch (JSONException e) {
                        InstabugSDKLogger.e("IBG-Core", e.getClass().getSimpleName(), e);
                    }
                }
                // Common keys are put after production_usage, and put replaces existing keys. A
                // common key named production_usage would overwrite it, and sessions, written
                // last, would replace any common key of that name.
                for (Map.Entry<String, Object> entry2 : batchDto.getCommonKeys().entrySet()) {
                    result2.put(entry2.getKey(), SessionMapper.extractJsonValue(entry2.getValue()));
                }
                JSONArray batchedSessions = new JSONArray();
                // Each session becomes one array element, in the order getSessions returns them.
                for (SessionRemoteEntity sessionRemote : batchDto.getSessions()) {
                    batchedSessions.put(SessionMapper.toJson(sessionRemote));
                }
                result2.put("sessions", batchedSessions);
                return result2;
        }
    }
}
