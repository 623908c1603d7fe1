/*
 * Holds one ScoreInfoStateHandler_Factory in a static final field, built at class initialization.
 */
package scoreinfo.factories;

import com.cymenex.zego.feature.scoreinfo.viewmodel.ScoreInfoStateHandler_Factory;

public abstract class ScoreInfoStateHandlerProvider {
   public static final ScoreInfoStateHandler_Factory INSTANCE = new ScoreInfoStateHandler_Factory();
}
