/*
 * Keeps one mapper factory instance, created when the class initialises, in a static field for
 * shared use.
 */
package app.di.insurance;

import com.cymenex.zego.feature.dashboard.mappers.MapInsuranceProductToAverageScore_Factory;

public abstract class MapInsuranceProductFactoryHolder {
    public static final MapInsuranceProductToAverageScore_Factory FACTORY = new MapInsuranceProductToAverageScore_Factory();
}
