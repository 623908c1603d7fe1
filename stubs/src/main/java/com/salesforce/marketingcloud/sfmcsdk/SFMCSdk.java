// Stand-in for the Marketing Cloud SFMCSdk entry point (not served): configure sets up one
// in-process SDK; requestSdk calls back at once when configured, otherwise once configure runs.
package com.salesforce.marketingcloud.sfmcsdk;

import android.content.Context;
import com.salesforce.marketingcloud.MarketingCloudConfig;
import com.salesforce.marketingcloud.MarketingCloudSdk;
import com.salesforce.marketingcloud.sfmcsdk.modules.push.PushModuleInterface;
import com.salesforce.marketingcloud.sfmcsdk.modules.push.PushModuleReadyListener;
import java.util.ArrayList;
import java.util.List;

public final class SFMCSdk {
  private static SFMCSdk sdk;
  private static final List<SFMCSdkReadyListener> waiting = new ArrayList<>();

  private final Identity identity = new Identity();
  private final MarketingCloudSdk marketingCloudSdk;
  private final PushModuleInterface pushModule;

  private SFMCSdk(MarketingCloudConfig config) {
    marketingCloudSdk = new MarketingCloudSdk(config);
    pushModule = new PushModuleInterface(marketingCloudSdk.getInAppMessageManager());
  }

  public Identity getIdentity() {
    return identity;
  }

  public MarketingCloudSdk getMarketingCloudSdk() {
    return marketingCloudSdk;
  }

  public void mp(PushModuleReadyListener listener) {
    listener.ready(pushModule);
  }

  public static synchronized void configure(Context context, MarketingCloudConfig pushModuleConfig) {
    // The context argument is ignored in this stub, unlike the real SDK, which uses the context it
    // is given to initialize.
    sdk = new SFMCSdk(pushModuleConfig);
    List<SFMCSdkReadyListener> ready = new ArrayList<>(waiting);
    waiting.clear();
    for (SFMCSdkReadyListener listener : ready) listener.ready(sdk);
  }

  public static synchronized void requestSdk(SFMCSdkReadyListener listener) {
    if (sdk != null) listener.ready(sdk);
    else waiting.add(listener);
  }
}
