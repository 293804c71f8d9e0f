/*
 * Reruns a screen's outer content function when its recompose scope restarts: the tag picks the
 * activity method, the stored activity and state are cast to that method's types, and the saved
 * flags are passed on after updateChangedFlags.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

import com.example.vpn.SelectSubscriptionActivity;
import com.example.vpn.SubscriptionResultActivity;

import kotlin.Unit;

/**
 * The restart lambda of a screen's outer content function: tag 6 reruns
 * SelectSubscriptionActivity.selectSubscriptionContent, tag 8
 * SubscriptionResultActivity.subscriptionResultContent, with the state and changed flags given.
 */
public final class ContentRestartLambda implements ContentFunction {
    public final int changed;
    public final int tag;
    public final Object activity;
    public final Object state;

    public ContentRestartLambda(int changed, int tag, Object activity, Object state) {
        this.changed = changed;
        this.tag = tag;
        this.activity = activity;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ComposerScope composer = (ComposerScope) obj;
        // Bit 0 is set on the saved flags before updateChangedFlags, whatever they held; for
        // example, saved flags 4 become 5.
        int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        // Every tag other than 6 takes the SubscriptionResultActivity branch, so a mismatched
        // activity or state throws ClassCastException there.
        if (tag == 6) {
            ((SelectSubscriptionActivity) activity).selectSubscriptionContent((SelectSubscriptionState) state, composer,
                    flags);
        } else {
            ((SubscriptionResultActivity) activity).subscriptionResultContent((SubscriptionResultState) state, composer,
                    flags);
        }
        return Unit.INSTANCE;
    }
}
