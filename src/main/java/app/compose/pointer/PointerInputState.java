/*
 * Mutable holder that pairs a fixed Compose ViewConfiguration with the last PointerInputChange and
 * a pending count; the constructor sets only the configuration.
 */
package app.compose.pointer;

import androidx.compose.ui.input.pointer.PointerInputChange;
import androidx.compose.ui.platform.ViewConfiguration;

public final class PointerInputState {

  public final ViewConfiguration viewConfiguration;

  public PointerInputChange lastChange;
  public int pendingCount;

  public PointerInputState(final ViewConfiguration viewConfiguration) {
    this.viewConfiguration = viewConfiguration;
  }
}
