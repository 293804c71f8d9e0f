package com.example.vpn;

import android.os.Bundle;

import unnamed.BaseActivity;
import unnamed.ComposableLambda;
import unnamed.ComposableLambdas;
import unnamed.ComposeLambda;
import unnamed.ComposerScope;
import unnamed.ContentSetter;
import unnamed.ManageKeysContent;
import unnamed.ManageKeysModel;
import unnamed.ModifierChain;
import unnamed.RecomposeScopeHandle;
import unnamed.ScreenRestartLambda;
import unnamed.SizeBuilder;
import unnamed.SizeSpec;
import unnamed.SurfaceLayout;
import unnamed.WindowSetup;

/**
 * Screen for managing keys.
 */
public final class ManageKeysYoActivity extends BaseActivity {

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        WindowSetup.configure(this);
        ManageKeysContent content = new ManageKeysContent(this, (byte)0);
        ContentSetter.setContent(this, new ComposableLambda(-475588365, true, content));
    }

    public final void renderManageKeys(final ManageKeysModel state, ModifierChain modifier,  ComposerScope composer,final int changed) {
       int mask;
        composer.startRestartGroup(-2134986875);
        // There is no state bit here: bit 16 is always set and 256/128 reflect this. Input 130
        // with changed(this) false gives 178, and 178&145=144, so the else branch runs.
        mask = changed|48|(composer.changed(this)?256:128);
        if (composer.shouldExecute( mask & 1, (mask&145)!=144)) {            
            modifier= SizeBuilder.fillSize(SizeSpec.DEFAULT);
            // The content sizes its spacers from the empty modifier: from the fill-size one they
            // would take all the room and leave the buttons after them no space.
            SurfaceLayout.draw(null, null, 0L, 0.0F, ComposableLambdas.remember(-1963826294, new ComposeLambda(SizeSpec.DEFAULT, this,(byte)0), composer), composer, 127);
            
        } else {
           composer.skipToGroupEnd();
        }
        RecomposeScopeHandle updates = composer.endRestartGroup();
        if (updates != null) {
            // Byte 4 selects this screen's variant.
            updates.block = new ScreenRestartLambda(this, state, modifier, changed,(byte)4);
        }
    }

    public final void renderManageKeysDefault(final ManageKeysModel state, final ComposerScope composer,final int changed) {
        int mask;
        composer.startRestartGroup(-306366164);
        mask = (composer.changed(state)?4:2)|changed|(composer.changed(this)?32:16);
        if (composer.shouldExecute( mask & 1, (mask&19)!=18)) {
            
            renderManageKeys(state, null, composer, 14&mask|896&mask<<3);
        } else {
           composer.skipToGroupEnd();
        }
        RecomposeScopeHandle updates = composer.endRestartGroup();
        if (updates != null) {
            // The only ComposeLambda call here without a byte tag, so it uses a different
            // constructor from the other screens.
            updates.block = new ComposeLambda(this, state, changed);
        }
    }
}
