/*
 * Decides whether a soft trip should be opened, kept, ended, reopened or cleaned. onLocation and
 * onAccelModelUpdate run under one lock and refresh cached inputs: the latest location, a
 * per-window speed snapshot, per-window accelerometer averages and the latest activity record. The
 * decision methods read those caches. For a suspect trip, takeDecisionIfSuspectLocked combines
 * takeDecision with a vote history. For a recording trip, timer ticks call takeDecisionIfSuspect,
 * which ends the trip on weak evidence. For a processed trip, takeDecisionIfProcessed cleans it,
 * keeps it or reopens it. Trip confidence comes from a linear model of accelerometer level and
 * speed plus several corrections, and is stored in static arrays that every instance shares.
 */
package com.velrifen.core.trips;

import android.content.Context;

import com.velrifen.core.Classification;
import com.velrifen.core.VelrifenSettings;
import com.velrifen.core.VelrifenUser;
import com.velrifen.core.logger.LoggerManagerKt;
import com.velrifen.core.objects.ActivityRecord;
import com.velrifen.core.objects.BoundingBox;
import com.velrifen.core.objects.LocationPairSpeed;
import com.velrifen.core.objects.SampleAverage;
import com.velrifen.core.objects.SpeedEstimate;
import com.velrifen.core.objects.TaggedFlag;

import java.util.ArrayList;
import java.util.Date;

import beacon.AltBeaconsManager;
import beacon.BeaconsManager;
import beacon.KeywordMatcher;
import activity.ActivityRecognitionManager;
import activity.AndroidSensorsManager;
import activity.LocationTracker;
import app.support2.AppUtils;
import app.support2.BuildFlags;
import app.support2.SessionTimer;

/**
 * Decides whether a suspect or processed trip should be opened, kept, reopened or cleaned.
 */

public class SofttripDecider {

    /**
     * Compile-time switch for the extra decision logs in mode 3 and in the confidence correction.
     */
    private final static boolean DEBUG = false;

    /**
     * The trip this decider belongs to. Its state, timestamps and distance feed every rule, and
     * its open, clean, end and reopen methods carry out the results.
     */
    private SoftTripType trip;

    /**
     * last received location
     */
    private volatile LocationInfo lastLocation;
    /**
     * Speed snapshot for the latest data timestamp, with pairs indexed by window. It is rebuilt on
     * each location and on each accelerometer update once a location exists. Window 1 is the one
     * the code calls 60sec and window 2 the one it calls 120sec or 2min.
     */
    private volatile SpeedEstimate locations;
    /**
     * Accelerometer averages per window, computed by accelModel at the reference timestamp. It
     * stays null until an accelerometer update or a location arrives after a model is set.
     */
    private volatile SampleAverage[] accelSamples;
    /**
     * Latest activity record. Its getConfidence(0) is compared against 30, 70 and 80 in the rules
     * below.
     */
    private volatile ActivityRecord arSample;

    /**
     * Wall-clock time of the last data arrival. It is set before the lock is taken, so a blocked
     * update still counts as fresh data for getLastDataTs.
     */
    private long lastUpdateTime;
    private Context context;

    /**
     * Confidence after all corrections, per window. It is static, so every decider writes to and
     * reads the same array. Index 1 backs isConfident and the stopped-user rule.
     */
    public final static float[] tripConfidences = new float[ActivityRecognitionManager.getDefaultIntervals().length];
    /**
     * Confidence straight from the linear model and bounding-box check, before the
     * reference-location, geofence, Bluetooth, beacon and walk corrections.
     */
    public final static float[] rawConfidences = new float[ActivityRecognitionManager.getDefaultIntervals().length];
    /**
     * Vote history read by updateDecisionHistory. A trip is opened or reopened only after two true
     * votes fall within the retained window.
     */
    private final ArrayList<Boolean> decisionHistory = new ArrayList<>(10); // newest decision first
    /**
     * Bounding box of the trip locations. It is rebuilt only while the confidence check runs on a
     * recording suspect trip with confidence at or above 1, and set to null otherwise.
     */
    private BoundingBox boundingBox;

    /**
     * Last accelerometer model received. onLocation uses it to recompute the windows at each new
     * location time.
     */
    private ActivityRecognitionManager accelModel;
    /**
     * First timestamp of the reference location pair used by the last high-confidence evaluation
     * of window 1 or 2. A repeat of the same pair caps the next result at 0.69.
     */
    private long lastReferenceTs;
    /**
     * Wall-clock time of the last strong confidence. It is set when window 1 reaches 1.0 and on
     * reopen. For 2 minutes after it, a low confidence on a recording trip is raised by 0.7.
     */
    private long lastHighConfidenceTs;

    /**
     * The context comes from the trip, so it is valid as long as the trip's own context is.
     */
    public SofttripDecider(SoftTripType softTripType) {
        this.trip = softTripType;
        this.context = trip.getContext();
    }

    public void onLocation(LocationInfo location) {
        // start is taken before synchronized, so checkLockTime measures how long this call waited
        // for the lock.
        long start = lastUpdateTime = System.currentTimeMillis();
        synchronized (lock) {
            checkLockTime(start);

            lastLocation = location;
            // The snapshot is recomputed at the location's own time rather than at the current
            // wall-clock time.
            locations = trip.updateSpeedSnapshot(lastLocation.time);
            if (accelModel != null) {
                // Accelerometer windows follow each location only after onAccelModelUpdate has
                // supplied a model. Until then accelSamples keeps its last value or null.
                accelSamples = accelModel.computeForReferenceTs(location.time);
            }
        }
    }

    /** The speed snapshot of the latest location. */
    public SpeedEstimate getSnapshot() {
        // Returns the cached snapshot without taking the lock, which the volatile field allows.
        return locations;
    }

    public long getLastDataTs() {
        return lastUpdateTime;
    }

    /** Every 15 s of a recording (YodaService's trip timer): the recording decision runs without waiting for a location. */
    public void onTimerFired(long ts) {
        // Only state 1 runs the recording decision on a timer tick. Any other state ignores the
        // tick.
        if (trip.state == 1) takeDecisionIfSuspect(ts);
    }

