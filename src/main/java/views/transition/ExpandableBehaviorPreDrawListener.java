/*
 * Defers an ExpandableBehavior update to the next draw. It runs once, and only if the behavior is
 * still in the state captured at registration.
 */
package views.transition;

import android.view.View;
import android.view.ViewTreeObserver;

import com.google.android.material.expandable.ExpandableWidget;
import com.google.android.material.transformation.ExpandableBehavior;

public final class ExpandableBehaviorPreDrawListener
  implements ViewTreeObserver.OnPreDrawListener
{
  public final ExpandableBehavior behavior;
  public final int stateId;
  public final ExpandableWidget widget;
  public final View view;
  
  public ExpandableBehaviorPreDrawListener(ExpandableBehavior paramExpandableBehavior, View paramView, int paramInt, ExpandableWidget paramExpandableWidget)
  {
    this.behavior = paramExpandableBehavior;
    this.view = paramView;
    this.stateId = paramInt;
    this.widget = paramExpandableWidget;
  }
  
  public final boolean onPreDraw()
  {
    // Unregisters first, so the check below runs at most once per registration.
    this.view.getViewTreeObserver().removeOnPreDrawListener(this);
    if (this.behavior.a == this.stateId) {
      ExpandableWidget localExpandableWidget = this.widget;
      // widget is cast to View, so it must be a View.
      this.behavior.a((View)localExpandableWidget, this.view, localExpandableWidget.isExpanded(), false);
    }
    // Returning false cancels this drawing pass.
    return false;
  }
}
