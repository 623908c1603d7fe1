/*
 * Holds one shared MapDateToDaysOrMonthsLeft_Factory, created on class initialisation, for static
 * access.
 */
package app.policies;

import com.cymenex.zego.feature.policies.mappers.MapDateToDaysOrMonthsLeft_Factory;

public abstract class DateToDaysOrMonthsLeftProvider {
    public static final MapDateToDaysOrMonthsLeft_Factory dateToDaysOrMonthsLeft = new MapDateToDaysOrMonthsLeft_Factory();
}