    /**
     * Returns 1 to open, 2 to clean or 0 to do nothing. The rules are checked in order and the
     * first match wins, so airplane mode and a recent walk event win over any evidence of driving.
     */
    public Decision takeDecision(long ts) {
        boolean isAirplaneMode = com.velrifen.core.util_private.Utils.isAirplaneModeOn(context);
        if (isAirplaneMode) {
            return new Decision(2, "Airplane mode is ON");
        } else if (trip.hadWalkEventRecently(4)) {
            return new Decision(2, "walking event " + trip.getLastWalkEvent().toString());
        }

        // Mode 0 is the full recording rule, with its threshold derived from the trip state by
        // stateToCode.
        TaggedFlag dummy = getDecisionForMode(ts, 0);
        if (dummy.flag) {
            // With beacon-assisted recording enabled and no connected Bluetooth device, opening is
            // held back while beacon ranging runs or during the first 2 minutes of the trip. After
            // 2 minutes without ranging, the code logs and falls through to open.
            if (BeaconsManager.instance.isBeaconAssistedRecordingEnabled(context) && !trip.hasConnectedBt()) {
                if (AltBeaconsManager.instance.rangingActive) {
                    return new Decision(0, "Velrifen for Fleets is activated but no beacon is present");
                }
                // 2 * 60 * 1000 = 120000 ms, which is 2 minutes of trip duration.
                if (trip.getTripDuration() < 2 * 60 * 1000) {
                    return new Decision(0, "Velrifen for Fleets is activated but beacon scanning not working. " +
                            "Will do nothing for the time being");
                }
                LoggerManagerKt.log(context, "SofttripDecision", "Beacons should be working properly but are not." +
                        "Will not prevent the sdk from recording trips");
            }
            return new Decision(1, dummy.tag);
        }

        // A stopped user is someone still within 50 of the first good trip location more than 60 s
        // after the start. See hasUserBeenStopped.
        Boolean hasUserBeenStopped = hasUserBeenStopped(ts);

        Boolean isArWeak;
        if (hasUserBeenStopped) {
            // The activity is weak when there is no record or its confidence is below 70. With
            // window 1 confidence at or below 0.5 as well, the trip is cleaned. For example, an AR
            // value of 65 with a confidence of 0.4 gives clean.
            isArWeak = arSample == null || arSample.getConfidence(0) < 70;
            if (isArWeak && tripConfidences[1] <= 0.5f) {
                return new Decision(2, "user is stopped and AR is not strong enough");
            }
        } else {
            // null marks that the stopped check did not apply. It appears that way in the
            // do-nothing reason.
            isArWeak = null;
        }

        // The cleaning rules below run only when neither location, activity nor distance looks
        // strong. Otherwise the result is 0 with the mode-0 tag.
        if (!evaluateStrength().flag) {

            // Location rule on window 3. The trip is cleaned when its speed passes the threshold
            // check at 5, the trip started more than 3 minutes ago, the pair is reliable, the trip
            // distance is under 0.1 and the pair spans more than 4 minutes.
            if (locations != null && locations.pairs != null && locations.pairs[3] != null
                    && trip.checkSpeedThreshold(locations.pairs[3], 5f).flag
                    && ts - trip.tsStart > 3 * 60 * 1000 && locations.pairs[3].isReliable()
                    && trip.distance < 0.1 && locations.pairs[3].getTimeDelta() > 4 * 60 * 1000) {

                locations.pairs[3].logState(context);
                return new Decision(2, "getConsequenceOnSuspect (location), " + SampleAverage.describeAt(context,
                        accelSamples, 2));

            } else if (accelSamples != null) {

                Float recordingRatio = trip.getRecordingRatio(false, false);
                // A missing recording ratio counts as 0, which lets the ratio limits below pass.
                if (recordingRatio == null) recordingRatio = 0.0f;

                // Four accelerometer rules, tried in order, each requiring more than 5 minutes of
                // trip duration. First: window 2 allows closing, the ratio is under 0.3, the
                // distance is under 0.3 and the trip is not confident. Second: window 3 allows
                // closing, the ratio is under 0.5 and the trip is not confident. Third: window 3
                // maximum under 10 with no accelTimeCounter. Fourth: window 3 maximum under 5.
                if (accelSamples[2] != null && trip.getTripDuration() > 5 * 60 * 1000
                        && ActivityRecognitionManager.mayCloseTrip(accelSamples[2].sampleCount, accelSamples[2].maximum).flag
                        && recordingRatio < 0.3f && trip.distance < 0.3 && !isConfident()) {

                    accelSamples[2].logSummary();
                    return new Decision(2, "Accel1,m recordingRatio: " + recordingRatio);

                } else if (accelSamples[3] != null && trip.getTripDuration() > 5 * 60 * 1000
                        && ActivityRecognitionManager.mayCloseTrip(accelSamples[3].sampleCount, accelSamples[3].maximum).flag
                        && trip.getRecordingRatioOrZero() < 0.5 && !isConfident()) {

                    accelSamples[3].logSummary();
                    return new Decision(2, "Accel2");

                } else if (accelSamples[3] != null && trip.getTripDuration() > 5 * 60 * 1000
                        && accelSamples[3].maximum < 10f && trip.accelTimeCounter == null) {

                    accelSamples[3].logSummary();
                    return new Decision(2, "Accel3");

                } else if (accelSamples[3] != null && trip.getTripDuration() > 5 * 60 * 1000
                        && accelSamples[3].maximum < 5f) {

                    accelSamples[3].logSummary();
                    return new Decision(2, "Accel4");

                } else {

                    // None of the accelerometer rules matched, so the trip is left alone. The
                    // reason records the stopped check and the weak-AR result.
                    return new Decision(0, "do nothing 2, hasUserBeenStopped decision: " + hasUserBeenStopped + ", " + isArWeak + ", null");
                }

            } else if (SessionTimer.sessionStartTime > trip.tsStart) {
                // Runs when the current session began after this trip started and there are no
                // accelerometer samples. It only logs the first two tracked locations, and the
                // result stays 0.
                ArrayList<LocationInfo> copy = LocationTracker.getInstance(context).locations;
                LocationInfo firstLoc = copy.size() > 0 ? copy.get(0) : null;
                LocationInfo secondLoc = copy.size() > 1 ? copy.get(1) : null;

                LoggerManagerKt.log(context, "SofttripDecision", "suspect trip with killed period in the middle, \n<br/>" +
                        (firstLoc == null ? "null" : firstLoc.toString()) + "\n<br/>, " + (secondLoc != null ? secondLoc.toString() : "null"),
                        "red");

                // This only logs when two good locations from before the session start lie within
                // 300 of each other. Nothing is cleaned or opened.
                if (firstLoc != null && secondLoc != null
                        && secondLoc.time < SessionTimer.sessionStartTime && firstLoc.isGoodLocation() && secondLoc.isGoodLocation()
                        && firstLoc.getDistanceTo(secondLoc) < 300) {
                    LoggerManagerKt.log(context, "SofttripDecision", "would have cleaned this suspect trip and opened a new one");
                }
            }

            // Covers the weak case when neither the location rule nor the accelerometer path
            // produced a result.
            return new Decision(0, "3");
        } else {

            // Strong evidence keeps the trip as it is. The tag is taken from the mode-0 check,
            // which returned false.
            return new Decision(0, "doing nothing, reason: " + dummy.tag);
        }
    }

