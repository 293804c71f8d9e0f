package com.example.vpn;

import android.os.Bundle;

import unnamed.ComposeLambda;
import unnamed.KeysState;
import unnamed.ManageKeysContent;
import unnamed.ScreenRestartLambda;
import unnamed.ba2;
import unnamed.bc1;
import unnamed.ec1;
import unnamed.gc;
import unnamed.gt;
import unnamed.hs2;
import unnamed.mt;
import unnamed.q91;
import unnamed.yo0;
import unnamed.z42;
import unnamed.zr1;

/**
 * Screen for managing keys.
 */
public final class ManageKeysYoActivity extends gc {

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        hs2.q(this);
        ManageKeysContent content = new ManageKeysContent(this, (byte)0);
        gt.a(this, new mt(-475588365, true, content));
    }

    public final void renderManageKeys(final KeysState padding, ec1 modifier,  yo0 composer,final int changed) {
       int mask;
        composer.X(-2134986875);
        // There is no padding bit here: bit 16 is always set and 256/128 reflect this. Input 130
        // with h false gives 178, and 178&145=144, so the else branch runs.
        mask = changed|48|(composer.h(this)?256:128);
        if (composer.O( mask & 1, (mask&145)!=144)) {            
            modifier= z42.i(bc1.e);
            ec1 arg = modifier;
            // Captures the replaced modifier, not the argument the caller passed.
            ba2.a(null, null, 0L, 0.0F, q91.J(-1963826294, new ComposeLambda(arg, this,(byte)0), composer), composer, 127);
            
        } else {
           composer.R();
        }
        zr1 updates = composer.r();
        if (updates != null) {
            // Byte 4 selects this screen's variant.
            updates.d = new ScreenRestartLambda(this, padding, modifier, changed,(byte)4);
        }
    }

    public final void renderManageKeysDefault(final KeysState padding, final yo0 composer,final int changed) {
        int mask;
        composer.X(-306366164);
        mask = (composer.h(padding)?4:2)|changed|(composer.h(this)?32:16);
        if (composer.O( mask & 1, (mask&19)!=18)) {
            
            renderManageKeys(padding, null, composer, 14&mask|896&mask<<3);
        } else {
           composer.R();
        }
        zr1 updates = composer.r();
        if (updates != null) {
            // The only ComposeLambda call here without a byte tag, so it uses a different
            // constructor from the other screens.
            updates.d = new ComposeLambda(this, padding, changed);
        }
    }
}
