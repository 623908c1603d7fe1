/*
 * Sets two views' visibility around an animation: expanding prepares them when it starts, and
 * collapsing restores them when it ends.
 */
package views.transition;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public final class VisibilityAnimatorListener
  extends AnimatorListenerAdapter
{
  public final boolean expanding;
  public final View hiddenView;
  public final View shownView;
  
  public VisibilityAnimatorListener(boolean paramBoolean, View paramView1, View paramView2)
  {
    this.expanding = paramBoolean;
    this.hiddenView = paramView1;
    this.shownView = paramView2;
  }
  
  public final void onAnimationEnd(Animator paramAnimator)
  {
    if (!this.expanding)
    {
      // 4 is INVISIBLE and 0 is VISIBLE, so hiddenView keeps its layout space and shownView comes
      // back fully opaque.
      this.hiddenView.setVisibility(4);
      this.shownView.setAlpha(1.0F);
      this.shownView.setVisibility(0);
    }
  }
  
  public final void onAnimationStart(Animator paramAnimator)
  {
    if (this.expanding)
    {
      // hiddenView becomes visible while shownView stays invisible at alpha 0.
      this.hiddenView.setVisibility(0);
      this.shownView.setAlpha(0.0F);
      this.shownView.setVisibility(4);
    }
  }
}