    /**
     * Returns true when any of three signals holds: a recent location pair in windows 0 to 3,
     * movement of over 1000 with average accuracy under 200, or strong activity. The reason string
     * lists all three.
     */
    public TaggedFlag evaluateStrength() {
        // Either debug flag forces the strong result and skips the data checks.
        if (BuildFlags.alwaysSuspect || BuildFlags.forceSuspect) {
            return new TaggedFlag(true, "FLAG_SOFTTRIP_ALWAYS_SUSPECT");
        }
        boolean isLocationStrong = locations != null && locations.pairs != null && (hasRecentLocation(locations.pairs[0], 5)
                || hasRecentLocation(locations.pairs[1], 5) || hasRecentLocation(locations.pairs[2], 5)
                || hasRecentLocation(locations.pairs[3], 5));
        boolean didWeMoveALot = locations != null && locations.distanceToLastPoint > 1000
                && locations.getAverageAccuracy() < 200;
        // && binds tighter than ||. The activity is strong when the AR record exceeds 30 and is
        // under 3 minutes old, or independently when the window 2 accelerometer minimum exceeds
        // 30.
        boolean isArStrong = arSample != null && arSample.getConfidence(0) > 30
                && System.currentTimeMillis() - arSample.getTime() < 3 * 60 * 1000
                || accelSamples != null && accelSamples[2] != null && accelSamples[2].minimum > 30;
        String arReason = arSample != null ? "mLastAr: " + arSample.getConfidence(0) : "";
        String reason = "isLocationStrong " + isLocationStrong + ", isArStrong " + isArStrong + ", ARreason: "
                + (accelSamples != null && accelSamples[2] != null
                ? new StringBuilder(arReason).append("2minutes minimum: ").append(accelSamples[2].minimum).toString() : arReason)
                + ", didWeMoveALot: " + didWeMoveALot;
        LoggerManagerKt.log("SofttripDecision", reason);
        return new TaggedFlag(isLocationStrong || isArStrong || didWeMoveALot, reason);
    }

    /**
     * Returns true to end a recording trip at ts. Airplane mode ends it at once. An active trip, a
     * trip within 30 s of opening or reopening, or one that still passes mode 0 is kept. Otherwise
     * confidence or location speed decides.
     */
    private TaggedFlag decideOnRecording(long ts) {

        LoggerManagerKt.log(context, "ForegroundServiceStartNotAllowed", "Calling getConsequenceOnRecording");

        if (com.velrifen.core.util_private.Utils.isAirplaneModeOn(context)) {
            return new TaggedFlag(true, "airplane mode is ON");
        }

        // isInactive is the first gate. While the trip reports activity, no confidence is computed
        // and nothing in this method changes.
        if (!trip.isInactive(ts)) {
            return new TaggedFlag(false, "may not end naturally");
        }

        LocationPairSpeed loc60sec;
        if (locations != null && locations.pairs != null && locations.pairs[1] != null) {
            loc60sec = locations.pairs[1];
            LoggerManagerKt.log("SofttripDecision", "getConsequenceOnRecording, loc60sec: " +
                    loc60sec.toString());
        } else {
            LoggerManagerKt.log("SofttripDecision", "getConsequenceOnRecording, loc60sec: null");
            loc60sec = null;
        }

        // The blackout counts from whichever is later, the last reopen or the open. For example, a
        // reopen 20 s ago returns false even when the opening happened hours ago.
        long lastModification = Math.max(trip.getLastReopenTs(), trip.tsOpened);
        if (ts - lastModification < 30 * 1000) {
            return new TaggedFlag(false, "decision blackout");
        }

        TaggedFlag dummy;
        // With no 60sec pair and no accelerometer samples, the trip is kept only if the last good
        // location is at most 60 s old. Otherwise it ends with "no good data".
        if (loc60sec == null && accelSamples == null) {

            LoggerManagerKt.log(context, "SofttripDecision", "both accel and location null, triggering geofence? " +
                    "Location without accuracy?", "red");
            LocationInfo lastGood = trip.getLastGoodLocation();
            if (lastGood != null && System.currentTimeMillis() - lastGood.time <= 60 * 1000) {
                dummy = new TaggedFlag(false, "noaction0");
            } else {
                LoggerManagerKt.log(context, "SofttripDecision", "no good data? lastGoodLocation: " + (lastGood != null ? lastGood.toString() : "null"), "red");
                dummy = new TaggedFlag(true, "no good data");
            }

        } else if (trip.hadWalkEventRecently(2)) {
            // A walk event seen in the last interval ends the trip. The event is marked on the
            // trip first.
            trip.markWalkEvent(2);
            dummy = new TaggedFlag(true, "walking " + trip.getLastWalkEvent().toString());
        } else if (getDecisionForMode(ts, 0).flag) {
            dummy = new TaggedFlag(false, "still strong");
        } else {
            // A reliable 60sec pair with accelerometer data feeds its speed into the model. The
            // trip ends when window 1 is below 0.35 or window 2 is below 0.68. For example, 0.40
            // and 0.60 end it because 0.60 < 0.68.
            if (loc60sec != null && loc60sec.isReliable()) {

                if (accelSamples != null) {
                    Float minLocationSpeed = loc60sec.getSpeedByPreference(false);
                    Float tripConfidence = getTripConfidence(ts, 1, minLocationSpeed);

                    LocationPairSpeed loc120sec = locations.pairs[2];

                    if (loc120sec != null) {
                        Float tripConfidence2 = getTripConfidenceWithLocation(ts, 2,
                                loc120sec.getSpeedByPreference(false), loc120sec);
                        dummy = new TaggedFlag((tripConfidence < 0.35f ||
                                tripConfidence2 < 0.68f),
                                "tripConfidence60sec " + tripConfidence + ", 2min: " + tripConfidence2);
                    } else {
                        dummy = new TaggedFlag((tripConfidence < 0.35f), "tripConfidence " + tripConfidence);
                    }
                } else {
                    // With location but no accelerometer, only the speed threshold of the pair
                    // decides.
                    dummy = decideByLocation(loc60sec);
                }

            } else {
                // Without a reliable pair, both windows use an assumed speed of 2.
                Float tripConfidence60sec = getTripConfidence(ts, 1, 2f);
                Float tripConfidence120sec = getTripConfidence(ts, 2, 2f);
                if (tripConfidence60sec == null) {
                    dummy = new TaggedFlag(false, "no AR");
                } else {
                    dummy = new TaggedFlag((tripConfidence60sec < 0.35f ||
                            tripConfidence120sec < 0.68f),
                            "tripConfidence2: " + tripConfidence60sec);
                }
            }
        }
        return dummy;
    }

