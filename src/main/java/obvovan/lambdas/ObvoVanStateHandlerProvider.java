package obvovan.lambdas;

import com.cymenex.zego.feature.minevia.remove.ObvoVanStateHandler_Factory;

/**
 * One shared ObvoVanStateHandler_Factory instance, created when the class loads.
 */
public abstract class ObvoVanStateHandlerProvider {
   public static final ObvoVanStateHandler_Factory factory = new ObvoVanStateHandler_Factory();
}
