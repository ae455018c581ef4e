// Stand-in for AndroidX's ActionBar, handing on to the framework's.
package androidx.appcompat.app;

public class ActionBar {
    public final android.app.ActionBar actionBar;

    public ActionBar(android.app.ActionBar actionBar) {
        this.actionBar = actionBar;
    }

    /** Hides the action bar. */
    public void hide() {
        actionBar.hide();
    }
}
