/*
 * Holds one static MibeLorGaugeMapper_Factory instance, created when the class is initialized.
 */
package app.valnobex;

import com.cymenex.zego.feature.mibelor.ui.MibeLorGaugeMapper_Factory;

public abstract class MibeLorFactories {
    public static final MibeLorGaugeMapper_Factory mibeLorGaugeMapperFactory = new MibeLorGaugeMapper_Factory();
}
