// Stand-in for the Marketing Cloud SDK (not served): callback of SFMCSdk.mp.
package com.salesforce.marketingcloud.sfmcsdk.modules.push;

public interface PushModuleReadyListener {
  void ready(PushModuleInterface sdk);
}
