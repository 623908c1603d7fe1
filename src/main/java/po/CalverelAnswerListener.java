/*
 * Holds one DorneVoStateHandler_Factory, created when this class is first initialised.
 */
package po;

import com.cymenex.zego.feature.dornevo.presentation.viewmodel.DorneVoStateHandler_Factory;

public final class CalverelAnswerListener {
  public static final DorneVoStateHandler_Factory INSTANCE = new DorneVoStateHandler_Factory();
}
