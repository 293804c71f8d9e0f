/*
 * Promotes a service to the foreground with the given notification id and notification, choosing
 * the service type by the running API level.
 */
package unnamed;

import android.app.Notification;
import android.app.Service;
import android.content.pm.ServiceInfo;
import android.os.Build;

import androidx.core.app.ServiceCompat;

// startForeground for Android 10 and later; from Android 14 on a foreground service type is
// required, and a VPN service is of the system-exempted type.
public final class ForegroundStarter {
    public static void startForeground(Service service, int id, Notification notification) {
        // On releases below API 34 the type passed is 0, which declares no specific foreground
        // service type.
        ServiceCompat.startForeground(service, id, notification,
                Build.VERSION.SDK_INT >= 34 ? ServiceInfo.FOREGROUND_SERVICE_TYPE_SYSTEM_EXEMPTED : 0);
    }
}
