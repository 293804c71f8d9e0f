/*
 * Each branch of run handles one state code. Most set statusColor from StatusColors or
 * ColorUtil.rgb and set statusMessage from MyApplication.getMessage in the application's current
 * language, then call showContent when mainActivity is non-null. Most failure branches also copy
 * their message into pendingReason, progress branches leave it unchanged, and the connected branch
 * clears it.
 */
package unnamed;

import com.example.vpn.MyApplication;

// Applies the state selected by stateAction to the application's status color and messages,
// then refreshes the main activity if it is shown.
public final class VpnStateRunnable implements Runnable {

    /**
     * Values 0 to 14 each have their own branch; any other byte value takes the default branch.
     */
    public final byte stateAction;
    public final MyApplication application;

    /**
     * Holds the application by reference, so run changes its fields directly instead of returning
     * a result.
     */
    public VpnStateRunnable(MyApplication application, byte stateAction) {
        this.stateAction = stateAction;
        this.application = application;
    }

    @Override
    public void run() {
        // Arrow cases do not fall through, so exactly one branch runs per call.
        switch (stateAction) {
            // Progress states such as 2 update color and message but keep any earlier
            // pendingReason.
            case 2 -> {
                application.statusColor = StatusColors.IN_PROGRESS;
                application.statusMessage
                        = MyApplication.getMessage(MessageKey.STATE_TCP_ESTABLISHED, application.language);
                if (application.mainActivity != null) {
                    application.mainActivity.showContent();
                }
            }
            case 14 -> {
                application.statusColor = StatusColors.FAILED;
                // The chained assignment gives statusMessage and pendingReason the same string, so
                // the failure text stays in pendingReason after later progress states replace the
                // status message.
                application.pendingReason = application.statusMessage
                        = MyApplication.getMessage(MessageKey.STATE_TCP_FAILED, application.language);
                if (application.mainActivity != null) {
                    application.mainActivity.showContent();
                }
            }
            case 3 -> {
                application.statusColor = StatusColors.FAILED;
                application.pendingReason = application.statusMessage
                        = MyApplication.getMessage(MessageKey.STATE_TCP_REFUSED, application.language);
                if (application.mainActivity != null) {
                    application.mainActivity.showContent();
                }
            }
            case 13 -> {
                application.statusColor = StatusColors.FAILED;
                application.pendingReason = application.statusMessage
                        = MyApplication.getMessage(MessageKey.STATE_TCP_CLOSED_DURING_HANDSHAKE,
                        application.language);
                if (application.mainActivity != null) {
                    application.mainActivity.showContent();
                }
            }
            case 1 -> {
                application.statusColor = StatusColors.FAILED;
                application.pendingReason = application.statusMessage
                        = MyApplication.getMessage(MessageKey.STATE_CLOSED_EARLY, application.language);
                if (application.mainActivity != null) {
                    application.mainActivity.showContent();
                }
            }
            case 4 -> {
                // Reaching the VPN-down state resets the visible IP to zero, i.e. unknown.
                application.visibleIp = 0;
                // The activity is refreshed here with the cleared address, and again at the end of
                // this branch with the new status.
                if (application.mainActivity != null) {
                    application.mainActivity.showContent();
                }
                // Hand the server address to the running VPN service, if any.
                String vpnServerIpPortString = NativeFuncsHolder.companion.getVpnIpPortVpnThread(
                        application.selectedServerId, application.port443Mode);
                // lastServer is written only when the lookup, which uses selectedServerId and
                // port443Mode, returns a string and both the binder and its service exist;
                // otherwise it keeps its old value.
                if (vpnServerIpPortString != null && application.vpnBinder != null
                        && application.vpnBinder.service != null) {
                    application.vpnBinder.service.lastServer = vpnServerIpPortString;
                }
                // Unlike the other failure branches, this one leaves pendingReason untouched.
                application.statusColor = StatusColors.FAILED;
                application.statusMessage
                        = MyApplication.getMessage(MessageKey.STATE_VPN_DOWN, application.language);
                if (application.mainActivity != null) {
                    application.mainActivity.showContent();
                }
            }
            case 8 -> {
                application.statusColor = StatusColors.CONNECTED;
                application.statusMessage
                        = MyApplication.getMessage(MessageKey.STATE_VPN_UP, application.language);
                // Reaching the connected state clears pendingReason to an empty string, so no
                // earlier failure text remains.
                application.pendingReason = "";
                if (application.mainActivity != null) {
                    application.mainActivity.showContent();
                }
            }
            case 6 -> {
                application.statusColor = StatusColors.IN_PROGRESS;
                application.statusMessage
                        = MyApplication.getMessage(MessageKey.STATE_AUTH, application.language);
                if (application.mainActivity != null) {
                    application.mainActivity.showContent();
                }
            }
            // State 0, like state 6, reports progress and leaves pendingReason as it is.
            case 0 -> {
                application.statusColor = StatusColors.IN_PROGRESS;
                application.statusMessage
                        = MyApplication.getMessage(MessageKey.STATE_PREAUTH_PINGING, application.language);
                if (application.mainActivity != null) {
                    application.mainActivity.showContent();
                }
            }
            // Both timeout states, 5 and 7, are reported as failures and recorded in
            // pendingReason.
            case 5 -> {
                application.statusColor = StatusColors.FAILED;
                application.pendingReason = application.statusMessage
                        = MyApplication.getMessage(MessageKey.STATE_INITIAL_TIMED_OUT, application.language);
                if (application.mainActivity != null) {
                    application.mainActivity.showContent();
                }
            }
            case 7 -> {
                application.statusColor = StatusColors.FAILED;
                application.pendingReason = application.statusMessage
                        = MyApplication.getMessage(MessageKey.STATE_TIMED_OUT, application.language);
                if (application.mainActivity != null) {
                    application.mainActivity.showContent();
                }
            }
            case 10 -> {
                application.statusColor = StatusColors.FAILED;
                // State 10 shows the failure color with an empty message and also empties
                // pendingReason, without reading any localized text.
                application.statusMessage = application.pendingReason = "";
                if (application.mainActivity != null) {
                    application.mainActivity.showContent();
                }
            }
            case 12 -> {
                // States 12 and 11 build their colors directly with ColorUtil.rgb instead of using
                // a StatusColors constant.
                application.statusColor = ColorUtil.rgb(255, 165, 0);
                application.statusMessage
                        = MyApplication.getMessage(MessageKey.STATE_TRYING, application.language);
                if (application.mainActivity != null) {
                    application.mainActivity.showContent();
                }
            }
            case 11 -> {
                application.statusColor = ColorUtil.rgb(127, 0, 255);
                application.statusMessage
                        = MyApplication.getMessage(MessageKey.STATE_PAUSE_BEFORE_RETRY, application.language);
                if (application.mainActivity != null) {
                    application.mainActivity.showContent();
                }
            }
            // State 9 changes only the message; statusColor and pendingReason keep whatever
            // earlier states set.
            case 9 -> {
                application.statusMessage
                        = MyApplication.getMessage(
                                MessageKey.STATE_SYSTEM_LEVEL_FAILURE, application.language);
                if (application.mainActivity != null) {
                    application.mainActivity.showContent();
                }
            }
            // Any code outside 0 to 14, for example 15 or -1, is reported with the
            // STATE_FAKE_SERVER message as a failure and as the pending reason.
            default -> {
                application.statusColor = StatusColors.FAILED;
                application.pendingReason = application.statusMessage
                        = MyApplication.getMessage(MessageKey.STATE_FAKE_SERVER, application.language);
                if (application.mainActivity != null) {
                    application.mainActivity.showContent();
                }
            }
        }
    }
}
