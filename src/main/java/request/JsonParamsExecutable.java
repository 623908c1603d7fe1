/*
 * Copies every top-level key of a JSONObject into a Request.Builder as a RequestParameter and
 * returns the built request; nested objects are passed on as values without being flattened.
 */
package request;

import com.instabug.library.internal.utils.stability.execution.ReturnableExecutable;
import com.instabug.library.networkv2.request.Request;
import com.instabug.library.networkv2.request.RequestParameter;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public final class JsonParamsExecutable implements ReturnableExecutable {
    public final Request.Builder builder;
    public final JSONObject params;

    public JsonParamsExecutable(JSONObject jSONObject, Request.Builder builder) {
        this.params = jSONObject;
        this.builder = builder;
    }

    @Override // com.instabug.library.internal.utils.stability.execution.ReturnableExecutable
    public final Object execute() throws JSONException {
        JSONObject jSONObject = this.params;
        Iterator<String> keys = jSONObject.keys();
        while (true) {
            // The builder is changed in place, so running execute twice on one instance adds each
            // parameter a second time; an empty object builds the request from whatever the
            // builder already held.
            Request.Builder builder = this.builder;
            if (!keys.hasNext()) {
                return builder.build();
            }
            String next = keys.next();
            builder.addParameter(new RequestParameter<>(next, jSONObject.get(next)));
        }
    }
}
