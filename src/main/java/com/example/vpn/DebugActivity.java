/*
 * Shows a debug screen. onCreate sets a composable built on DebugContent, and the render methods
 * draw a surface around the static DebugComposables.content. renderDebugDefault packs change bits
 * for the model and for the activity and forwards them, with a null modifier, to renderDebug.
 * renderDebug decides from bit 1 alone whether to draw or to skip.
 */
package com.example.vpn;

import android.os.Bundle;

import unnamed.BaseActivity;
import unnamed.ComposableLambda;
import unnamed.ComposeLambda;
import unnamed.ComposerScope;
import unnamed.ContentSetter;
import unnamed.DebugComposables;
import unnamed.DebugContent;
import unnamed.DebugModel;
import unnamed.ModifierChain;
import unnamed.RecomposeScopeHandle;
import unnamed.ScreenRestartLambda;
import unnamed.SizeBuilder;
import unnamed.SizeSpec;
import unnamed.SurfaceLayout;
import unnamed.WindowSetup;

public final class DebugActivity extends BaseActivity {
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        WindowSetup.configure(this);
        DebugContent content = new DebugContent(this, (byte)0);
        ContentSetter.setContent(this, new ComposableLambda(-1211503303, true, content));
    }

    public final void renderDebug(DebugModel state, ModifierChain modifier,  ComposerScope composer,final int changed) {
       int mask;
        composer.startRestartGroup(-1558285281);
        // Only bit 1 of `changed` feeds shouldExecute. The model and the activity are not compared
        // here, and there is no remembered state to keep.
        mask = changed&1;
        if (composer.shouldExecute(mask, mask!=0)) {
            // Like the other screens, the caller's modifier is always replaced by fillMaxSize.
            modifier= SizeBuilder.fillSize(SizeSpec.DEFAULT);
            SurfaceLayout.draw(null, null, 0L, 0.0F, DebugComposables.content, composer, 127);
        } else {
           composer.skipToGroupEnd();
        }
        RecomposeScopeHandle updates = composer.endRestartGroup();
        if (updates != null) {
            updates.block = new ScreenRestartLambda(this, state, modifier, changed,(byte)3);
        }
    }
    public final void renderDebugDefault(final DebugModel state, final ComposerScope composer,final int changed) {
        int mask;
        composer.startRestartGroup(677206050);
        mask = (composer.changed(state)?4:2)|changed|(composer.changed(this)?32:16);
        // With changed=0 and nothing changed, mask is 18 and the call is skipped. For mask 18 the
        // forwarded value is 130.
        if (composer.shouldExecute( mask & 1, (mask&19)!=18)) {
            
            renderDebug(state, null, composer, 14&mask|896&mask<<3);
        } else {
           composer.skipToGroupEnd();
        }
        RecomposeScopeHandle updates = composer.endRestartGroup();
        if (updates != null) {
            updates.block = new ComposeLambda(this, state, changed, (byte)3);
        }
    }
}
