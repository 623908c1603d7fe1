/*
 * Holds one shared JalvoTecStateHandler_Factory, created once when the class initialises.
 */
package app.coroutine3;

import com.cymenex.zego.feature.jalvotec.viewmodel.JalvoTecStateHandler_Factory;

public abstract class JalvoTecStateHandlerHolder {
    public static final JalvoTecStateHandler_Factory INSTANCE = new JalvoTecStateHandler_Factory();
}
