package com.example.vpn;

import android.os.Bundle;

import unnamed.AlignmentSpec;
import unnamed.ChangePasswordContent;
import unnamed.ChangePasswordForm;
import unnamed.ComposeLambda;
import unnamed.ScreenRestartLambda;
import unnamed.ba2;
import unnamed.bc1;
import unnamed.ec1;
import unnamed.gc;
import unnamed.gt;
import unnamed.hs2;
import unnamed.ku;
import unnamed.mt;
import unnamed.ne1;
import unnamed.q91;
import unnamed.qq0;
import unnamed.tl0;
import unnamed.yo0;
import unnamed.z42;
import unnamed.zr1;

/**
 * Screen for changing the stored account login and password.
 */
public final class ChangeLoginPasswordActivity extends gc {
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        hs2.q(this);
        ChangePasswordContent content = new ChangePasswordContent(this, (byte)0);
        gt.a(this, new mt(-1206638375, true, content));
    }

    public final void renderChangePassword(final AlignmentSpec padding, ec1 modifier, yo0 composer,final int changed) {
       int mask; Object accountLoginVar;
        composer.X(-1902879073);
        // Only bit 1 of `changed` decides whether the body runs; padding and this are not checked
        // here.
        mask = changed&1;
        if (composer.O(mask, mask!=0)) {
            modifier= z42.i(bc1.e);
            // Each of the four states is built only when the slot value equals ku.a. Otherwise the
            // object from the earlier pass is reused, so edits survive recomposition.
            accountLoginVar= composer.L();
            qq0 factory = ku.a;
            if (accountLoginVar==factory) {
                accountLoginVar= tl0.M(MyApplication.instance.accountLogin);
                composer.g0(accountLoginVar);
            }
            final ne1 accountLoginState = (ne1)accountLoginVar;
            Object o = composer.L();
            if (o==factory) {
                // A second, independent state seeded with the same login value; changing one does
                // not change the other.
                o= tl0.M(MyApplication.instance.accountLogin);
                composer.g0(o);
            }
            final ne1 accountLogin2 = (ne1)o;
            Object accountPasswordVar = composer.L();
            if (accountPasswordVar==factory) {
                accountPasswordVar= tl0.M(MyApplication.instance.accountPassword);
                composer.g0(accountPasswordVar);
            }
            final ne1 accountPassword = (ne1)accountPasswordVar;
            Object accountLoginObj = composer.L();
            if (accountLoginObj==factory) {
                // Seeded from accountPassword despite the variable name; it is the second password
                // state.
                accountLoginObj= tl0.M(MyApplication.instance.accountPassword);
                composer.g0(accountLoginObj);
            }
            final ne1 accountPasswordVar2 = (ne1)accountLoginObj;
            // Argument order is login, password, second login, second password. Reordering would
            // pair the wrong states in the form.
            ba2.a(null, null, 0L, 0.0F, q91.J(427919652, new ChangePasswordForm(  accountLoginState,  accountPassword,  accountLogin2,  accountPasswordVar2), composer), composer, 127);
        } else {
           composer.R();
        }
        zr1 updates = composer.r();
        if (updates != null) {
            // Byte 2 selects this screen's variant of ScreenRestartLambda.
            updates.d = new ScreenRestartLambda(this, padding, modifier, changed, (byte)2);
        }
    }
    public final void renderChangePasswordDefault(final AlignmentSpec padding, final yo0 composer,final int changed) {
        int mask;
        composer.X(1181262976);
        mask = (composer.h(padding)?4:2)|changed|(composer.h(this)?32:16);
        if (composer.O( mask & 1, (mask&19)!=18)) {
            
            // Same bit remap as the other screens: mask=18 gives 130.
            renderChangePassword(padding, null, composer, 14&mask|896&mask<<3);
        } else {
           composer.R();
        }
        zr1 updates = composer.r();
        if (updates != null) {
            updates.d = new ComposeLambda(this, padding, changed, (byte)2);
        }
    }
}
