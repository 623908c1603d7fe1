/*
 * Holds consumption summary values and a units label array whose last entry follows the unit type.
 */
package com.velrifen.core.objects;

public class ConsumptionDisplay {
	public int[] samples = new int[2];
	public float distanceSum;
	public float fuelSum;
	public float avgSpeed;
	public float minValue;
	public float maxValue;
	public String [] units;
	private int unitType;
	public void setUnitType(int codeUnitType) {
		this.unitType = codeUnitType;
		// Set units first; type 2 gives "€", any other gives "l/100", and an empty array throws
		// ArrayIndexOutOfBoundsException.
		if (units != null) {
			if (unitType == 2) {
				units[units.length-1] = "€";
			} else {
				units[units.length-1] = "l/100";
			}
		}
	}
}
