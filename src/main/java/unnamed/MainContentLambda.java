/*
 * Composable content for the main activity, chosen by variant. Variant 0 wraps a variant-1
 * instance in a composable lambda and shows it in ScreenFrame. Any other variant reads connection
 * state from MyApplication, packs it into a VpnConnectionConfig and passes it to
 * VpnConnectionKt.connect. Both branches skip their work when the composer says nothing needs to
 * run.
 */
package unnamed;

import android.content.Context;

import com.example.vpn.MainActivity;
import com.example.vpn.MyApplication;

import kotlin.Unit;

public final class MainContentLambda implements ContentFunction {
    /**
     * 0 selects the frame; every other value selects the connection content.
     */
    public final byte variant;
    public final MainActivity activity;

    public MainContentLambda(MainActivity activity, byte variant) {
        this.variant = variant;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        ComposerScope composer = (ComposerScope) composerArg;
        int changed = (Integer) changedArg;
        Unit unit = Unit.INSTANCE;
        MainActivity mainActivity = this.activity;
        switch (variant) {
            case 0:
                // shouldExecute gets bit 0 and whether the low two bits differ from 2; when it
                // returns false the group is skipped.
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // The inner lambda uses variant 1 and the same activity, so the frame's
                    // content is the connection branch below.
                    ScreenFrame.show(false, false, ComposableLambdas.composableLambda(-1053252197, new MainContentLambda(mainActivity, (byte) 1), composer), composer, 384);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            default:
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    MyApplication.settingsSerializer.getClass();
                    MyApplication myApplication = MyApplication.instance;
                    // If there is no application instance, the fallbacks are
                    // SizeDefaults.DEFAULT_STATUS_COLOR for the status colour and "" for both strings. A null
                    // statusMessage or pendingReason also becomes "".
                    long statusColor = myApplication != null ? myApplication.statusColor : SizeDefaults.DEFAULT_STATUS_COLOR;
                    String pendingReason = "";
                    String statusMessage = myApplication != null ? myApplication.statusMessage : pendingReason;
                    if (statusMessage == null) {
                        statusMessage = pendingReason;
                    }
                    String reason = myApplication != null ? myApplication.pendingReason : null;
                    if (reason != null) {
                        pendingReason = reason;
                    }
                    MyApplication myApplication2 = MyApplication.instance;
                    // getClass() dereferences the instance, so a null MyApplication.instance
                    // throws NullPointerException from here on.
                    myApplication2.getClass();
                    int splitTunnelMode = myApplication2.splitTunnelMode;
                    int size;
                    // Mode 1 counts allowedApps, mode -1 counts excludedApps, and any other mode
                    // gives 0; for example mode -1 with three excluded apps gives size 3.
                    if (1 == splitTunnelMode) {
                        MyApplication myApplication3 = MyApplication.instance;
                        myApplication3.getClass();
                        size = myApplication3.allowedApps.size();
                    } else if (-1 == splitTunnelMode) {
                        MyApplication myApplication3 = MyApplication.instance;
                        myApplication3.getClass();
                        size = myApplication3.excludedApps.size();
                    } else {
                        size = 0;
                    }
                    myApplication.getClass();
                    String clientKey = myApplication.clientKey;
                    MyApplication myApplication4 = MyApplication.instance;
                    myApplication4.getClass();
                    String language = myApplication4.language;
                    int visibleIp = myApplication.visibleIp;
                    Context applicationContext = mainActivity.getApplicationContext();
                    VpnConnectionConfig vpnConnectionConfig = new VpnConnectionConfig(clientKey, statusMessage, pendingReason, statusColor, applicationContext, language, splitTunnelMode, size, visibleIp);
                    // The config is rebuilt on every run of this branch and passed with changed
                    // flags 0.
                    VpnConnectionKt.connect(vpnConnectionConfig, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
        }
    }
}
