/*
 * Shows the subscription result: onCreate registers the activity in MyApplication.instance,
 * configures the window and calls setComposeContent to install content from a
 * SubscriptionResultContentLambda. subscriptionResultContent converts its change bits and calls
 * showSubscriptionResultScreen, which draws a full-size SurfaceLayout around a
 * SurfaceContentLambda built from uiState alone.
 */
package com.example.vpn;

import android.os.Bundle;

import unnamed.BaseActivity;
import unnamed.ComposableLambda;
import unnamed.ComposableLambdas;
import unnamed.ComposerScope;
import unnamed.ContentRestartLambda;
import unnamed.ContentSetter;
import unnamed.SizeSpec;
import unnamed.RecomposeScopeHandle;
import unnamed.ScreenRestartLambda;
import unnamed.SizeBuilder;
import unnamed.SubscriptionResultContentLambda;
import unnamed.SubscriptionResultState;
import unnamed.SurfaceLayout;
import unnamed.SurfaceContentLambda;
import unnamed.ModifierChain;
import unnamed.WindowSetup;

public final class SubscriptionResultActivity extends BaseActivity {

    public static final int DEFAULT_INT = 0;
    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Cleared in onDestroy, so the shared field holds this activity only while it exists.
        MyApplication.instance.activitySubscriptionResult = this;

        WindowSetup.configure(this);

        this.setComposeContent();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        MyApplication.instance.activitySubscriptionResult = null;
    }

    public final void showSubscriptionResultScreen(final SubscriptionResultState uiState
    , ModifierChain modifier, ComposerScope composer, final int i) {
        composer.startRestartGroup(-880720129);
        // Bit flags recording which arguments changed since the last composition
        int changedFlags = (composer.changed(uiState) ? 4 : 2) | i;

        // Unlike the other screens, this method does not check this here, matching the drawn
        // lambda, which gets only uiState. The second argument is false just when the low two bits
        // equal 2, meaning uiState is unchanged and bit 0 is clear.
        if (composer.shouldExecute(changedFlags & 1,
                (changedFlags & 3) != 2)) {
            modifier = SizeBuilder.fillSize(SizeSpec.DEFAULT);
            SurfaceLayout.draw(null, null, 0L, 0.0F,
                    ComposableLambdas.rememberLambda(1864083204,
                            new SurfaceContentLambda(1, uiState), composer), composer,
                    127);
        } else {
            composer.skipToGroupEnd();
        }

        final RecomposeScopeHandle scope = composer.endRestartGroup();
        if (scope != null) {
            // Captures the caller's i, not changedFlags, together with modifier as reassigned
            // above whenever the body ran.
            scope.updateBlock = new ScreenRestartLambda(i, 10, this, uiState, modifier);
        }

    }


    public final void subscriptionResultContent(final SubscriptionResultState uiState, ComposerScope composer, final int i) {
        composer.startRestartGroup(-1643561514);
        // Both unchanged gives 2 | 16 = 18, which the 0x13 mask below compares against.
        int changedFlags = (composer.changed(uiState) ? 4 : 2) | i | (composer.changed(this) ? 32 : 16);

        if (composer.shouldExecute(changedFlags & 1,
                (changedFlags & 0x13) != 18)) {
            // The bits for this land in 0x180, although the callee's flag tests read only bits 0
            // and 1. The 0xe mask keeps the uiState bits, so flags of 18 become 130.
            this.showSubscriptionResultScreen(uiState, null, composer, changedFlags << 3 & 0x380 | changedFlags & 0xe);
        } else {
            composer.skipToGroupEnd();
        }

        final RecomposeScopeHandle scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new ContentRestartLambda(i, 8, this, uiState);
        }

    }

    public final void setComposeContent() {
        final SubscriptionResultContentLambda content = new SubscriptionResultContentLambda(this, 0);
        ContentSetter.setContent(this, new ComposableLambda(1090322973, true, content));
    }

}
