/*
 * Holds one shared MapCoverLevelToStringSpecification_Factory, created on class initialisation,
 * for static access.
 */
package app.policies;

import com.cymenex.zego.feature.policies.mappers.MapCoverLevelToStringSpecification_Factory;

public abstract class CoverLevelToStringSpecificationProvider {
    public static final MapCoverLevelToStringSpecification_Factory coverLevelToStringSpecification = new MapCoverLevelToStringSpecification_Factory();
}
