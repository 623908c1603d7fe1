/*
 * Enumerates display units, each with a numeric code, label, icon, formatting and list and
 * priority settings, and formats values for display. Each constant is built by one of three
 * constructors: a format string with an explicit decimals flag, a format string without one, or a
 * ValueFormatter object. After all constants exist, a static table maps codes to constants, and
 * fromCode falls back to SPEED for any code not in the table.
 */
package com.velrifen.core.objects;

import android.util.SparseArray;

import com.velrifen.core.R;
import com.velrifen.core.interfaces.LimitDecimalFormatter;

import formatting.ValueFormatter;

public enum DisplayUnit {
	SPEED(12+1, -1, "Km/h", R.drawable.ic_speed_36dp, "%.0f", 1, 1, 1100),
	FUEL_RATE(90+4, -1, "l/100km", R.drawable.ic_fuel_36dp, "%.1f", 1, 1050),
	ODOMETER(-2, -1, "Km", R.drawable.ic_distance_36dp, "%.1f", 0, 30),
	MONEY(-3, -1, "€", R.drawable.ic_money_36dp, new LimitDecimalFormatter("%.2f", 10L, "%.1f", 100L, "%.0f"), 1, 0, 20),
	FUEL_CONSUMPTION(-6, -1, "lt", R.drawable.ic_fuel_36dp, "%.1f", 0, 40),
	FUEL_L100(-8, -1, "l/100km", R.drawable.ic_fuel_36dp, "%.1f", 1, 0, 10);

	private final int code;
	private final int altCode;
	private final int showInList;
	private final String label;
	private final int iconRes;
	private final ValueFormatter formatter;
	private final int showDecimals;
	private final String format;
	private final int priority;

	/**
	 * The static block fills this once; codes must be distinct, because a later put with the same
	 * code would replace the earlier constant.
	 */
	private static SparseArray<DisplayUnit> byCode = new SparseArray<>();


	public int getCode() {
		return code;
	}


	@Deprecated
	public String formatFor(double lastValue) {
		// ODOMETER drops its decimals from 100 up: 99.96 keeps "%.1f" and prints "100.0", while
		// 123.4 gets "%.0f" and prints "123".
		String format = this.format;

		if (getCode() == DisplayUnit.ODOMETER.getCode() && lastValue >= 100) {
			format = "%.0f";
		}

		return format;
	}

	public String format(float consumption) {
		// Only MONEY takes the formatter branch; every other constant goes through String.format
		// with the default locale, so the decimal separator can be a comma.
		if (hasFormatter()) {
			return formatter.formatValue(consumption);
		} else {
			return String.format(formatFor(consumption), consumption);
		}
	}

	/**
	 * Get enum by code, you must ensure, you do not have collisions between two enums
	 */
	public static DisplayUnit fromCode(int code) {
		// Unknown codes return SPEED, not null.
		return byCode.get(code, SPEED);
	}

	static {
		for (DisplayUnit action : DisplayUnit.values()) {
			byCode.put(action.getCode(), action);
		}

	}

	/**
	 * Construct enum and overload constructor for formatting
	 *
	 * @param code  code
	 * @param label label of unit
	 * @param iconRes icon
	 */
	DisplayUnit(int code, int altCode, String label, int iconRes, String format, int showDecimals, int showInList, int priority) {
		this.code = code;
		this.altCode = altCode;
		this.label = label;
		this.iconRes = iconRes;
		this.format = format;
		this.formatter = null;
		this.showDecimals = showDecimals;
		this.showInList = showInList;
		this.priority = priority;
	}

	/**
	 * Construct enum and overload constructor for formatting
	 *
	 * @param code  code
	 * @param label label of unit
	 * @param iconRes icon
	 */
	DisplayUnit(int code, int altCode, String label, int iconRes, ValueFormatter format, int showDecimals, int showInList, int priority) {
		this.code = code;
		this.altCode = altCode;
		this.label = label;
		this.iconRes = iconRes;
		this.format = "";
		this.formatter = format;
		this.showDecimals = showDecimals;
		this.showInList = showInList;
		this.priority = priority;
	}

	DisplayUnit(int code, int altCode, String label, int iconRes, String format, int showInList, int priority) {
		this.code = code;
		this.altCode = altCode;
		this.label = label;
		this.iconRes = iconRes;
		this.format = format;
		this.formatter = null;
		// This constructor always sets showDecimals to 1.
		this.showDecimals = 1;
		this.showInList = showInList;
		this.priority = priority;
	}

	public boolean hasFormatter() {
		return formatter != null;
	}
}
