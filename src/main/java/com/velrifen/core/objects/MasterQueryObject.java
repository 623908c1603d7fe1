/*
 * Holds trip consumption statistics for one labelled entry: summary values plus three lists of
 * ConsumptionDisplay items, for week, month and year. currentTimeFrame selects which list and
 * which maxConsumption slot every accessor uses, so setTimeFrame must come before add, get, size,
 * remove or clear for a given frame. Objects sort by their label, ignoring case.
 */
package com.velrifen.core.objects;

import android.content.Context;

import androidx.annotation.Keep;

import com.velrifen.core.R;

import java.util.ArrayList;
import java.util.Date;

@Keep
public class MasterQueryObject implements Comparable {

    public String input_originCategoryName;
    public String input_destinationCategoryName;
    /**
     * Values for mMode; the constructor rejects any other value with a RuntimeException.
     */
    public static final int ALL_TRIPS = 0;
    public static final int DUMMY_DEFINE_NEW_CLASSES = 1;
    public static final int REMAINING_TRIPS = 2;
    public static final int ROUTE = 3;
    public int mMode;

    /**
     * Values for mInfoType rather than mMode; MODE_MONEY is the default.
     */
    public static final int MODE_CONSUMPTION = 1;
    public static final int MODE_MONEY = 2;
    public String originToDestination;
    ArrayList<ConsumptionDisplay> childQueries_week;
    ArrayList<ConsumptionDisplay> childQueries_month;
    ArrayList<ConsumptionDisplay> childQueries_year;
    /**
     * 0 selects the week list, 1 the month list and 2 the year list; any other value makes list
     * access throw and array access fail with an index error.
     */
    private int currentTimeFrame = 0;


    public boolean remainingTrips = false;
    public boolean hasDefinedAddresses = true;
    public boolean hasBeenPopulated = false;

    public String input_destinationCategoryGuid;
    public String input_originCategoryGuid;
    public float distanceSum;
    public float bestConsumption;
    public float medianConsumption;
    public float averageConsumption;
    public float baselineConsumption;
    public Date dateOfFirstTrip;
    public int totalNumberOfTrips;
    /**
     * Both arrays have one slot per time frame and are indexed by currentTimeFrame.
     */
    private float[] maxConsumption;
    private float[] yAxisMax;
    public static final float maxValueVariation = 3f; //fold increase as maximum over baseline
    private static final String TAG = "MasterQuery";
    private Context mContext;

    private int mInfoType;


    public MasterQueryObject(Context context) {
        this(context, ROUTE);
    }

    public MasterQueryObject(Context context, int mode) {
        this(context, mode, MODE_MONEY);

    }

    /**
     * Writes the current summary values and the info type onto the stored entry at index i of the
     * current frame, then returns that same entry, so each call mutates the list item.
     */
    public ConsumptionDisplay get(int i) {

        getCurrentChildQueryList().get(i).fuelSum = bestConsumption;
        getCurrentChildQueryList().get(i).distanceSum = maxConsumption[currentTimeFrame];
        getCurrentChildQueryList().get(i).avgSpeed = baselineConsumption;
        getCurrentChildQueryList().get(i).minValue = averageConsumption;
        getCurrentChildQueryList().get(i).maxValue = medianConsumption;
        getCurrentChildQueryList().get(i).setUnitType(mInfoType);

        return getCurrentChildQueryList().get(i);
    }

    /**
     * ROUTE leaves originToDestination null until setRoute runs, and compareTo needs that label;
     * REMAINING_TRIPS also sets remainingTrips.
     */
    public MasterQueryObject(Context context, int mode, int infoType) {
        mMode = mode;
        mInfoType = infoType;
        init();

        mContext = context;

        if (mMode == ALL_TRIPS) {
            originToDestination = context.getResources().getString(R.string.evolution_allTrips);
        } else if (mMode == DUMMY_DEFINE_NEW_CLASSES) {
            originToDestination = context.getString(R.string.define_classes_add_class);
        } else if (mMode == REMAINING_TRIPS) {
            originToDestination = context.getString(R.string.evolution_notClassified);
            remainingTrips = true;
        } else if (mMode == ROUTE) {
            //do nothing
        } else {
            // Reached for any mode outside 0 to 3.
            throw new RuntimeException();
        }


    }

    public void setInfoType(int infoType) {
        mInfoType = infoType;

    }

    public int getInfoType() {
        return mInfoType;
    }

    public int getCurrentTimeFrame() {
        return currentTimeFrame;
    }


    /**
     * Not validated here; an out-of-range value only fails later, in list or array access.
     */
    public void setTimeFrame(int timeFrame) {
        currentTimeFrame = timeFrame;

    }

    public int size() {
        return getCurrentChildQueryList().size();
    }

    public void add(ConsumptionDisplay condisp) {
        getCurrentChildQueryList().add(condisp);
    }

    public void add(int i, ConsumptionDisplay condisp) {
        getCurrentChildQueryList().add(i, condisp);
    }

    public void remove(int i) {
        getCurrentChildQueryList().remove(i);
    }


    /**
     * Casts without checking, so another type throws ClassCastException; a null label also throws,
     * so ROUTE objects need setRoute before sorting.
     */
    @Override
    public int compareTo(Object another) {
        MasterQueryObject otherObj = (MasterQueryObject) another;
        return originToDestination.compareToIgnoreCase(otherObj.originToDestination);
    }


    /**
     * Replaces all three lists and both arrays, discarding data for every frame, not just the
     * current one.
     */
    public void init() {
        childQueries_week = new ArrayList<>();
        childQueries_month = new ArrayList<>();
        childQueries_year = new ArrayList<>();

        maxConsumption = new float[3];
        yAxisMax = new float[3];
    }


    private ArrayList<ConsumptionDisplay> getCurrentChildQueryList() {
        if (currentTimeFrame == 0) {
            return childQueries_week;
        } else if (currentTimeFrame == 1) {
            return childQueries_month;

        } else if (currentTimeFrame == 2) {
            return childQueries_year;
        }
        throw new RuntimeException();
    }

    /**
     * Joins the names with a hyphen, for example Home and Work give Home-Work; an unset name
     * appears as null.
     */
    public void setRoute() {
        originToDestination = input_originCategoryName + "-" + input_destinationCategoryName;

    }

    /**
     * Caps the y-axis at three times the baseline plus 10 percent when the maximum is an outlier.
     * With baseline 5, a maximum of 12 (ratio 2.4) is used as is, while 20 (ratio 4) gives 3 x 5 x
     * 1.1 = 16.5. A zero baseline makes the ratio infinite or NaN, so the else branch sets the
     * axis to 0.
     */
    public void setMaxConsumption(float maxConsumption) {
        this.maxConsumption[currentTimeFrame] = maxConsumption;

        if (maxConsumption / baselineConsumption < maxValueVariation) {
            yAxisMax[currentTimeFrame] = maxConsumption;
        } else {
            yAxisMax[currentTimeFrame] = maxValueVariation * baselineConsumption * 1.1f;
        }
    }

    public float getMaxConsumption() {
        return maxConsumption[currentTimeFrame];
    }

    /**
     * Empties only the list of the current time frame.
     */
    public void clear() {
        getCurrentChildQueryList().clear();
    }
}