    /**
     * Reports once, outside debug builds, when more than 5 s passed since start. Callers take
     * start before entering the synchronized block.
     */
    private void checkLockTime(long start) {
        if (System.currentTimeMillis() - start > 5 * 1000 && !BuildFlags.isDebugBuild) {
            LoggerManagerKt.sendOneLog(context, 224, "lock took more than 5sec", false);
        }
    }

    /**
     * Guards onLocation, onAccelModelUpdate and takeDecisionIfSuspectLocked. The other entry
     * points read the volatile caches without it.
     */
    private final Object lock = new Object();

    public void onAccelModelUpdate(ActivityRecognitionManager accel, ActivityRecord activityRecord) {
        long start = lastUpdateTime = System.currentTimeMillis();
        synchronized (lock) {
            checkLockTime(start);

            accelModel = accel;
            // The windows are computed at the activity record's time, so accelerometer data and AR
            // refer to the same moment.
            accelSamples = accelModel.computeForReferenceTs(activityRecord.getTime());

            arSample = activityRecord;

            // The snapshot is refreshed only after a first location arrived, because the trip
            // computes it from location data.
            if (lastLocation != null) {
                locations = trip.updateSpeedSnapshot(activityRecord.getTime());
            }
        }
    }


    /**
     * Records a vote, newest first, and returns true when this vote and an earlier one are both
     * true. On true it clears the list. For example, history [false, true] plus true gives true
     * and an empty list, while an empty history plus true stores [true] and returns false.
     */
    private boolean updateDecisionHistory(boolean trueDecision) {
        boolean hasConsensus = false;
        // Dropping index 10 before adding keeps at most 10 earlier votes in view of the consensus
        // check.
        if (decisionHistory.size() > 10) {
            if (decisionHistory.get(10)) {
                LoggerManagerKt.log(context, "SofttripDecision", "removing true decision");
            }
            decisionHistory.remove(10);
        }
        if (trueDecision) {
            for (boolean b : decisionHistory) {
                if (b) {
                    hasConsensus = true;
                    break;
                }
            }
        }
        if (trueDecision) {
            if (hasConsensus) {
                LoggerManagerKt.log(context, "SofttripDecision", "cleaning decision list");
                decisionHistory.clear();
                return true;
            }

            // The first true vote is stored but not yet acted on. A second true vote within the
            // window is needed.
            decisionHistory.add(0, trueDecision);
            if (trueDecision) {
                LoggerManagerKt.log(context, "SofttripDecision", "adding a TRUE cofidence to the decision array");
            }
        } else {
            decisionHistory.add(0, trueDecision);
        }
        return false;
    }

    /**
     * Returns true, meaning end the trip, when the pair passes the trip's speed threshold check at
     * 5.
     */
    private TaggedFlag decideByLocation(LocationPairSpeed minLocationSpeed) {
        TaggedFlag dummy;
        if (trip.checkSpeedThreshold(minLocationSpeed, 5).flag) {
            dummy = new TaggedFlag(true, "location, low speed, " + minLocationSpeed.toString());
        } else {
            dummy = new TaggedFlag(false, "no action");
        }
        return dummy;
    }

    /**
     * Despite the parameter name, ts here is a threshold: 5 in evaluateStrength, and 10 or 20 in
     * mode 2. The pair counts only when getSpeed(2) exceeds it.
     */
    public boolean hasRecentLocation(LocationPairSpeed pair, long ts) {
        return pair != null && pair.getSpeed(2) > ts;
    }

    /**
     * Maps a trip state to the threshold used by hasRecentLocation in mode 2. State -1 gives 20,
     * states 1 and 3 give 10, and any other state is reported and also gets 20.
     */
    private int stateToCode(int state) {
        switch (state) {
            case -1:
                return 20;
            case 1:
            case 3:
                return 10;
            default:
                LoggerManagerKt.printStackTrace();

                LoggerManagerKt.sendOneLog(context, 185, "shouldn't be here, state: " + state);
                return 20;
        }
    }

    /**
     * Modes: 3 is the minimum time rule, 2 needs a recent 60sec location plus the minimum, and 0
     * is the full rule. Any other mode throws. The user, setup and debug checks run first for
     * every mode, including the nested mode-3 calls.
     */
    private TaggedFlag shouldRecordTrip(long ts, int mode, int threshold) {
        LoggerManagerKt.log(context, "ForegroundServiceStartNotAllowed", "Calling shouldRecordTrip, mode=" + mode);
        if (VelrifenUser.getUser(context) == null) {
            LoggerManagerKt.sendOneLog(context, 158, "user shouldn't be null in shouldRecordTrip");
            return new TaggedFlag(false, "user is not logged");
        }
        if (!VelrifenUser.getUser(context).didFinishSetup()) {
            logDebug("didn't finish setup");
            return new TaggedFlag(false, "didn't finish setup");
        }
        if (BuildFlags.debugMode) {

            return new TaggedFlag(true, "debug mode");
        }
        // Both state -1 and state 3 count as recording here, and that choice adds window 2 in mode
        // 0.
        boolean isRecording = trip.state == -1 || trip.state == 3;
        switch (mode) {
            case 3: // minimum
                // True only after more than 60 s since the trip start and when the user was not
                // recently stopped. The threshold argument is not used in this mode.
                boolean isAccelPresentOrWalk2 = ts - trip.tsStart > 60 * 1000 && !trip.isRecentlyUserStopped();
                if (DEBUG)
                    logDecision("MINIMUM. " + isAccelPresentOrWalk2 + " (" + new Date(ts).toString() + " vs " + new Date(trip.tsStart).toString() + ")", 0);
                return new TaggedFlag(isAccelPresentOrWalk2, "minimum");
            case 2: // common
                LocationPairSpeed loc60sec = null;
                if (locations != null) {
                    // Mode 2 reads pairs without a null check on the array.
                    loc60sec = locations.pairs[1];
                }

                boolean isCommon = loc60sec != null && hasRecentLocation(loc60sec, threshold)
                        && shouldRecordTrip(ts, 3, threshold).flag;

                String reason = "COMMON. " + isCommon + " ";

                if (loc60sec == null) {
                    reason = reason + "null";
                } else {
                    reason = reason + "removed this log";
                }

                if (BuildFlags.verboseLogs) {
                    logDecision(reason, 0);
                }
                return new TaggedFlag(isCommon, "common");
            case 0: // normal

                // Mode 0 first chooses between accelerometer-only and joint
                // location-plus-accelerometer evaluation. shouldOnlyUseAccel returns false only
                // when the location caches are all present.
                TaggedFlag v = shouldOnlyUseAccel(ts, isRecording);

                if (v.flag) {
                    // Accelerometer-only uses an assumed speed of 2. Window 1 alone can pass, and
                    // when recording window 2 can pass too. Either way the minimum rule must also
                    // hold.
                    boolean isAccelStrong = shouldOpenTrip(ts, 1, 2f);
                    Boolean isAccelStrong_2min = null;
                    boolean result;
                    if (isRecording) {
                        isAccelStrong_2min = shouldOpenTrip(ts, 2, 2f);
                        result = (isAccelStrong || isAccelStrong_2min) && shouldRecordTrip(ts, 3, threshold).flag;
                    } else {
                        result = isAccelStrong && shouldRecordTrip(ts, 3, threshold).flag;
                    }
                    if (BuildFlags.verboseLogs) {
                        logDecision("Final result: Just Accel: " + result + "\nshouldOnlyAccel: " + v.tag, 0);
                    }
                    return new TaggedFlag(result,
                            "result: " + result + ", just accel, " +
                                    "isAccelStrong_60sec: " + isAccelStrong + ", isAccelStrong_2min" +
                                    isAccelStrong_2min);
                } else {
                    // Joint evaluation takes each window's speed from its location pair through
                    // isAccelStrong. Either window passing, together with the minimum rule, gives
                    // true.
                    boolean isAccelStrong_60sec = isAccelStrong(ts, 1);
                    boolean isAccelStrong_2min = isAccelStrong(ts, 2);

                    boolean result2 = (isAccelStrong_60sec || isAccelStrong_2min) && shouldRecordTrip(ts, 3, threshold).flag;
                    if (BuildFlags.verboseLogs) {
                        logDecision("Final result: Joint decision 2: " + result2, 0);
                    }
                    return new TaggedFlag(result2, "location and accel inside shouldRecordTrip2");
                }
            default:
                throw new RuntimeException();
        }
    }

