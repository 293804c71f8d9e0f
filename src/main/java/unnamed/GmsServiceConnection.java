/*
 * Adapts Android service binding callbacks to the client object `a` through its handler. On
 * connect with a binder, it stores a ServiceBrokerProxy in `h` under the `g` lock and posts
 * message 7 with this connection's id. On disconnect, it clears `h` under the same lock and posts
 * message 6. A null binder instead reads `m` under the `f` lock and posts message 4 or 5.
 */
package unnamed;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.IBinder;
import android.os.IInterface;

public final class GmsServiceConnection implements ServiceConnection {
    public final com.google.android.gms.common.internal.a client;
    /**
     * Sent as arg1 of messages 7 and 6. A null binder posts `v.get()` as arg1 instead.
     */
    public final int connectionId;

    public GmsServiceConnection(com.google.android.gms.common.internal.a client, int connectionId) {
        this.client = client;
        this.connectionId = connectionId;
    }

    @Override
    public final void onServiceConnected(ComponentName name, IBinder service) {
        int i;
        com.google.android.gms.common.internal.a gmsClient = this.client;
        // With a null binder, `m` is read inside the `f` lock. If it equals 3, `t` is set and
        // message 5 is sent; otherwise message 4 is sent.
        if (service == null) {
            synchronized (gmsClient.f) {
                i = gmsClient.m;
            }
            if (i == 3) {
                gmsClient.t = true;
                i = 5;
            } else {
                i = 4;
            }
            Handler handler = gmsClient.e;
            handler.sendMessage(handler.obtainMessage(i, gmsClient.v.get(), 16));
            return;
        }
        synchronized (this.client.g) {
            com.google.android.gms.common.internal.a gmsClient2 = this.client;
            // queryLocalInterface returns an in-process implementation only when one exists. If
            // that is already a ServiceBrokerProxy it is reused; otherwise the raw binder is
            // wrapped in a new proxy.
            IInterface queryLocalInterface = service.queryLocalInterface("com.google.android.gms.common.internal.IGmsServiceBroker");
            if (queryLocalInterface != null && (queryLocalInterface instanceof ServiceBrokerProxy)) {
                gmsClient2.h = (ServiceBrokerProxy) queryLocalInterface;
            } else {
                gmsClient2.h = new ServiceBrokerProxy(service);
            }
        }
        com.google.android.gms.common.internal.a gmsClient3 = this.client;
        int id = this.connectionId;
        ConnectedCallback callback = new ConnectedCallback(gmsClient3, 0, null);
        Handler handler2 = gmsClient3.e;
        // Posted after the lock is released, carrying the id as arg1, -1 as arg2 and a new
        // ConnectedCallback as the message object.
        handler2.sendMessage(handler2.obtainMessage(7, id, -1, callback));
    }

    @Override
    public final void onServiceDisconnected(ComponentName componentName) {
        // Clears the proxy under the same `g` lock used when setting it, so code holding `g` sees
        // either a proxy or null.
        synchronized (this.client.g) {
            this.client.h = null;
        }
        com.google.android.gms.common.internal.a gmsClient = this.client;
        int id = this.connectionId;
        Handler handler = gmsClient.e;
        handler.sendMessage(handler.obtainMessage(6, id, 1));
    }
}
