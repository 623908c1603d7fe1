// Stand-in for the Marketing Cloud SDK's identity (not served): the profile the user is registered
// under.
package com.salesforce.marketingcloud.sfmcsdk;

public final class Identity {
  public String profileId;

  public void setProfileId(String profileId) {
    this.profileId = profileId;
  }
}