    /**
     * Public entry to shouldRecordTrip that derives the threshold from the current trip state.
     */
    public TaggedFlag getDecisionForMode(long ts, int mode) {
        return shouldRecordTrip(ts, mode, stateToCode(trip.state));
    }


    /**
     * State -1 needs a confidence of at least 1.0. Other states need the required confidence plus
     * the minimum rule. The confidence goes to the trip for windows 1 and 2 whatever the result.
     */
    private boolean shouldOpenTrip(long ts, int secondsIndex, float minimumSpeed) {
        // Each call also updates the static confidence arrays through getTripConfidenceAtLocation.
        LoggerManagerKt.log(context, "ForegroundServiceStartNotAllowed", "Calling shouldOpenTrip_linearModel");

        Float confidence = getTripConfidence(ts, secondsIndex, minimumSpeed);

        // The fallback wrapper returns 0f on failure, so a null here means no confidence is
        // available and the trip does not open.
        if (confidence == null) return false;

        boolean result = false;
        if (trip.state == -1) {
            result = confidence >= 1.0f;
        } else {
            result = confidence >= getRequiredConfidence() && shouldRecordTrip(ts, 3, -1).flag;
        }

        if (secondsIndex == 1 || secondsIndex == 2) {
            trip.onTripConfidenceChange(confidence, secondsIndex);
        }

        return result;
    }

    /**
     * True when the trip has not moved away from its start. The first good location must lie
     * within 2 minutes of the start, and the last location must have good accuracy, be under 10 s
     * old and sit within 50 of it. The trip distance must be under 0.5, with more than 60 s since
     * the start.
     */
    private boolean hasUserBeenStopped(long ts) {
        LocationInfo firstGoodTripLocation = trip.getStartLocation(true);
        boolean isCloseEnoughToTheOrigin = (firstGoodTripLocation != null && (firstGoodTripLocation.time - trip.tsStart < 2 * 60 * 1000));
        boolean result = lastLocation != null && lastLocation.hasGoodAccuracy() &&
                System.currentTimeMillis() - lastLocation.time < 10 * 1000 && isCloseEnoughToTheOrigin &&
                firstGoodTripLocation.getDistanceTo(lastLocation) < 50 && trip.distance < 0.5 && ts - trip.tsStart > 60 * 1000;
        if (lastLocation != null && firstGoodTripLocation != null) {
            // With a null context the log line is not sent to the context-backed sink. Only a
            // positive result or verbose builds pass the context.
            LoggerManagerKt.log((result || BuildFlags.verboseLogs ? context : null), "SofttripDecision", "hasUserBeenStopped result: " + result
                    + ", hasGoodAccu " + lastLocation.hasGoodAccuracy() + ", isRecent " + (System.currentTimeMillis() - lastLocation.time < 10 * 1000)
                    + ", distanceToFirstGoodTripLocation " + firstGoodTripLocation.getDistanceTo(lastLocation)
                    + ", tripDistance " + trip.distance
                    + ", isCloseEnoughToTheOrigin: " + isCloseEnoughToTheOrigin
                    + "\n<br/>, firstGoodTripLocation: " + firstGoodTripLocation.toString()
                    + "\n<br/>mLastLocation: " + lastLocation.toString());
        }
        return result;
    }

