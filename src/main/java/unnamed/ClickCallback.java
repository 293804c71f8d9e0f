/*
 * Handles a button click according to its tag byte. Tag 19 opens the add-server-list menu, tags 20
 * to 22 re-sort the server list, and every other tag toggles the VPN connection. The toggle reads
 * and writes the connectRequested flag on MyApplication.instance, the bound service's flags and
 * the pending descriptor in PendingFdHolder. Whatever branch runs, it then redraws the main screen
 * if one exists and refreshes the quick-settings tile. Each handler looks up the current activity
 * from MyApplication at click time, so a missing activity skips only the screen work.
 */
package unnamed;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.VpnService;
import android.os.Build;

import com.example.vpn.MainActivity;
import com.example.vpn.MyApplication;
import com.example.vpn.MyVpnService;

import kotlin.Unit;

/**
 * Click handlers by tag. 4: the main screen's Connect / Disconnect button. Connecting asks for VPN
 * consent when it is missing (request 3; consent given starts the service), else for the
 * notification permission where the API has it and it is not granted (request 2); MainActivity's
 * result handlers go on from there. Disconnecting is the tile's teardown.
 */
public final class ClickCallback implements ClockSource {
    /**
     * Set only by the two-argument constructor; the tag-only constructor leaves it null.
     */
    public final VpnConnectionConfig config;
    public final byte tag;

    public ClickCallback(VpnConnectionConfig config, byte tag) {
        this.config = config;
        this.tag = tag;
    }

    /** The server selection screen's handlers: 19 the add button, 20-22 the ID / Country / RTT headers. */
    public ClickCallback(byte tag) {
        this.config = null;
        this.tag = tag;
    }

    @Override
    public Unit invoke() {
        // Tags outside 19 to 22 all go to the connect toggle, so tag 4 is never tested explicitly.
        switch (tag) {
            case 19:
                addServerList();
                break;
            case 20:
            case 21:
            case 22:
                // Turns the header tag into a column index: 20 gives 0 (ID), 21 gives 1 (country)
                // and 22 gives 2 (RTT).
                sortServers(tag - 20);
                break;
            default:
                connectOrDisconnect();
                break;
        }
        return Unit.INSTANCE;
    }

    private void connectOrDisconnect() {
        MyApplication application = MyApplication.instance;
        MainActivity activity = application.mainActivity;
        // A connect already requested makes this click a disconnect, and the app flag is cleared
        // whether or not a service is bound.
        if (application.connectRequested) {
            application.connectRequested = false;
            VpnServiceBinder binder = application.vpnBinder;
            MyVpnService service = binder != null ? binder.service : null;
            if (service != null) {
                service.connectRequested = false;
                service.reconnectPending = false;
                // Takes the pending descriptor and leaves -1 in one atomic step, so this path
                // closes an fd only while it is still held; a negative value means none is
                // pending.
                int fd = PendingFdHolder.value.getAndSet(-1);
                if (fd >= 0) {
                    NativeFuncsHolder.companion.close(fd);
                }
                NativeFuncsHolder.companion.disconnectVpnClientPermanently();
            }
        } else if (activity != null && application.getVpnBlockReason(application.language) == null) {
            Intent consent = VpnService.prepare(activity);
            if (consent != null) {
                // The flag is set before the consent screen opens, so a second click while that
                // screen shows takes the disconnect branch.
                application.connectRequested = true;
                activity.startActivityForResult(consent, 3);
            } else if (Build.VERSION.SDK_INT >= 33
                    && activity.checkSelfPermission(Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
                // Unlike the consent branch, this one leaves connectRequested false, so another
                // click before the answer asks again.
                activity.requestPermissions(new String[]{Manifest.permission.POST_NOTIFICATIONS}, 2);
            } else {
                // Consent is held and notifications are granted or not needed, so the connection
                // starts at once.
                application.startVpnConnection();
            }
        }
        // Runs after every branch, including a blocked connect, so the screen and tile always
        // follow the flags as they now stand.
        if (activity != null) {
            activity.showContent();
        }
        application.refreshQsTile();
    }

    /** The add menu: load a server list from a file, or download it now (ActivityCallback 2). */
    private void addServerList() {
        MyApplication application = MyApplication.instance;
        com.example.vpn.SelectServerActivity activity = application.selectServerActivity;
        if (activity != null) {
            // The order of the two items fixes the index ActivityCallback receives: 0 loads from a
            // file, 1 downloads.
            new android.app.AlertDialog.Builder(activity).setItems(new CharSequence[]{
                    MyApplication.getMessage(MessageKey.LOAD_SERVER_LIST_FROM_FILE, application.language),
                    MyApplication.getMessage(MessageKey.DOWNLOAD_SERVER_LIST, application.language)},
                    new ActivityCallback(activity, (byte) 2)).show();
        }
    }

    /** The server list's sort column (0 ID, 1 country, 2 RTT), stored and shown. */
    private void sortServers(int column) {
        MyApplication application = MyApplication.instance;
        // The chosen column is stored in transportMode and written out by persistAppLists before
        // setupContent rebuilds the screen.
        application.transportMode = (byte) column;
        application.persistAppLists();
        com.example.vpn.SelectServerActivity activity = application.selectServerActivity;
        if (activity != null) {
            activity.setupContent();
        }
    }
}
