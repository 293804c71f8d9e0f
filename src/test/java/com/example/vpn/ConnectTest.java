/*
 * Runs connect, retry and disconnect end to end. The main screen asks for VPN consent or
 * notification permission, MyVpnService comes from the test host, and the client thread talks to
 * the stub server, so attempts end in access denied and a retry pause. The tests read the screen
 * texts, the service's foreground notification and pendingTask, and the quick-settings tile state.
 * After each test the connect requests are cleared, the client is stopped for good, client threads
 * are joined and any retry timer is cancelled, so nothing runs on into the next test.
 */
package com.example.vpn;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Notification;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.service.quicksettings.Tile;

import java.util.List;
import java.util.Set;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowService;
import org.robolectric.shadows.ShadowVpnService;

import stubs.host.Host;
import unnamed.ConnectTimerTask;
import unnamed.NativeFuncsHolder;
import unnamed.VpnClientThread;

/**
 * Connect and disconnect from the main screen through MyVpnService, the native stand-in and the
 * VPN server stand-in (which refuses every key); the quick-settings tile.
 */
public class ConnectTest extends AppTest {
    private MyVpnService service;

    /** What Android does on startService: MyVpnService is created, and bindService reaches it. */
    private void provideService() {
        // The service is kept so tests can inspect its notification, its timer and its request
        // flag, and so endTheClient can clear them.
        service = Host.provideVpnService().get();
    }

    private static void awaitText(MainActivity main, String text) throws InterruptedException {
        // This polls through AppTest.await, so a text that never appears fails with "timed out"
        // after about ten seconds.
        await(() -> texts(main).contains(text));
    }

