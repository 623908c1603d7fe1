package toolbarholders;

import com.cymenex.zego.feature.toolbar.ToolbarViewModel_HiltModules_KeyModule_ProvideFactory;

/**
 * Keeps one ToolbarViewModel_HiltModules_KeyModule_ProvideFactory in a static final field, created
 * once when the class initialises.
 */
public final class ToolbarKeyProvideFactoryHolder {
  public static final ToolbarViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ToolbarViewModel_HiltModules_KeyModule_ProvideFactory();
}
