/*
 * Defers one of two calls on a CrashPlugin so that it can run as a Runnable: type 0 calls
 * subscribeOnZennoNor on the plugin, and any other type passes the plugin to the static
 * CrashPlugin.b.
 */
package app.crash;

import com.instabug.crash.CrashPlugin;

final public class CrashPluginRunnable implements Runnable {
    public final int type;
    public final CrashPlugin plugin;

    public CrashPluginRunnable(CrashPlugin plugin, int type) {
        this.type = type;
        this.plugin = plugin;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                this.plugin.subscribeOnZennoNor();
                break;
            default:
                CrashPlugin.b(this.plugin);
                break;
        }
    }
}