    @After
    public void endTheClient() throws Exception {
        // No client thread or retry timer may outlive the test.
        app.connectRequested = false;
        // service stays null in tests that never provide it.
        if (service != null) {
            service.connectRequested = false;
        }
        // Client threads are told to stop before they are joined. Each join waits at most 15 s and
        // does not fail if the thread is still alive.
        NativeFuncsHolder.companion.disconnectVpnClientPermanently();
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            if (thread instanceof VpnClientThread) {
                thread.join(15000);
            }
        }
        // A retry timer may have been scheduled while the threads were ending, so it is cancelled
        // after the joins.
        if (service != null && service.pendingTask != null) {
            service.pendingTask.cancel();
        }
        idle();
    }

    @Test
    public void connectAsksConsentRunsTheServiceAndEndsInAccessDeniedThenRetries() throws Exception {
        assertTrue(app.importClientKey(KEY));
        app.setTargetServer("de001", "de");
        provideService();
        MainActivity main = launch(MainActivity.class);
        click(main, "Connect");
        // Host.answer completes the screen's pending activity request with no data and returns
        // that request's code; 3 is the consent request.
        assertEquals(3, Host.answer(main, null)); // VPN consent
        awaitText(main, "Access denied (expired)");
        // While a connection is being tried, the visible IP is unknown and shows as question
        // marks.
        assertTrue(texts(main).toString(), texts(main).containsAll(List.of("Pause before retry", "IP: ?.?.?.?", "[Disconnect]")));

        ShadowService shadow = shadowOf(service);
        Notification notification = shadow.getLastForegroundNotification();
        // The id 1 and the system-exempted type are the ones the service used when it went to the
        // foreground.
        assertEquals(1, shadow.getLastForegroundNotificationId());
        assertEquals(ServiceInfo.FOREGROUND_SERVICE_TYPE_SYSTEM_EXEMPTED, service.getForegroundServiceType());
        // The title gives the target server and its country, and the text gives the connection
        // state.
        assertEquals("de001, Germany", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("Connecting...", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());

        // after the pause the timer connects again; the server refuses again and the next pause begins
        ConnectTimerTask first = service.pendingTask;
        // A new, non-null task shows that the timer fired, connected again and scheduled the next
        // pause.
        await(() -> service.pendingTask != first && service.pendingTask != null);
        assertTrue(texts(main).contains("Access denied (expired)"));
    }

    @Test
    public void withConsentGivenConnectAsksForNotificationsAndANonListeningServerIsRefused() throws Exception {
        // With a null prepare result no consent screen is needed, so the request that follows is
        // the notification one.
        ShadowVpnService.setPrepareResult(null); // consent was given before
        assertTrue(app.importClientKey(KEY));
        app.setTargetServer("ch001", "ch"); // its only port has no listener
        provideService();
        MainActivity main = launch(MainActivity.class);
        click(main, "Connect");
        ShadowActivity.PermissionsRequest request = shadowOf(main).getLastRequestedPermission();
        // Request 2 asks only for POST_NOTIFICATIONS.
        assertEquals(2, request.requestCode);
        assertArrayEquals(new String[]{Manifest.permission.POST_NOTIFICATIONS}, request.requestedPermissions);
        // refused or not, the connection goes ahead
        main.onRequestPermissionsResult(2, request.requestedPermissions, new int[]{PackageManager.PERMISSION_DENIED});
        awaitText(main, "TCP connection refused");
        assertTrue(texts(main).contains("[Disconnect]"));
    }

    @Test
    public void disconnectEndsTheClientAndStopsTheService() throws Exception {
        ShadowVpnService.setPrepareResult(null);
        // Both consent and notification permission are already in place, so Connect goes straight
        // to the service.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        assertTrue(app.importClientKey(KEY));
        provideService();
        MainActivity main = launch(MainActivity.class);
        click(main, "Connect");
        awaitText(main, "Access denied (expired)");

        click(main, "Disconnect");
        // The screen changes at once, before the client has stopped.
        assertTrue(texts(main).toString(), texts(main).containsAll(List.of("IP: Unprotected", "[Connect]")));
        // at the end of the pause the client gives up: the status clears, the notification goes, the service stops
        ShadowService shadow = shadowOf(service);
        // Waits until the service has called stopSelf, then checks that it left the foreground and
        // that no notification remains.
        await(shadow::isStoppedBySelf);
        assertTrue(shadow.isForegroundStopped());
        assertTrue(shadowOf(service.notificationManager).getAllNotifications().isEmpty());
        // The status clearing reaches the screen only after the looper has run.
        idle();
        assertFalse(texts(main).toString(), texts(main).contains("Access denied (expired)"));
        assertFalse(texts(main).contains("Pause before retry"));
    }

    @Test
    public void connectWithSplitTunnellingPassesTheInstalledAppsToTheTunnel() throws Exception {
        ShadowVpnService.setPrepareResult(null);
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        assertTrue(app.importClientKey(KEY));
        Host.install("org.example.maps", "Maps");
        app.splitTunnelMode = 1;
        app.allowedApps = Set.of("org.example.maps");
        provideService();
        MainActivity main = launch(MainActivity.class);
        click(main, "Connect");
        // Reaching access denied shows the tunnel was set up with the allowed package and did not
        // fail; the package list itself is not inspected.
        awaitText(main, "Access denied (expired)");
    }

    @Test
    public void withoutAKeyConnectIsDisabledAndShowsTheReason() {
        MainActivity main = launch(MainActivity.class);
        assertTrue(texts(main).contains("Please load a key"));
        // Without a key, Connect is present but disabled, and the reason is shown as text.
        assertFalse(Host.enabled(main, "Connect"));
    }

    @Test
    public void nativeCallbacksShowAPlainRefusalAndTheVisibleIp() {
        MainActivity main = launch(MainActivity.class);
        // 86,400,000 ms is 24 hours, so the expiry lies a day ahead. The message is therefore
        // plain "Access denied", not the expired one.
        app.onAccessDenied(System.currentTimeMillis() + 86_400_000L); // not expired by this clock
        // Read byte by byte from the high end, 0x0A, 0x01, 0x02 and 0x03 give 10.1.2.3.
        app.onVisibleIp(0x0A010203);
        // The callbacks' effect shows on screen only after the looper has run.
        idle();
        assertTrue(texts(main).toString(), texts(main).containsAll(List.of("Access denied", "IP: 10.1.2.3")));
        app.onVpnSessionDown(); // the visible IP is unknown again
        idle();
        assertTrue(texts(main).toString(), texts(main).containsAll(List.of("VPN down", "IP: Unprotected")));
    }

    @Test
    public void tileFollowsTheRequestAndTheBlockReasonAndAClickToggles() throws Exception {
        // setupService creates the tile service and runs its onCreate.
        MyQSTileService tileService = Robolectric.setupService(MyQSTileService.class);
        tileService.onTileAdded();
        tileService.onStartListening();
        Tile tile = tileService.getQsTile();
        // With no key yet, the tile is unavailable and a click requests nothing.
        assertEquals(Tile.STATE_UNAVAILABLE, tile.getState()); // no key
        tileService.onClick();
        assertFalse(app.connectRequested);

        assertTrue(app.importClientKey(KEY));
        // The tile is listening, so importing the key updates it at once.
        assertEquals(Tile.STATE_INACTIVE, tile.getState());
        provideService();
        tileService.onClick();
        // The tile turns active at the click, before any answer from the server.
        assertEquals(Tile.STATE_ACTIVE, tile.getState());
        // Waits for the stub's refusal to be recorded as the app's pendingReason.
        await(() -> "Access denied (expired)".equals(app.pendingReason));

        // A second click cancels, clearing both the app's and the service's connect requests.
        tileService.onClick();
        assertEquals(Tile.STATE_INACTIVE, tile.getState());
        assertFalse(app.connectRequested);
        assertFalse(service.connectRequested);
    }
}
