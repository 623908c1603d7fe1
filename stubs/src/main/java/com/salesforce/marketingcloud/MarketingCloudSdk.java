// Stand-in for the Salesforce Marketing Cloud SDK's legacy entry point (not served), with only the
// members the app calls. There is no Marketing Cloud back end: messages reach the in-app manager
// through InAppMessageManager.deliver.
package com.salesforce.marketingcloud;

import com.salesforce.marketingcloud.messages.iam.InAppMessageManager;
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdk;

public final class MarketingCloudSdk {
  public final MarketingCloudConfig config;

  private final InAppMessageManager inAppMessageManager = new InAppMessageManager();

  public MarketingCloudSdk(MarketingCloudConfig config) {
    this.config = config;
  }

  public InAppMessageManager getInAppMessageManager() {
    return inAppMessageManager;
  }

  /** Calls the listener once SFMCSdk.configure has set up the SDK. */
  public static void requestSdk(WhenReadyListener listener) {
    SFMCSdk.requestSdk(sdk -> listener.ready(sdk.getMarketingCloudSdk()));
  }

  public interface WhenReadyListener {
    void ready(MarketingCloudSdk sdk);
  }
}
