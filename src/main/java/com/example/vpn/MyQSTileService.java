/*
 * Runs a Quick Settings tile that mirrors and toggles the VPN. The service registers itself with
 * the application while the tile is added, and the tile state comes from the application's
 * connectRequested flag and its block reason. A click either tears down a requested connection or
 * starts one. refreshTileState is called from onStartListening and writes to the system only on a
 * change.
 */
package com.example.vpn;

import android.service.quicksettings.Tile;
import android.service.quicksettings.TileService;

import unnamed.PendingFdHolder;
import unnamed.NativeFuncsHolder;
import unnamed.VpnServiceBinder;

public final class MyQSTileService extends TileService {
    @Override
    public final void onTileAdded() {
        super.onTileAdded();
        MyApplication.settingsSerializer.getClass();
        MyApplication.instance.qsTileService = this;
    }

    @Override
    public final void onTileRemoved() {
        MyApplication.settingsSerializer.getClass();
        MyApplication.instance.qsTileService = null;
        super.onTileRemoved();
    }

    @Override
    public final void onStartListening() {
        super.onStartListening();
        this.listening = true;
        this.refreshTileState();
    }

    @Override
    public final void onStopListening() {
        this.listening = false;
        super.onStopListening();
    }

    @Override
    public final void onClick() {
        super.onClick();
        Tile tile = this.getQsTile();
        MyApplication.settingsSerializer.getClass();
        // A pending connect is cancelled: the flags are cleared in the application and, when a
        // service is bound, in the service before the native client is disconnected.
        if (MyApplication.instance.connectRequested) {
            MyApplication.instance.connectRequested = false;
            VpnServiceBinder binder = MyApplication.instance.vpnBinder;
            MyVpnService service = binder != null ? binder.service : null;
            if (service != null) {
                service.connectRequested = false;
                service.reconnectPending = false;
                // getAndSet swaps in -1, so the stored id is taken once, and a negative value
                // means there is nothing to close.
                int currentId = PendingFdHolder.value.getAndSet(-1);
                if (currentId >= 0) {
                    NativeFuncsHolder.companion.close(currentId);
                }
                NativeFuncsHolder.companion.disconnectVpnClientPermanently();
            }
            tile.setState(Tile.STATE_INACTIVE);
        } else if (MyApplication.instance.getVpnBlockReason("en") == null) {
            MyApplication.instance.startVpnConnection();
            tile.setState(Tile.STATE_ACTIVE);
        } else {
            tile.setState(Tile.STATE_UNAVAILABLE);
        }
        tile.updateTile();
    }

    public final void refreshTileState() {
        Tile tile = this.getQsTile();
        int oldState = tile.getState();
        MyApplication.settingsSerializer.getClass();
        if (MyApplication.instance.connectRequested) {
            tile.setState(Tile.STATE_ACTIVE);
        } else if (MyApplication.instance.getVpnBlockReason("en") == null) {
            tile.setState(Tile.STATE_INACTIVE);
        } else {
            tile.setState(Tile.STATE_UNAVAILABLE);
        }
        // Push to the system only when the state actually changed
        if (oldState != tile.getState()) {
            tile.updateTile();
        }
    }

    public boolean listening;
}
