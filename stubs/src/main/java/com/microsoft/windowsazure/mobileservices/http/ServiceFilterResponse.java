// Stand-in for the Azure Mobile Services Android client (not served): a server response (status line,
// headers, body).
package com.microsoft.windowsazure.mobileservices.http;

import com.squareup.okhttp.Protocol;
import com.squareup.okhttp.internal.http.StatusLine;
import java.util.List;
import java.util.Map;

public class ServiceFilterResponse {
    private final StatusLine status;
    private final Map<String, List<String>> headers;
    private final String content;

    public ServiceFilterResponse(int code, String message, Map<String, List<String>> headers, String content) {
        // The protocol is fixed at HTTP/1.1 here, while the Azure client's response takes it from
        // the actual reply.
        this.status = new StatusLine(Protocol.HTTP_1_1, code, message == null ? "" : message);
        this.headers = headers;
        this.content = content;
    }

    public StatusLine getStatus() {
        return status;
    }

    public Map<String, List<String>> getHeaders() {
        return headers;
    }

    public String getContent() {
        return content;
    }
}
