// Stand-in for the Marketing Cloud SDK's push module (not served): holds the FCM token and the
// messages it was handed.
package com.salesforce.marketingcloud.sfmcsdk.modules.push;

import com.google.firebase.messaging.RemoteMessage;
import com.salesforce.marketingcloud.messages.iam.InAppMessageManager;
import java.util.ArrayList;
import java.util.List;

public final class PushModuleInterface {
  private final InAppMessageManager inAppMessageManager;
  private final PushMessageManager pushMessageManager = new PushMessageManager();

  public PushModuleInterface(InAppMessageManager inAppMessageManager) {
    this.inAppMessageManager = inAppMessageManager;
  }

  public InAppMessageManager getInAppMessageManager() {
    return inAppMessageManager;
  }

  public PushMessageManager getPushMessageManager() {
    return pushMessageManager;
  }

  public static final class PushMessageManager {
    public String pushToken;
    public final List<RemoteMessage> received = new ArrayList<>();

    public void setPushToken(String token) {
      pushToken = token;
    }
  }
}
