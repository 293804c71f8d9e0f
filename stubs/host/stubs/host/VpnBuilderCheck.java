// The host's part of VpnService.Builder (stand-in for the device): Android checks that an app given
// to addAllowedApplication or addDisallowedApplication is installed, through the package service
// that Robolectric leaves empty. This looks the package up through the app's PackageManager and
// throws NameNotFoundException when it is not installed. Registered in robolectric.properties.
package stubs.host;

import android.content.pm.PackageManager;
import android.net.VpnService;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(VpnService.Builder.class)
public class VpnBuilderCheck {
    @Implementation
    protected void verifyApp(String packageName) throws PackageManager.NameNotFoundException {
        // The ApplicationInfo found is dropped, so only the NameNotFoundException for a package
        // that is not installed matters.
        RuntimeEnvironment.getApplication().getPackageManager().getApplicationInfo(packageName, 0);
    }
}
