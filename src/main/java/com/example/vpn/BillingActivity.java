/*
 * Shows the billing screen: onCreate registers the activity in MyApplication.instance, configures
 * the window and installs composable content from a BillingContentLambda. billingContent turns its
 * change bits into the layout showBillingScreen reads and calls it. showBillingScreen draws a
 * full-size SurfaceLayout around a remembered BillingLambda, and both methods bracket their work
 * in a restart group.
 */
package com.example.vpn;

import android.os.Bundle;

import unnamed.BaseActivity;
import unnamed.BillingContentLambda;
import unnamed.BillingLambda;
import unnamed.BillingState;
import unnamed.ComposableLambda;
import unnamed.ComposableLambdas;
import unnamed.ComposerScope;
import unnamed.ContentSetter;
import unnamed.SizeSpec;
import unnamed.RecomposeScopeHandle;
import unnamed.ScreenRestartLambda;
import unnamed.SizeBuilder;
import unnamed.SurfaceLayout;
import unnamed.ModifierChain;
import unnamed.WindowSetup;

public final class BillingActivity extends BaseActivity {
    public static final int DEFAULT_INT = 0;
    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Cleared again in onDestroy, so the shared field refers to this activity only while it is
        // alive.
        MyApplication.instance.activityBilling = this;

        WindowSetup.configure(this);

        final BillingContentLambda content = new BillingContentLambda(this, 0);
        ContentSetter.setContent(this, new ComposableLambda(-376754183, true, content));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        MyApplication.instance.activityBilling = null;
    }


    public final void showBillingScreen(final BillingState uiState
            , ModifierChain modifier, ComposerScope composer, final int i) {
        composer.startRestartGroup(-1544063393);
        // Bit flags recording which arguments changed since the last composition
        int changedFlags = (composer.changed(uiState) ? 4 : 2) | i;
        // Bits 0x180 may already carry the state of this from the caller; only if neither bit is
        // set is it checked here, giving 256 if changed and 128 if not.
        if ((i & 0x180) == 0) {
            changedFlags |= composer.changed(this) ? 256 : 128;
        }
       
        // The second argument is false only when uiState and this are both reported unchanged with
        // bit 0 clear: 2 | 128 = 130, and 130 & 0x83 is 130.
        if (composer.shouldExecute(changedFlags & 1,
                ((changedFlags & 0x83) != 130))) {
            modifier = SizeBuilder.fillSize(SizeSpec.DEFAULT);
            SurfaceLayout.draw(null, null, 0L, 0.0F,
                    ComposableLambdas.rememberLambda(743939812,
                            new BillingLambda(this, uiState),
                            composer), composer, 127);
        } else {
            composer.skipToGroupEnd();
        }

        final RecomposeScopeHandle scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new ScreenRestartLambda(i, 1, this, uiState, modifier);
        }

    }


    public final void billingContent(final BillingState uiState, ComposerScope composer, final int i) {
        composer.startRestartGroup(899639058);
        int changedFlags = (composer.changed(uiState) ? 4 : 2) | i | (composer.changed(this) ? 32 : 16);

        if (composer.shouldExecute(changedFlags & 1,
                ((changedFlags & 0x13) != 18))) {
            // Moves the bits for this from 16/32 up to 128/256 and keeps the uiState bits with
            // 0xe, dropping bit 0, so flags of 18 become 128 | 2 = 130.
            showBillingScreen(uiState, null, composer, changedFlags << 3 & 0x380 | changedFlags & 0xe);
        } else {
            composer.skipToGroupEnd();
        }

        final RecomposeScopeHandle scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new BillingLambda(this, uiState, i);
        }

    }


}
