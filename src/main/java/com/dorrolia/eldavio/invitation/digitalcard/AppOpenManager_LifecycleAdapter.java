package com.dorrolia.eldavio.invitation.digitalcard;

import b.n.d;
import b.n.f;
import b.n.j;
import b.n.o;

/**
 * Forwards lifecycle ON_RESUME events to AppOpenManager.onResume.
 */
public class AppOpenManager_LifecycleAdapter implements d {

  public final AppOpenManager appOpenManager;

  public AppOpenManager_LifecycleAdapter(AppOpenManager appOpenManager) {
    this.appOpenManager = appOpenManager;
  }

  @Override
  public void a(j source, f.a_2 event, boolean onAny, o logger) {
    boolean hasLogger = logger != null;
    // Catch-all dispatches are ignored; only the specific ON_RESUME event is forwarded.
    if (onAny) {
      return;
    }

    if (event == f.a_2.ON_RESUME) {
      if (hasLogger) {
        // Skip the call if onResume was already dispatched for this event.
        Integer calledMask = logger.a.get("onResume");
        int mask = calledMask != null ? calledMask : 0;
        // Bit 1 in the per-method mask records onResume; it is written before the check, so the
        // second dispatch for the same event returns.
        boolean alreadyCalled = (mask & 1) != 0;
        logger.a.put("onResume", mask | 1);
        if (alreadyCalled) {
          return;
        }
      }
      appOpenManager.onResume();
    }
  }
}