    /**
     * Computes confidence in three steps: the accelerometer level goes through confidenceFactor,
     * speed is combined through the linear model, and the bounding box is checked. The result is
     * then corrected by recent history, geofence, Bluetooth, beacon and walk events. The value is
     * stored in tripConfidences[secondsIndex] and returned, and the speed passed in is the only
     * speed the model uses.
     */
    private Float getTripConfidenceAtLocation(long ts, int secondsIndex, float speed, LocationPairSpeed p) {
        SampleAverage sampleAverage;
        if (accelSamples == null || accelSamples[secondsIndex] == null) {
            // Missing accelerometer data for the window is replaced by a fixed default sample, so
            // the model still produces a value.
            sampleAverage = new SampleAverage(17, 10, 0, 0, 0, 0);
        } else {
            sampleAverage = accelSamples[secondsIndex];
        }

        float accelCorrectionToAdd = 0;
        if (!trip.isRecording() && !trip.isProcessed()) {
            // A trip that is neither recording nor processed has half of the sample's first value
            // taken off the average before conversion. For example, an average of 40 with a first
            // value of 20 becomes 30.
            accelCorrectionToAdd = sampleAverage.first * 0.5f;
        }
        float correctedAccelWithOtherTypes = sampleAverage.average - accelCorrectionToAdd;

        float correctedAccel = ActivityRecognitionManager.confidenceFactor(sampleAverage.sampleCount,
                correctedAccelWithOtherTypes);

        String savedSpeedString = "null";
        if (locations != null && locations.pairs != null) {
            if (locations.pairs[secondsIndex] == null) {
                savedSpeedString = "null " + "period";
            } else {
                savedSpeedString = "" + locations.pairs[secondsIndex].getSpeedByPreference(false);
            }
        }
        float correctedSpeed = speed;
        float confidence = correctConfidenceByBoundingBox(applySpeedError(correctedAccel, correctedSpeed));

        // The raw array keeps the value before the corrections below.
        rawConfidences[secondsIndex] = confidence;
        String lastBacbkupResult;
        String lastReferenceString;
        // High branch. A value of 0.69 or more is pulled down when the data hints at wandering
        // near the origin or at a stale reference.
        if (confidence >= 0.69f) {
            // A location under 60 s old that lies within 100 of the trip origin sets confidence to
            // 0.5.
            if (lastLocation != null &&
                    System.currentTimeMillis() - lastLocation.time < 60 * 1000) {
                if (trip.getOrigin() != null &&
                        lastLocation.getDistanceTo(trip.getOrigin()) < 100) {
                    LoggerManagerKt.log(context, "SofttripDecision", "random walk?");
                    confidence = 0.5f;
                }
            }

            String letter = "10";
            if (secondsIndex == 1 || secondsIndex == 2) {
                if (locations != null) {
                    // A reference pair whose first time equals the one from the last high
                    // evaluation sets confidence to exactly 0.69. This can raise a 0.5 from the
                    // origin rule as well as lower a higher value.
                    if (locations.pairs != null && locations.pairs[secondsIndex] != null
                            && lastReferenceTs == locations.pairs[secondsIndex].getFirstTime()) {
                        letter = "1";
                        if (!trip.isRecording()) {
                            LoggerManagerKt.log(context, "SofttripDecision", "same reference location, would have 1 of tripConfidence but will not, ts of reference location: " + new Date(lastReferenceTs));
                        }
                        confidence = 0.69f;
                    } else if (locations.isFresh() && locations.distanceToLastPoint < 1.0) {
                        letter = "2";
                        if (!trip.isRecording()) {
                            LoggerManagerKt.log(context, "SofttripDecision", "distance to previous was zero, would have 1 of tripConfidence but will not");
                        }
                        confidence = 0.69f;
                    } else {
                        letter = "9, distanceToLastPoint: " + locations.distanceToLastPoint;
                    }
                } else {
                    letter = "10";
                }

                // Remembers the pair's first time, so the next evaluation can detect a repeated
                // reference.
                if (locations != null && locations.pairs != null && locations.pairs[secondsIndex] != null) {
                    lastReferenceTs = locations.pairs[secondsIndex].getFirstTime();
                }
            }

            if (BuildFlags.verboseLogs)
                LoggerManagerKt.log(context, "SofttripDecision", "tripConf debug situation: " + letter);

            // Only window 1 reaching 1.0 starts the 2-minute boost period used in the low branch.
            if (secondsIndex == 1 && confidence >= 1) {
                lastHighConfidenceTs = System.currentTimeMillis();
            }

            lastReferenceString = locations != null && locations.pairs != null && locations.pairs[secondsIndex] != null
                    ? locations.pairs[secondsIndex].describeLocation(1) : "notPrinted";
            lastBacbkupResult = null;
        } else { //correct a posteriori
            if ((trip.isRecording() || trip.isProcessed()) && confidence > 0.85f) {
                if (secondsIndex == 1) {
                    lastHighConfidenceTs = System.currentTimeMillis();
                }
            } else if (trip.isRecording() && System.currentTimeMillis() - lastHighConfidenceTs < 2 * 60 * 1000) {
                if (DEBUG)
                    LoggerManagerKt.log(context, "SofttripDecision", "had high confidence just a while ago, will correct it, tsOfLastGoodConfidence: " + new Date(lastHighConfidenceTs));
                // Low branch on a recording trip. Within 2 minutes of a strong result, the value
                // is raised by 0.7. For example, 0.2 becomes 0.9.
                confidence += 0.7f;
            }

            long timeSinceGeofenceExit = System.currentTimeMillis() - trip.lastExitingGeofenceTs;
            // The geofence, Bluetooth and beacon boosts each add min(0.35, 0.99 - confidence) and
            // can stack. None takes the value above 0.99, and a value already above 0.99 is set to
            // 0.99. For example, 0.5 becomes 0.85, then 0.99.
            if (timeSinceGeofenceExit < 120 * 1000) {
                float maxPossibleCorrection = 0.99f - confidence;

                float increase = (float) Math.min(0.35, maxPossibleCorrection);
                confidence += increase;

                LoggerManagerKt.log(context, "SofttripDecision", "recent exit geofence, increasing confidence by " + increase + " to " + confidence);
            }

            PresentDevice lastBt = trip.getLastActiveConnection();
            lastBacbkupResult = ", lastBt: " + (lastBt == null ? "null" : lastBt.toString());
            // The Bluetooth boost applies only when the name of the last active connection matches
            // the keyword matcher and the connection is under 120 s old.
            if (lastBt != null && KeywordMatcher.INSTANCE.matches(lastBt.name)
                    && System.currentTimeMillis() - lastBt.connectionTs < 120 * 1000) {
                float maxPossibleCorrection = 0.99f - confidence;
                float increase = (float) Math.min(0.35, maxPossibleCorrection);
                confidence += increase;
                lastBacbkupResult += ", increased confidence by " + increase;
            }

            if (BuildFlags.beaconBoostEnabled && trip.hasRecentBt()) {
                float maxPossibleCorrection = 0.99f - confidence;
                float increase = (float) Math.min(0.35, maxPossibleCorrection);
                confidence += increase;
                LoggerManagerKt.log(context, "SofttripDecision", "recent beacon connection, increasing confidence by " + increase + " to " + confidence);
            } else {
                LoggerManagerKt.log("SofttripDecision", "tripConfidence not affected by beacon");
            }

            lastReferenceString = "notPrinted";
        }

        // A processed trip that reaches the required confidence still loses 0.3 when a walk event
        // was seen in the last 120000 ms.
        if (confidence >= getRequiredConfidence() &&
                trip.isProcessed() && trip.hadWalkEvent(120000, 3)) {
            confidence -= 0.3;
            LoggerManagerKt.log(context, "SofttripDecision", "was walking a while ago, decreasing confidence by a factor of 0.3");
        }

        // Logs the detail line unless the trip is recording with confidence of at least 0.5, or
        // whenever verbose logs are on.
        if (!trip.isRecording() || confidence < 0.5 || BuildFlags.verboseLogs) {
            String lastLocationString = p != null ? (LocationInfo.mayLogLocationInfo() ? "location decision, speed: " + p.getSpeedByPreference(false) + "\n<br/>pos0: " + p.describeLocation(0)
                    + "\n<br/>pos1: " + p.describeLocation(1) : "hidden") : "null";

            Boolean isRecording = null;
            TripType current = SoftTripType.getCurrent();
            if (current != null) isRecording = current.isRecordingSuspect();

            LoggerManagerKt.selectiveLog(isRecording, "SofttripDecision",
                    new StringBuilder("p").append(secondsIndex).append(": tripConfidence: ").append(confidence)
                            .append(". accel: ").append(sampleAverage.average).append(", correctedAccelWithOtherTypes: ")
                            .append(correctedAccelWithOtherTypes).append(", correctedAccel: ").append(correctedAccel)
                            .append(", speed: ").append(savedSpeedString).append(", correctedSpeed: ").append(correctedSpeed)
                            .append(", referenceLocation: ").append(lastReferenceString).append(lastBacbkupResult)
                            .append("\n<br/>").append(lastLocationString).append("\n<br/>backup result: ")
                            .append(SoftTripType.lastLanviTraResult).append("\n<br/>").toString(),
                    tripConfidences[1], tripConfidences[2]);
        }

        // Written last, so readers of the static array see the fully corrected value.
        tripConfidences[secondsIndex] = confidence;

        return confidence;
    }

