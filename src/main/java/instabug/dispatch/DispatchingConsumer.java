/*
 * Routes values from event streams to a handler chosen by the kind fixed at construction, and each
 * handler casts target to the type it expects. accept sends kinds 0 and 4 to
 * onScreenRecordingEvent and kinds 1 to 3 to onInstabugStateChanged. It handles kinds 5 to 13
 * inline and treats any other kind as storing a Disposable. Kind and target must match, or the
 * casts throw ClassCastException.
 */
package instabug.dispatch;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.google.common.util.concurrent.v0_2;
import com.instabug.bug.BugPlugin;
import com.instabug.bug.f_2;
import com.instabug.bug.screenshot.h_2;
import com.instabug.bug.view.n_2;
import com.instabug.chat.notification.o_2;
import com.instabug.chat.notification.q_2;
import com.instabug.chat.synchronization.SynchronizationManager;
import com.instabug.library.InstabugState;
import com.instabug.library.core.eventbus.ScreenRecordingEventBus;
import com.instabug.library.core.plugin.Plugin;
import com.instabug.library.core.plugin.c_2;
import com.instabug.library.internal.video.InternalScreenRecordHelper;
import com.instabug.library.internal.video.ScreenRecordingEvent;
import com.instabug.library.model.session.SessionState;
import com.instabug.library.screenshot.ScreenshotCaptureService;
import com.instabug.library.user.UserEvent;
import com.instabug.library.util.InstabugSDKLogger;
import com.instabug.library.util.threading.PoolProvider;
import com.instabug.survey.utils.m_2;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.operators.observable.ObserverResourceWrapper;

import java.util.Queue;

/**
 * Consumer whose handling is selected by {@code kind}; {@code target} is the object
 * the selected handler works on.
 */
