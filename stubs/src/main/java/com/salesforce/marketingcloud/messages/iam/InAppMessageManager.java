// Stand-in for the Marketing Cloud SDK's in-app message manager (not served): keeps the style the
// app sets and shows a delivered message when the app's listener lets it.
package com.salesforce.marketingcloud.messages.iam;

import android.graphics.Typeface;

public final class InAppMessageManager {
  public int statusBarColor;
  public Typeface typeface;
  /** The message on screen, or null. */
  public InAppMessage shownMessage;
  private EventListener listener;

  public interface EventListener {
    boolean shouldShowMessage(InAppMessage message);

    void didShowMessage(InAppMessage message);

    void didCloseMessage(InAppMessage message);
  }

  public void setStatusBarColor(int color) {
    statusBarColor = color;
  }

  public void setTypeface(Typeface typeface) {
    this.typeface = typeface;
  }

  public void setInAppMessageListener(EventListener listener) {
    this.listener = listener;
  }

  /** A message arriving from the back end; shown unless the listener declines it. */
  public boolean deliver(InAppMessage message) {
    if (listener != null && !listener.shouldShowMessage(message)) return false;
    shownMessage = message;
    if (listener != null) listener.didShowMessage(message);
    return true;
  }

  public void close() {
    InAppMessage message = shownMessage;
    if (message == null) return;
    shownMessage = null;
    if (listener != null) listener.didCloseMessage(message);
  }
}