    /**
     * Window 1 reads the static array, so the result can come from another decider's last
     * computation.
     */
    public boolean isConfident() {
        return tripConfidences[1] >= 0.69f ||
                (arSample != null && arSample.getConfidence(0) > 80);
    }

    private boolean isAccelStrong(long ts, int secondsIndex) {
        // A missing pair gives an assumed speed of 2, and negative speeds are raised to 0. The
        // caller reaches this method only when the caches are present.
        float speed = locations.pairs[secondsIndex] == null ? 2 : Math.max(0, (float) locations.pairs[secondsIndex].getSpeedByPreference(true));
        // Only logged here. applySpeedError returns 0 for speeds above 200.
        if (speed > 200) {
            LoggerManagerKt.log(context, "SofttripDecision", "speed bug, speed " + speed + ", error " + locations.pairs[secondsIndex].getSpeedError(), "red");
        }
        return shouldOpenTrip(ts, secondsIndex, speed);
    }


    private Float getTripConfidence(long ts, int secondsIndex, float speed) {
        return getTripConfidenceWithLocation(ts, secondsIndex, speed, null);
    }

    /**
     * Any exception in the computation is logged and reported, and 0f is returned, which counts as
     * the weakest confidence.
     */
    private Float getTripConfidenceWithLocation(long ts, int secondsIndex, float speed, LocationPairSpeed p) {
        LoggerManagerKt.log(context, "ForegroundServiceStartNotAllowed", "Calling getTripConfidence");
        try {
            return getTripConfidenceAtLocation(ts, secondsIndex, speed, p);
        } catch (Exception e) {
            LoggerManagerKt.log(e);

            LoggerManagerKt.sendOneLog(context, 236, "exception trying to get trip confidence");
            return 0f;
        }
    }

    // linear model combining the accelerometer confidence and the speed
    private float applySpeedError(float accel, float speed) {
        // Speeds above 200 give 0 confidence.
        if (speed > 200f) {
            LoggerManagerKt.log(context, "SofttripDecision", "speedDeductedOfError " + speed, "red");
            return 0;
        }
        float zero = 0;
        float one = 1;
        float accelSlope = ActivityRecognitionManager.slope(zero, zero, 80, one);
        // Both terms are an intercept plus value times slope, and they are added. The result is
        // therefore linear in both the accelerometer confidence and the speed.
        float accelTerm = ActivityRecognitionManager.intercept(zero, zero, accelSlope) + accel * accelSlope;
        float speedSlope = ActivityRecognitionManager.slope(one, zero, 15.0f, one);
        return ActivityRecognitionManager.intercept(one, zero, speedSlope) + speed * speedSlope + accelTerm;
    }


    /**
     * Only a recording suspect trip at 1.0 or more is checked. When twice the half-diagonal of the
     * box, divided by the trip distance, is below 0.5, 0.2 is subtracted. For example, a diagonal
     * of 0.4 over a distance of 1.0 gives 0.4, so 1.1 becomes 0.9.
     */
    private float correctConfidenceByBoundingBox(float confidence) {

        if (trip.isRecordingSuspect() && confidence >= 1) {
            boundingBox = new BoundingBox(trip.getLocations(), trip.guid);
            float diagonal = (float) (boundingBox.getHalfDiagonal() * 2.0);

            LoggerManagerKt.log("SofttripDecision", "correctConfidenceAsAFunctionOfTheBoundingBox, diagonal: " + diagonal + ", trip distance: " + trip.distance);
            if (diagonal / trip.distance < 0.5) {
                confidence -= 0.2f;
                LoggerManagerKt.log(context, "SofttripDecision", "suspect bounding box, decreasing confidence to " + confidence);
            }

        } else {
            boundingBox = null;
        }
        return confidence;
    }

    /**
     * Returns true when location cannot support the decision. Missing caches count as unusable.
     */
    private TaggedFlag shouldOnlyUseAccel(long ts, boolean isRecording) {

        if (lastLocation != null && locations != null && locations.pairs != null) {
            boolean result;
            // Stale means older than 60 s relative to ts, or a missing or unreliable 60sec pair. A
            // non-recording trip decides on this alone.
            result = ts - lastLocation.time > 60 * 1000
                    || locations.pairs[1] == null || !locations.pairs[1].isReliable();

            if (BuildFlags.verboseLogs) {
                LoggerManagerKt.log(context, "SofttripDecision", "shouldOnlyUseAccelData, is 60sec null? " +
                        (locations.pairs[1] == null) + ", " + Thread.currentThread().getName() +
                        ", " + Thread.currentThread().getId());
            }

            if (!isRecording) {
                return new TaggedFlag(result, "10. " + lastLocation.time);
            }

            // A recording trip also needs its 2min pair to be missing, unreliable or older than
            // 120 s before location is dropped, so either usable window keeps the joint path.
            result = result && (ts - lastLocation.time > 120 * 1000 || locations.pairs[2] == null
                    || !locations.pairs[2].isReliable());

            String reason = "11. " + lastLocation.time;
            if (locations != null) {
                if (locations.pairs[1] != null) {
                    reason = new StringBuilder(reason).append(", 60AreLocUsable: ").append(locations.pairs[1]
                            .isReliable()).toString();
                }
                if (locations.pairs[2] != null) {
                    reason = new StringBuilder(reason).append(", 2minAreLocUsable: ").append(locations.pairs[2]
                            .isReliable()).toString();
                }
            }
            return new TaggedFlag(result, reason);
        } else {


            return new TaggedFlag(true, "null location");
        }
    }


