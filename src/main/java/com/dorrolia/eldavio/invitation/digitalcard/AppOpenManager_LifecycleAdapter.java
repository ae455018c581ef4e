/*
 * Dispatches lifecycle events to AppOpenManager: calls flagged onAny are ignored and only
 * ON_RESUME reaches onResume. With a MethodCallsLogger, bit 1 of the mask stored under "onResume"
 * records that the method already ran for this dispatch.
 */
package com.dorrolia.eldavio.invitation.digitalcard;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class AppOpenManager_LifecycleAdapter implements GeneratedAdapter {

  public final AppOpenManager appOpenManager;

  public AppOpenManager_LifecycleAdapter(AppOpenManager appOpenManager) {
    this.appOpenManager = appOpenManager;
  }

  @Override
  public void callMethods(LifecycleOwner source, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
    boolean hasLogger = logger != null;
    if (onAny) {
      return;
    }

    if (event == Lifecycle.Event.ON_RESUME) {
      if (hasLogger) {
        // Skip the call if onResume was already dispatched for this event.
        Integer calledMask = logger.mCalledMethods.get("onResume");
        int mask = calledMask != null ? calledMask : 0;
        boolean alreadyCalled = (mask & 1) != 0;
        // The bit is stored before the check, so any later call with the same logger finds it set
        // and returns without calling onResume.
        logger.mCalledMethods.put("onResume", mask | 1);
        if (alreadyCalled) {
          return;
        }
      }
      appOpenManager.onResume();
    }
  }
}
