// Stand-in for the Marketing Cloud SDK (not served): callback of SFMCSdk.requestSdk.
package com.salesforce.marketingcloud.sfmcsdk;

public interface SFMCSdkReadyListener {
  void ready(SFMCSdk sdk);
}
