/*
 * Holds a single shared MainEventChannel factory instance created at class initialization.
 */
package app.home.di;

import com.cymenex.zego.feature.home.presentation.viewmodel.MainEventChannel_Factory;

public abstract class MainEventChannelFactories {

    public static final MainEventChannel_Factory INSTANCE = new MainEventChannel_Factory();
}
