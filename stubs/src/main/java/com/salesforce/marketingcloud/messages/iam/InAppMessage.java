// Stand-in for the Marketing Cloud SDK's in-app message (not served).
package com.salesforce.marketingcloud.messages.iam;

public final class InAppMessage {
  public final String id;
  public final String title;

  public InAppMessage(String id, String title) {
    this.id = id;
    this.title = title;
  }
}
