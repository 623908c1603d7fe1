package com.velrifen.core.trips;

/*
 Actions that could be done by app
 */
public class ActionType {
    //==== general
    public String notificationTitle, notificationSubtitle, notificationTarget;
    public int type;
    public long delay;
    public boolean show;

    /**
     * False unless a caller sets it; no constructor changes it.
     */
    public boolean executeEvenIfNotLogged = false;
    public int id;

    //===== dialog
    public String dialogTitle, dialogSubtitle, dialogPositiveButton, dialogNegativeButton, positiveButtonAction;
    public int intParam;  //in order to pass integer parameter

    public ActionType() {
    }

    /**
     * Leaves type, delay and id at 0, show false and the dialog fields null.
     */
    public ActionType(String notificationTitle, String notificationSubtitle) {
        this.notificationTitle = notificationTitle;
        this.notificationSubtitle = notificationSubtitle;
    }

}
