/*
 * Holds the service, so a client in the same process can cast the binder and call the service
 * directly.
 */
package unnamed;

import android.os.Binder;

import com.example.vpn.MyVpnService;

// The binder MyVpnService.onBind returns; a bound client reaches the service through it.
public final class VpnServiceBinder extends Binder {
    public final MyVpnService service;

    public VpnServiceBinder(MyVpnService service) {
        this.service = service;
    }
}
