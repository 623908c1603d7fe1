/*
 * Pairs a notification template body with its list of tags, both set together by the constructor.
 */
package com.microsoft.windowsazure.mobileservices.notifications;

import java.util.List;

public final class InstallationTemplate {
    public String body;

    public List<String> tags;

    public InstallationTemplate(String body, List<String> tags) {
        this.body = body;
        this.tags = tags;
    }
}