public final class DispatchingConsumer
  implements Consumer
{
  public final int kind;
  public final Object target;
  
  /**
   * Nothing is checked here, so the caller must pair each kind with a target of the matching type.
   */
  public DispatchingConsumer(Object paramObject, int paramInt)
  {
    this.kind = paramInt;
    this.target = paramObject;
  }
  
  /**
   * Fixes kind 2, so the target is always treated as n_2.
   */
  public DispatchingConsumer(n_2 paramBugView)
  {
    this.kind = 2;
    this.target = paramBugView;
  }
  
  /**
   * Acts only on DISABLED. Kinds 1 and 2 have their own cases, and kind 3 or any other kind falls
   * to the default, which expects a q_2 target.
   */
  public final void onInstabugStateChanged(InstabugState paramInstabugState)
  {
    switch (this.kind)
    {
    case 1: 
      if (paramInstabugState == InstabugState.DISABLED)
      {
        h_2 screenshotHandler = (h_2)this.target;
        synchronized (screenshotHandler)
        {
          f_2.e().i();
          f_2.e().a = null;
          screenshotHandler.b.cancel();
          // The plugin lookup may yield null, so state 0 is set only when a plugin is found.
          Plugin plugin = (BugPlugin)c_2.a(BugPlugin.class);
          if (plugin != null) {
            plugin.setState(0);
          }
        }
      }
      return;
    case 2: 
      if (paramInstabugState == InstabugState.DISABLED)
      {
        Plugin plugin = (BugPlugin)c_2.a(BugPlugin.class);
        if (plugin != null) {
          plugin.setState(0);
        }
        // Posts a type-3 event with no uri, which a kind-0 consumer handles by releasing the
        // record helper and clearing its target.
        ScreenRecordingEventBus.getInstance().post(new ScreenRecordingEvent(3, null));
        ((n_2)this.target).A();
      }
      return;
    default: 
      if (paramInstabugState == InstabugState.DISABLED)
      {
        q_2 notificationManager = (q_2)this.target;
        notificationManager.h = null;
        notificationManager.b(true);
        o_2 notification = notificationManager.i;
        if (notification != null) {
          notification.a();
        }
      }
      return;
    }
  }
  
  public final void accept(Object paramObject)
    throws Exception
  {
    Object localTarget = this.target;
    switch (this.kind)
    {
    case 0: 
      onScreenRecordingEvent((ScreenRecordingEvent)paramObject);
      return;
    case 1: 
      onInstabugStateChanged((InstabugState)paramObject);
      return;
    case 2: 
      onInstabugStateChanged((InstabugState)paramObject);
      return;
    case 3: 
      onInstabugStateChanged((InstabugState)paramObject);
      return;
    case 4: 
      onScreenRecordingEvent((ScreenRecordingEvent)paramObject);
      return;
    case 5: 
    {
      Long delaySeconds = (Long)paramObject;
      SynchronizationManager manager = (SynchronizationManager)localTarget;
      // The delay is scheduled only when d is set and both a and b are non-null; otherwise the
      // value is dropped.
      boolean syncEnabled = manager.d && manager.a != null && manager.b != null;
      if (syncEnabled && manager.a != null && manager.b != null)
      {
        InstabugSDKLogger.v("IBG-BR", "Waiting " + delaySeconds + " seconds until the next chats sync");
        // Seconds become milliseconds, so a value of 30 posts b to run 30000 ms later.
        manager.a.postDelayed(manager.b, delaySeconds.longValue() * 1000L);
      }
      return;
    }
    case 6: 
    {
      com.instabug.featuresrequest.ui.base.featureslist.n_2 featuresList = (com.instabug.featuresrequest.ui.base.featureslist.n_2)localTarget;
      // The delayed main-thread task is scheduled only when f.b() returns a non-empty result; null
      // or empty does nothing.
      if (featuresList.f.b() != null && !featuresList.f.b().isEmpty()) {
        new Handler(Looper.getMainLooper()).postDelayed(new v0_2(this, 17), 1000L);
      }
      return;
    }
    case 7: 
      InstabugSDKLogger.d("IBG-Core", "NDK crashing session found. Sync old sessions");
      PoolProvider.postIOTask(new v0_2(this, 24));
      return;
    case 8: 
      ((InternalScreenRecordHelper)localTarget).f = (Boolean)paramObject;
      return;
    case 9: 
      // Only START sets the flag, and no other state resets it here.
      if (((SessionState)paramObject).equals(SessionState.START)) {
        ((com.instabug.library.invocation.invoker.q_2)localTarget).f = true;
      }
      return;
    case 10: 
      ((ScreenshotCaptureService)localTarget).stopForeground(true);
      return;
    case 11: 
    {
      UserEvent event = (UserEvent)paramObject;
      com.instabug.survey.h_2 surveys = (com.instabug.survey.h_2)localTarget;
      // Events are ignored unless surveys.d() holds. A c_2 event calls d() without the settings
      // check, while other events need the settings flag and a non-null identifier.
      if (surveys.d())
      {
        m_2 surveyTrigger = surveys.c;
        if (event instanceof com.instabug.survey.c_2)
        {
          InstabugSDKLogger.v("IBG-Surveys", "Surveys auto showing is triggered");
          surveyTrigger.d();
        }
        else if (com.instabug.survey.settings.c_2.o() && event.getEventIdentifier() != null)
        {
          InstabugSDKLogger.v("IBG-Surveys", "Survey with event: {" + event.getEventIdentifier() + "} is triggered");
          surveyTrigger.c(event.getEventIdentifier());
        }
      }
      return;
    }
    case 12: 
      ((Action)localTarget).run();
      return;
    case 13: 
      ((Queue)localTarget).offer((io.reactivex.internal.operators.flowable.a_2)paramObject);
      return;
    default: 
      // Any kind outside 0 to 13 lands here; DisposableHelper.set stores the new Disposable and
      // disposes the one held before.
      DisposableHelper.set((ObserverResourceWrapper)localTarget, (Disposable)paramObject);
      return;
    }
  }
  
  /**
   * Kind 0 casts target to the c_2 from the bug screenrecording package, and any other kind casts
   * it to the chat one. Both switch on the type code a.
   */
  public final void onScreenRecordingEvent(ScreenRecordingEvent paramEvent)
  {
    Object localTarget = this.target;
    switch (this.kind)
    {
    case 0: 
    {
      com.instabug.bug.screenrecording.c_2 recording = (com.instabug.bug.screenrecording.c_2)localTarget;
      int type = paramEvent.a;
      if (type == 1)
      {
        // Type 1 only stores the event's c value and returns, so the target is not cleared.
        f_2.e().d = paramEvent.c;
        return;
      }
      if (type == 2)
      {
        // Type 2 passes the uri on without releasing the record helper, while types 0, 4 and 3
        // release it first.
        com.instabug.bug.screenrecording.c_2.b(recording, paramEvent.b);
      }
      else if (type == 0)
      {
        InternalScreenRecordHelper.getInstance().release();
        com.instabug.bug.screenrecording.c_2.b(recording, paramEvent.b);
      }
      else if (type == 4)
      {
        InternalScreenRecordHelper.getInstance().release();
        com.instabug.bug.screenrecording.c_2.b(recording, null);
      }
      else if (type == 3)
      {
        InternalScreenRecordHelper.getInstance().release();
      }
      else
      {
        // Unknown type codes return before clear and leave the target untouched.
        return;
      }
      recording.clear();
      return;
    }
    default: 
    {
      com.instabug.chat.screenrecording.c_2 recording = (com.instabug.chat.screenrecording.c_2)localTarget;
      int type = paramEvent.a;
      Uri uri = paramEvent.b;
      if (type == 2)
      {
        com.instabug.chat.screenrecording.c_2.b(recording, uri);
      }
      else
      {
        // Types 0 and 4 release the helper only after the uri is handed on, and type 4 passes null
        // in place of the uri; type 2 never releases it.
        if (type == 0) {
          com.instabug.chat.screenrecording.c_2.b(recording, uri);
        } else if (type == 4) {
          com.instabug.chat.screenrecording.c_2.b(recording, null);
        } else {
          // Other type codes, including 1 and 3, return without clearing.
          return;
        }
        InternalScreenRecordHelper.getInstance().release();
      }
      recording.clear();
      return;
    }
    }
  }
}