    /**
     * Both helpers forward to the trip's own event and decision logs.
     */
    private void logDebug(String string) {
        trip.logDebugEvent(string);
    }

    private void logDecision(String string, int confidence) {
        trip.logDecision(string, confidence);
    }


    /**
     * The bar drops from 0.90 to 0.7 within 2 minutes of the trip end, which makes reopening a
     * just-ended trip easier.
     */
    private float getRequiredConfidence() {
        float requiredConfidence = 0.90f;
        long timeSince = System.currentTimeMillis() - trip.tsEnd;
        if (timeSince < 2 * 60 * 1000) {
            requiredConfidence = 0.7f;
        }
        return requiredConfidence;
    }

    /**
     * Branches run in order. An overdue trip, or a soft-deleted one not rejected as still, is
     * cleaned. Airplane mode does nothing. A walk event after the end, more than 10 s after it,
     * cleans the trip. An accepted driver trip under 60 s old only checks overdue. After 15 s,
     * mode 0 votes.
     */
    public void takeDecisionIfProcessed(long ts) {
        long timeSinceProcessed = ts - trip.tsEnd;
        if (trip.isTripOverdue() || (trip.isSoftDeleted() && trip.getRejectedReasonNew(false) != Classification.CLASSIFICATION_SDK_STILL)) {
            String reason = "overdue (" + new Date(trip.tsEnd) + ") or softdeleted " + trip.isSoftDeleted();
            trip.cleanTrip(reason, false);
        } else if (com.velrifen.core.util_private.Utils.isAirplaneModeOn(context)) {
            LoggerManagerKt.log(context, "SofttripDecision", "airplane mode is on, do nothing");
        } else if (trip.hadWalkEvent(ts - trip.tsEnd, 4) && ts - trip.tsEnd > 10 * 1000) {
            trip.markWalkEvent(2);
            trip.writeMetadataAndBroadcast(false);
            trip.cleanTrip("walking " + trip.getLastWalkEvent().toString(), false);
        } else if (trip.isUserCarDriver() && timeSinceProcessed < 60_000) {
            LoggerManagerKt.log(context, "SofttripDecision", "trip has been accepted, won't take decision");
            trip.checkTripOverdue(ts, "trip has been accepted");
        } else if (timeSinceProcessed > 15 * 1000) {
            // Two true mode-0 votes within the history reopen the trip. Any other outcome only
            // checks overdue.
            if (!updateDecisionHistory(getDecisionForMode(ts, 0).flag)) {
                trip.checkTripOverdue(ts, "");
            } else {
                // Setting this before reopen lets the low-confidence boost apply for the first 2
                // minutes of the reopened trip.
                lastHighConfidenceTs = System.currentTimeMillis();
                trip.reopen("location and accel inside takeDecisionIfProcessed", ts);
            }
        } else {
            trip.checkTripOverdue(ts, "");
        }
    }

    public void takeDecisionIfSuspect(long ts) {
        {
            // A true result ends the trip at ts with its tag as the reason. False changes nothing
            // beyond the debug log.
            TaggedFlag dummy = decideOnRecording(ts);
            trip.logDebugEvent(dummy.tag);
            if (dummy.flag) {
                trip.endTripAtTime(dummy.tag, null, ts, false);
            } else {
                return;
            }
        }
    }

    /**
     * Returns true only when the trip was cleaned. Opening or doing nothing returns false. The
     * lock keeps this decision from interleaving with data updates.
     */
    public boolean takeDecisionIfSuspectLocked(long ts) {
        synchronized (lock) {
            if (BuildFlags.alwaysNotSuspect) {
                trip.cleanTrip("always not suspect", true);
                return true;
            }

            Decision softtripDecision = takeDecision(ts);
            // While this flag is set, decisions are computed but never recorded or acted on.
            if (BuildFlags.alwaysSuspect) {
                LoggerManagerKt.log(context, "SofttripDecision", "do nothing, always suspect");
            } else {
                // Only state 1 votes true. A single open decision is stored, and the trip opens on
                // the second one within the history.
                boolean result = updateDecisionHistory(softtripDecision.state == 1);
                if (result) {
                    // Opening is skipped when location permission is missing while the settings
                    // are in passive mode.
                    boolean noLocationAccess = !LocationTracker.hasLocationPermission(context) && VelrifenSettings
                            .getInstance(context).isPassiveMode();

                    if (noLocationAccess) {

                        LoggerManagerKt.log(context, "SofttripDecision", "we don't have access to " + "location and we are in edp mode, won't open the trip");

                    } else {
                        LoggerManagerKt.log(context, "SofttripDecision", "we do have access to " + "location and we are in edp mode, we open the trip");
                        LoggerManagerKt.log(context, "ForegroundServiceStartNotAllowed", "we do have access to " + "location and we are in edp mode, we open the trip");
                        trip.openTrip(softtripDecision.reason, ts);
                    }


                } else if (softtripDecision.state == 2) {
                    // A clean decision acts at once without a vote. It also pushed a false vote
                    // into the history before this point.
                    trip.cleanTrip(softtripDecision.reason, true);
                    return true;
                } else {
                    Boolean isRecording = null;
                    TripType current = SoftTripType.getCurrent();
                    if (current != null) isRecording = current.isRecordingSuspect();
                    LoggerManagerKt.selectiveLog(isRecording, "SofttripDecision",
                            "takeDecisionIfSuspect " + softtripDecision.reason,
                            tripConfidences[1], tripConfidences[2]);
                    // Outside debug builds, an AR confidence of 0 more than 10 minutes after the
                    // start is flagged in the log.
                    if (!BuildFlags.isDebugBuild && arSample != null && arSample.getConfidence(0) == 0 && System.currentTimeMillis() - trip.tsStart > 10 * 60 * 1000) {
                        LoggerManagerKt.log(context, "SofttripDecision", "more than 10 min in suspect", "red");
                    }
                }
            }
            return false;
        }
    }

    /**
     * state: 0 do nothing, 1 open the trip, 2 clean the trip
     */
    public class Decision {
        /**
         * takeDecision produces only 0, 1 or 2, and takeDecisionIfSuspectLocked acts on 1 through
         * the vote history and on 2 directly.
         */
        public int state;
        public String reason;

        public Decision(int state, String reason) {
            this.state = state;
            this.reason = reason;
        }
    }
}
