/*
 * Reruns one screen's content function after a recomposition, using the activity, state and
 * modifier captured at creation. invoke first sets bit 0 of the captured flags and passes them
 * through updateChangedFlags. It then picks the function: the billing, subscription choice and
 * subscription result screens by the activity's class, the rest by tag. The state is cast to the
 * type that function takes, so each lambda must be built with a state that matches its activity
 * and tag.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

import com.example.vpn.AllowedAppsActivity;
import com.example.vpn.BillingActivity;
import com.example.vpn.ChangeLoginPasswordActivity;
import com.example.vpn.DebugActivity;
import com.example.vpn.ManageKeysYoActivity;
import com.example.vpn.SelectServerActivity;
import com.example.vpn.SelectSubscriptionActivity;
import com.example.vpn.SettingsActivity;
import com.example.vpn.SubscriptionResultActivity;

import kotlin.Unit;

/**
 * The restart lambda of a screen's inner content function (state, modifier): it reruns it with
 * the state, modifier and changed flags given. The billing screens make it as (changed, tag,
 * activity, state, modifier); their activity tells which function it is, since the billing
 * screen's tag 1 is also another screen's.
 */
public final class ScreenRestartLambda implements ContentFunction {
    public final Object activity;
    public final Object state;
    public final ModifierChain modifier;
    public final int changed;
    public final int tag;

    /**
     * The billing screens use this (changed, tag, ...) form; tag is stored, but invoke picks their
     * function by the activity's class.
     */
    public ScreenRestartLambda(int changed, int tag, Object activity, Object state, ModifierChain modifier) {
        this.changed = changed;
        this.tag = tag;
        this.activity = activity;
        this.state = state;
        this.modifier = modifier;
    }

    /** Tags: 1 allowed apps, 2 change password, 3 debug, 4 manage keys, 5 server selection, 6 settings. */
    public ScreenRestartLambda(Object activity, Object state, ModifierChain modifier, int changed, byte tag) {
        this.activity = activity;
        this.state = state;
        this.modifier = modifier;
        this.changed = changed;
        this.tag = tag;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ComposerScope composer = (ComposerScope) obj;
        // The same adjusted flags are passed to whichever function runs below.
        int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        // The class checks come before the tag switch, because a billing tag can equal another
        // screen's tag; billing's tag 1 would otherwise run the allowed-apps screen.
        if (activity instanceof BillingActivity) {
            ((BillingActivity) activity).showBillingScreen((BillingState) state, modifier, composer, flags);
        } else if (activity instanceof SelectSubscriptionActivity) {
            ((SelectSubscriptionActivity) activity).showSelectSubscriptionScreen((SelectSubscriptionState) state,
                    modifier, composer, flags);
        } else if (activity instanceof SubscriptionResultActivity) {
            ((SubscriptionResultActivity) activity).showSubscriptionResultScreen((SubscriptionResultState) state,
                    modifier, composer, flags);
        } else {
            // The other screens make it as (activity, state, modifier, changed, byte tag).
            switch (tag) {
                case 1:
                    ((AllowedAppsActivity) activity).renderAllowedApps((PageTable) state, modifier, composer, flags);
                    break;
                case 2:
                    ((ChangeLoginPasswordActivity) activity).renderChangePassword((AlignmentSpec) state, modifier,
                            composer, flags);
                    break;
                case 3:
                    ((DebugActivity) activity).renderDebug((DebugModel) state, modifier, composer, flags);
                    break;
                case 4:
                    ((ManageKeysYoActivity) activity).renderManageKeys((ManageKeysModel) state, modifier, composer, flags);
                    break;
                case 5:
                    ((SelectServerActivity) activity).ServerSelectionContent((ServerSelectionModel) state, modifier,
                            composer, flags);
                    break;
                // Tag 6 and any tag not listed run the settings screen, so a wrong activity here
                // fails at the cast.
                default:
                    ((SettingsActivity) activity).SettingsContent((SettingsModel) state, modifier, composer, flags);
                    break;
            }
        }
        return Unit.INSTANCE;
    }
}
