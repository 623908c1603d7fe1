/*
 * Describes one row of a settings list: its kind, its text and image resource ids, its right-hand
 * text options and the shared-preference key with default values. The short constructors fill in
 * action-row defaults and delegate to the full constructor. Title and subtitle strings are
 * resolved from resource ids through a Context when they are asked for.
 */
package com.velrifen.core.trips;

import android.content.Context;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;

@Keep
public class SettingsListObject {

  public static final String LISTTYPE_DIVIDER = "divider";

  public static final String LISTTYPE_ACTION = "action";

  public static final String LISTTYPE_ONOFF_V2 = "onoff_v2";

  public static final String LISTTYPE_MULTIPLE_OPTIONS = "multipleOptions";

  @Deprecated public static final String LISTTYPE_ONOFF_INT_ID = "onoff_int";

  @Deprecated public static final String LISTTYPE_ONOFF = "onoff";

  public static final String LISTTYPE_STATIC = "static";

  @Expose public int settingId;

  public String type;

  public int stateImageId;

  public Boolean toShow;

  public int screen;

  public int titleId;

  public String title_alpha;

  public String title;

  public String valueUnits;

  public int rhsTxtId;

  private String subtitle;

  public int settingIconId;

  public int rhsImageId;

  public int stateImageTint;

  public boolean isEnabled  = true;

  public boolean showProgressCircle;

  public boolean settingValue;

  public String sharedPrefKey;

  public String sharedPrefKeyDefault_string;

  public int sharedPrefKeyDefault_int;

  public String sharedPrefValue_string;

  public int sharedPrefValue_int;

  public int rhtSideTxtSize;

  public String rightHandSideText;

  public boolean showRightSideText;

  public boolean rightSideTextCaps;

  public int importance;

  /**
   * -1 means no subtitle resource.
   */
  int internalSubTitleId;

  public SettingsListObject(int settingId,
                            int titleId,
                            String title,
                            int subTitleId,
                            int id) {
    // Action row shown on screen -1, with no preference key, a caps right-hand text of size 16,
    // and -1 for every remaining id and importance.
    this(settingId,
        -1,
        Boolean.TRUE,
        titleId,
        title,
        null,
        subTitleId,
        id,
        LISTTYPE_ACTION,
        null,
        null,
        -1,
        true,
        true,
        16,
        -1,
        -1,
        -1,
        -1, -1);
  }

  public SettingsListObject(int settingId,
                            int titleId,
                            String title,
                            int subTitleId,
                            int rightHandSideId,
                            int id,
                            int importance,
                            int imageId, int alphaTitle) {
    // Same defaults as the short action constructor, plus a caller-supplied right-hand text id,
    // importance and image id.
    this(settingId,
         -1,
         Boolean.TRUE,
         titleId,
         title,
         null,
         subTitleId,
         id,
         LISTTYPE_ACTION,
         null, null,
         -1,
         true,
         true,
         16,
         rightHandSideId, -1,
         importance,
         imageId, alphaTitle);
  }

  public SettingsListObject(int settingId, int screen, Boolean toShow, int titleId, int subTitleId, int id,
                            String settingType, String sharedPrefKey, String sharedPrefKeyDefault_string,
                            int sharedPrefKeyDefault_int, boolean showRightSideText, boolean rightSideTextCaps, int rhtSideTxtSize) {

    // Leaves title null, so getTitle resolves it from titleId; importance here is 0 rather than
    // -1.
    this(settingId, screen, toShow, titleId, null, null, subTitleId, id, settingType, sharedPrefKey,
        sharedPrefKeyDefault_string, sharedPrefKeyDefault_int, showRightSideText, rightSideTextCaps, rhtSideTxtSize,
        -1, -1, 0, -1, -1);
  }

  public SettingsListObject(int settingId, int screen, Boolean toShow, int titleId, String title,
                            String title_alpha, int subTitleId, int id,
                            String settingType, String sharedPrefKey, String sharedPrefKeyDefault_string,
                            int sharedPrefKeyDefault_int, boolean showRightSideText, boolean rightSideTextCaps,
                            int rhtSideTxtSize, int rhsTxtId, int subtitleId,
                            int importance, int rhsImageId, int alphaTitle) {
    this.settingId = settingId;
    this.screen = screen;
    this.toShow=toShow;
    this.titleId = titleId;
    this.title=title;
    internalSubTitleId = subTitleId;
    settingIconId = id;
    this.type = settingType;
    this.sharedPrefKeyDefault_string = sharedPrefKeyDefault_string;
    this.sharedPrefKeyDefault_int = sharedPrefKeyDefault_int;
    this.sharedPrefKey = sharedPrefKey;
    this.rightSideTextCaps = rightSideTextCaps;
    this.showRightSideText = showRightSideText;
    this.rhtSideTxtSize = rhtSideTxtSize;
    this.rhsTxtId = rhsTxtId;
    this.importance = importance;
    this.rhsImageId = rhsImageId;
    this.title_alpha = title_alpha;
    // State image and tint always start at -1; no constructor sets them.
    this.stateImageId = -1;
    this.stateImageTint = -1;
  }

  /**
   * A string set through setSubtitle wins. Otherwise the resource id is resolved on every call and
   * not stored, so a -1 id gives null.
   */
  public String getSubtitle(Context context) {
    if (subtitle != null) {
      return subtitle;
    }

    if (internalSubTitleId == -1) {
      return null;
    }

    return context.getString(internalSubTitleId);
  }

  public String getTitle(Context context) {
    // The resolved title is stored, so later calls return the same string even with another
    // Context.
    if (title == null) {
      title = context.getString(titleId);
    }

    return title;
  }

  public boolean hasSubtitle() {

    // Gives the same answer as a null check on getSubtitle, without needing a Context.
    return subtitle != null || internalSubTitleId != -1;
  }

  /**
   * it is used to override the internal value.
   */
  public void setSubtitle(String subtitle) {
    this.subtitle   = subtitle;
  }
}
