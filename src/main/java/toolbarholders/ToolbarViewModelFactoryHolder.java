/*
 * Holds one ToolbarViewModel_Factory, created when this class is first initialised.
 */
package toolbarholders;

import com.cymenex.zego.feature.toolbar.ToolbarViewModel_Factory;

public final class ToolbarViewModelFactoryHolder {
  public static final ToolbarViewModel_Factory INSTANCE = new ToolbarViewModel_Factory();
}
