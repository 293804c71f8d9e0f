/*
 * Shows the subscription picker: onCreate registers the activity in MyApplication.instance,
 * configures the window and calls setComposeContent, which installs content from a
 * SelectSubscriptionContentLambda. selectSubscriptionContent converts its change bits and calls
 * showSelectSubscriptionScreen. That method keeps three remembered states (the selected
 * subscription, its price and a checked flag) and hands them with uiState to a
 * SelectSubscriptionSurfaceLambda inside a full-size SurfaceLayout.
 */
package com.example.vpn;

import android.os.Bundle;

import stubs.billing.BillingStub;

import unnamed.BaseActivity;
import unnamed.ComposableLambda;
import unnamed.ComposableLambdas;
import unnamed.ComposerScope;
import unnamed.ContentRestartLambda;
import unnamed.ContentSetter;
import unnamed.SlotDefaults;
import unnamed.SizeSpec;
import unnamed.ValueHost;
import unnamed.RecomposeScopeHandle;
import unnamed.ScreenRestartLambda;
import unnamed.SelectSubscriptionContentLambda;
import unnamed.SelectSubscriptionState;
import unnamed.SelectSubscriptionSurfaceLambda;
import unnamed.SizeBuilder;
import unnamed.StateFactory;
import unnamed.SurfaceLayout;
import unnamed.ModifierChain;
import unnamed.WindowSetup;

public final class SelectSubscriptionActivity extends BaseActivity {
    public static final int DEFAULT_INT = 0;
    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Set here and cleared in onDestroy, so the shared field refers to this activity only
        // between those two calls.
        MyApplication.instance.activitySelectSubscription = this;

        WindowSetup.configure(this);

        this.setComposeContent();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        MyApplication.instance.activitySelectSubscription = null;
    }


    public final void setComposeContent() {
        final SelectSubscriptionContentLambda content = new SelectSubscriptionContentLambda(this, 0);
        ContentSetter.setContent(this, new ComposableLambda(-1415800929, true, content));
    }


    public final void showSelectSubscriptionScreen(final SelectSubscriptionState uiState,
                                                   ModifierChain modifier, ComposerScope composer, final int i) {
        composer.startRestartGroup(1297419205);
        // Bit flags recording which arguments changed since the last composition
        int changedFlags = (composer.changed(uiState) ? 4 : 2) | i;
        // The caller may pass the state of this in bits 0x180. selectSubscriptionContent always
        // sets one of them, so this check runs only for callers that leave both bits clear.
        if ((i & 0x180) == 0) {
            changedFlags |= composer.changed(this) ? 256 : 128;
        }
        // False only when uiState (2) and this (128) are both unchanged and bit 0 is clear, since
        // 130 & 0x83 is 130.
        if (composer.shouldExecute(changedFlags & 1,
                (changedFlags & 0x83) != 130)) {
            modifier = SizeBuilder.fillSize(SizeSpec.DEFAULT);
            // Three remembered slots are read in a fixed order, and each is filled once when it
            // comes back as SlotDefaults.EMPTY. Values are taken from MyApplication.instance only
            // at that point, so later changes to selectedSubscription there do not reset them.
            Object remembered = composer.rememberedValue();

            Object empty = SlotDefaults.EMPTY;
            if (remembered == empty) {
                remembered = StateFactory.mutableStateOf(MyApplication.instance.selectedSubscription);
                composer.updateRememberedValue(remembered);
            }

            final ValueHost selectedSubscription = (ValueHost) remembered;
            remembered = composer.rememberedValue();
            if (remembered == empty) {
                // The price of the subscription chosen last, "" before one.
                remembered = StateFactory.mutableStateOf(BillingStub.price(MyApplication.instance.selectedSubscription));
                composer.updateRememberedValue(remembered);
            }

            final ValueHost price = (ValueHost) remembered;
            remembered = composer.rememberedValue();
            if (remembered == empty) {
                // The checked flag starts as false on the first composition.
                remembered = StateFactory.mutableStateOf(false);
                composer.updateRememberedValue(remembered);
            }

            final ValueHost isChecked = (ValueHost) remembered;
            SurfaceLayout.draw(null, null, 0L, 0.0F,
                    ComposableLambdas.rememberLambda(966672586,
                            new SelectSubscriptionSurfaceLambda(this, uiState, price, selectedSubscription, isChecked), composer), composer, 127);
        } else {
            composer.skipToGroupEnd();
        }

        final RecomposeScopeHandle scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new ScreenRestartLambda(i, 8, this, uiState, modifier);
        }

    }


    public final void selectSubscriptionContent(final SelectSubscriptionState uiState, ComposerScope composer, final int i) {
        composer.startRestartGroup(549804952);
        // uiState is reported in bits 2/4 and this in 16/32, so both unchanged gives 2 | 16 = 18,
        // which the 0x13 mask below compares against.
        int changedFlags = (composer.changed(uiState) ? 4 : 2) | i | (composer.changed(this) ? 32 : 16);

        if (composer.shouldExecute(changedFlags & 1,
                ((changedFlags & 0x13) != 18))) {
            // The shift moves this from 16/32 to 128/256, and 0xe keeps the uiState bits without
            // bit 0. Flags of 18 become 130, so the callee skips its own check of this.
            showSelectSubscriptionScreen(uiState, null,
                    composer, changedFlags << 3 & 0x380 | changedFlags & 0xe);
        } else {
            composer.skipToGroupEnd();
        }

        final RecomposeScopeHandle scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new ContentRestartLambda(i, 6, this, uiState);
        }

    }

}
