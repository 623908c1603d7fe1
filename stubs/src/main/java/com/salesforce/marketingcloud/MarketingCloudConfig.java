// Stand-in for the Salesforce Marketing Cloud SDK's config (com.salesforce.marketingcloud:
// marketingcloudsdk, not served), with only the members the app calls.
package com.salesforce.marketingcloud;

import android.content.Context;

public final class MarketingCloudConfig {
  public final String applicationId;
  public final String accessToken;

  private MarketingCloudConfig(String applicationId, String accessToken) {
    this.applicationId = applicationId;
    this.accessToken = accessToken;
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private String applicationId = "";
    private String accessToken = "";

    public Builder setApplicationId(String applicationId) {
      this.applicationId = applicationId;
      return this;
    }

    public Builder setAccessToken(String accessToken) {
      this.accessToken = accessToken;
      return this;
    }

    /**
     * Never checks the settings and ignores the context; the SDK's build throws
     * IllegalStateException on invalid settings.
     */
    public MarketingCloudConfig build(Context context) {
      return new MarketingCloudConfig(applicationId, accessToken);
    }
  }
}
