// Stand-in for the Marketing Cloud SDK's FCM service (not served): hands the messages and tokens
// that the app's FirebaseService forwards to it to the push module.
package com.salesforce.marketingcloud.messages.push;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdk;

public class MCFirebaseMessagingService extends FirebaseMessagingService {
  @Override
  public void onMessageReceived(RemoteMessage message) {
    SFMCSdk.requestSdk(sdk -> sdk.mp(push -> push.getPushMessageManager().received.add(message)));
  }

  @Override
  public void onNewToken(String token) {
    SFMCSdk.requestSdk(sdk -> sdk.mp(push -> push.getPushMessageManager().setPushToken(token)));
  }
}
