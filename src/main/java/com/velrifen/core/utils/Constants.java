/*
 * Holds integer codes shared across the core: result and error codes, two on/off mode values,
 * NO_EMAIL, VIN_LIMIT, and the minimum and target SDK levels.
 */
package com.velrifen.core.utils;

import androidx.annotation.Keep;

public class Constants {

    /**
     * NO_ERROR is -1, while every error and warning code below is positive.
     */
    @Keep
    public static final int NO_ERROR = -1;

    @Keep
    public static final int ERROR_NO_INTERNET = 1;

    @Keep
    public static final int ERROR_USER_ALREADY_EXISTS = 3;

    @Keep
    public static final int ERROR_WRONG_LOGIN_CREDENTIALS = 4;

    @Keep
    public static final int ERROR_INVALID_STATE = 6;

    @Keep
    public static final int USER_LOGGED_OUT = 7;

    @Keep
    public static final int ERROR_TERMS = 22;

    @Keep
    public static final int ERROR_SHOW_TERMS = 23;

    @Keep
    public static final int ERROR_ONGOING_CALL = 13;

    @Deprecated
    @Keep
    public static final int ERROR_LOADING_SNAP = 11;

    @Keep
    public static final int ERROR_TOO_MANY_VEHICLES = 24;

    @Keep
    public static final int ERROR_TRYING_TO_REMOVE_SELECTED_VEHICLE = 25;

    @Keep
    public static final int ERROR_ACCOUNT_SCHEDULED_FOR_REMOVAL = 30;

    @Keep
    public static final int ERROR_INVALID_DATA = 31;

    @Keep
    public static final int WARNING_LOCATIONS_ARE_NOT_SNAPPED = 32;

    @Keep
    public static final int ERROR_LOCATIONS_ARE_NOT_AVAILABLE = 29;

    @Keep
    public static final int ERROR_INVALID_REGION = 33;

    @Keep
    public static final int ERROR_OTHER = 19;

    /**
     * These values overlap the error codes above: MODE_ON equals ERROR_NO_INTERNET at 1, and
     * NO_EMAIL equals ERROR_WRONG_LOGIN_CREDENTIALS at 4. Compare a number only against constants
     * from the group it came from.
     */
    @Keep
    public static final int MODE_ON = 1;

    @Keep
    public static final int MODE_OFF = 2;

    @Keep
    public static final int NO_EMAIL = 4;

    @Keep
    public static final int VIN_LIMIT = 5;

    @Keep
    public static final int MIN_SDK_VERSION = 23;

    @Keep
    public static final int TARGET_SDK_VERSION = 33;

    /**
     * The class only holds static constants and cannot be instantiated from outside.
     */
    private Constants() {}
}
