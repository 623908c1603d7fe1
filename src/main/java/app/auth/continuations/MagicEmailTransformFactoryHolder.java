/*
 * Holds one factory instance, created when the class initialises and shared by every caller that
 * reads the static field.
 */
package app.auth.continuations;

import com.cymenex.zego.auth.MagicEmailTransformUseCase_Factory;

public abstract class MagicEmailTransformFactoryHolder {
    public static final MagicEmailTransformUseCase_Factory FACTORY = new MagicEmailTransformUseCase_Factory();
}
