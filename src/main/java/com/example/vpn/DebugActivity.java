package com.example.vpn;

import android.os.Bundle;

import unnamed.ComposeLambda;
import unnamed.DebugComposables;
import unnamed.DebugContent;
import unnamed.DebugState;
import unnamed.ScreenRestartLambda;
import unnamed.ba2;
import unnamed.bc1;
import unnamed.ec1;
import unnamed.gc;
import unnamed.gt;
import unnamed.hs2;
import unnamed.mt;
import unnamed.yo0;
import unnamed.z42;
import unnamed.zr1;

/**
 * Debug screen whose whole body is DebugComposables.content.
 */
public final class DebugActivity extends gc {
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        hs2.q(this);
        DebugContent content = new DebugContent(this, (byte)0);
        gt.a(this, new mt(-1211503303, true, content));
    }

    public final void renderDebug(DebugState padding, ec1 modifier,  yo0 composer,final int changed) {
       int mask;
        composer.X(-1558285281);
        // Only bit 1 of `changed` decides whether the body runs.
        mask = changed&1;
        if (composer.O(mask, mask!=0)) {
            // Like the other screens, the caller's modifier is always replaced by z42.i(bc1.e).
            modifier= z42.i(bc1.e);
            ba2.a(null, null, 0L, 0.0F, DebugComposables.content, composer, 127);
        } else {
           composer.R();
        }
        zr1 updates = composer.r();
        if (updates != null) {
            // Byte 3 selects this screen's variant.
            updates.d = new ScreenRestartLambda(this, padding, modifier, changed,(byte)3);
        }
    }
    public final void renderDebugDefault(final DebugState padding, final yo0 composer,final int changed) {
        int mask;
        composer.X(677206050);
        mask = (composer.h(padding)?4:2)|changed|(composer.h(this)?32:16);
        if (composer.O( mask & 1, (mask&19)!=18)) {
            
            // Mask 18 gives 130: bits 1–3 kept, bits 16 and 32 moved to 128 and 256.
            renderDebug(padding, null, composer, 14&mask|896&mask<<3);
        } else {
           composer.R();
        }
        zr1 updates = composer.r();
        if (updates != null) {
            updates.d = new ComposeLambda(this, padding, changed, (byte)3);
        }
    }
}
