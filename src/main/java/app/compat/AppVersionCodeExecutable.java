/*
 * Reads the host app's version code through the Instabug application context and returns it as a
 * boxed Integer; an unknown package name surfaces as the declared NameNotFoundException.
 */
package app.compat;

import android.content.Context;
import android.content.pm.PackageManager;

import com.instabug.library.Instabug;
import com.instabug.library.internal.utils.stability.execution.ReturnableExecutable;

public final class AppVersionCodeExecutable implements ReturnableExecutable {
    @Override // com.instabug.library.internal.utils.stability.execution.ReturnableExecutable
    public final Object execute() throws PackageManager.NameNotFoundException {
        int i;
        Context applicationContext = Instabug.getApplicationContext();
        if (applicationContext != null) {
            i = applicationContext.getPackageManager().getPackageInfo(applicationContext.getPackageName(), 0).versionCode;
        } else {
            // With no application context yet, -1 stands for an unknown version instead of failing
            // the lookup.
            i = -1;
        }
        return Integer.valueOf(i);
    }
}
