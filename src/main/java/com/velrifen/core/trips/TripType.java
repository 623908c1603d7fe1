package com.velrifen.core.trips;

import android.content.Context;

import com.velrifen.core.Classification;
import com.velrifen.core.logger.Timberish;

/**
 * A trip of the SDK: the record that SoftTripType (the trip being tracked) extends and that the trip
 * store, sync tasks and reports read. Holds the members its buildable callers use: identity, times,
 * distance, state, the classification that rejects a trip and the user's soft delete.
 */
public class TripType
{
	public transient Context context;
	public String guid;
	public long tsStart;
	public long tsEnd;
	public double distance;
	public int state;
	public int mSensorBatchCount;

	/** Classification value as saved (Classification.value); null while not classified. */
	protected Integer rejectedReason;
	/** Soft delete flag as saved (MANUAL_REJECTION): 0 not deleted. */
	protected int softDeleteState;

	public Classification getRejectedReasonNew()
	{
		return Classification.Companion.getValueByInt(rejectedReason);
	}

	/** @param log also log the reason */
	public Classification getRejectedReasonNew(boolean log)
	{
		Classification reason = getRejectedReasonNew();
		if (log)
			Timberish.i("TripType", "rejected reason of " + guid + ": " + reason, false);
		return reason;
	}

	/** The saved value of the classification, 0 when there is none. */
	public int getRejectedReason(boolean log)
	{
		Integer value = getRejectedReasonNew(log).getValue();
		return value == null ? 0 : value;
	}

	public void setRejectedReasonNew(Classification reason)
	{
		rejectedReason = reason.getValue();
	}

	public boolean isRejected()
	{
		return getRejectedReasonNew().isRejected();
	}

	public boolean isRejected(boolean log)
	{
		return getRejectedReasonNew(log).isRejected();
	}

	public int getSoftDeleteState()
	{
		return softDeleteState;
	}

	public boolean isSoftDeleted()
	{
		return softDeleteState != 0;
	}

	public void setSoftDeleted()
	{
		setSoftDeleteFlag(1, false);
	}

	/** @param log also log the change */
	public void setSoftDeleteFlag(int value, boolean log)
	{
		if (log)
			Timberish.i("TripType", "soft delete of " + guid + ": " + softDeleteState + " -> " + value, false);
		softDeleteState = value;
	}

	@Override
	public String toString()
	{
		return "TripType{guid=" + guid + ", tsStart=" + tsStart + ", tsEnd=" + tsEnd + ", state=" + state
				+ ", distance=" + distance + ", rejected=" + rejectedReason + ", softDelete=" + softDeleteState + "}";
	}
}
