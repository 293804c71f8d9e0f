/*
 * Builds the password-change screen. onCreate installs a composable whose content calls back into
 * these render methods. renderChangePasswordDefault works out change bits for the state and for
 * the activity, then calls renderChangePassword with a null modifier and a packed mask. That
 * method keeps four remembered states, seeded from the application's stored login and password,
 * and hands them to the form. Each render method brackets its work in a restart group, and when
 * the composer returns a scope it stores a lambda holding the same arguments as that scope's
 * block.
 */
package com.example.vpn;

import android.os.Bundle;

import unnamed.AlignmentSpec;
import unnamed.BaseActivity;
import unnamed.ChangePasswordContent;
import unnamed.ChangePasswordForm;
import unnamed.ComposableLambda;
import unnamed.ComposableLambdas;
import unnamed.ComposeLambda;
import unnamed.ComposerScope;
import unnamed.ContentSetter;
import unnamed.ModifierChain;
import unnamed.RecomposeScopeHandle;
import unnamed.ScreenRestartLambda;
import unnamed.SizeBuilder;
import unnamed.SizeSpec;
import unnamed.SlotDefaults;
import unnamed.StateFactory;
import unnamed.SurfaceLayout;
import unnamed.ValueHost;
import unnamed.WindowSetup;

public final class ChangeLoginPasswordActivity extends BaseActivity {
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        WindowSetup.configure(this);
        ChangePasswordContent content = new ChangePasswordContent(this, (byte)0);
        ContentSetter.setContent(this, new ComposableLambda(-1206638375, true, content));
    }

    public final void renderChangePassword(final AlignmentSpec state, ModifierChain modifier, ComposerScope composer,final int changed) {
       int mask; Object accountLoginVar;
        composer.startRestartGroup(-1902879073);
        // Only bit 1 of `changed` decides whether the body runs; state and this are not checked
        // here.
        mask = changed&1;
        // When shouldExecute returns false, skipToGroupEnd takes the place of the whole body, so
        // none of the four states below is read or created.
        if (composer.shouldExecute(mask, mask!=0)) {
            modifier= SizeBuilder.fillSize(SizeSpec.DEFAULT);
            // Each of the four states is built only when the slot value equals EMPTY. Otherwise the
            // object from the earlier pass is reused, so edits survive recomposition.
            accountLoginVar= composer.rememberedValue();
            Object empty = SlotDefaults.EMPTY;
            if (accountLoginVar==empty) {
                // The first two states both start from accountLogin and the last two from
                // accountPassword, each read once when its slot is still empty.
                accountLoginVar= StateFactory.mutableStateOf(MyApplication.instance.accountLogin);
                composer.updateRememberedValue(accountLoginVar);
            }
            final ValueHost accountLoginState = (ValueHost)accountLoginVar;
            Object accountLogin2Var = composer.rememberedValue();
            if (accountLogin2Var==empty) {
                accountLogin2Var= StateFactory.mutableStateOf(MyApplication.instance.accountLogin);
                composer.updateRememberedValue(accountLogin2Var);
            }
            final ValueHost accountLogin2 = (ValueHost)accountLogin2Var;
            Object accountPasswordVar = composer.rememberedValue();
            if (accountPasswordVar==empty) {
                accountPasswordVar= StateFactory.mutableStateOf(MyApplication.instance.accountPassword);
                composer.updateRememberedValue(accountPasswordVar);
            }
            final ValueHost accountPassword = (ValueHost)accountPasswordVar;
            Object accountPassword2Var = composer.rememberedValue();
            if (accountPassword2Var==empty) {
                accountPassword2Var= StateFactory.mutableStateOf(MyApplication.instance.accountPassword);
                composer.updateRememberedValue(accountPassword2Var);
            }
            final ValueHost accountPassword2 = (ValueHost)accountPassword2Var;
            // The form gets the states in the order first login, first password, second login,
            // second password, which is not the order they are remembered in.
            SurfaceLayout.draw(null, null, 0L, 0.0F, ComposableLambdas.remember(427919652, new ChangePasswordForm(  accountLoginState,  accountPassword,  accountLogin2,  accountPassword2), composer), composer, 127);
        } else {
           composer.skipToGroupEnd();
        }
        RecomposeScopeHandle updates = composer.endRestartGroup();
        if (updates != null) {
            // The lambda captures the modifier as it is now, which is the fill-size one whenever
            // the body ran.
            updates.block = new ScreenRestartLambda(this, state, modifier, changed, (byte)2);
        }
    }
    public final void renderChangePasswordDefault(final AlignmentSpec state, final ComposerScope composer,final int changed) {
        int mask;
        composer.startRestartGroup(1181262976);
        // With changed=0 and neither state nor this changed, mask=2|16=18 and 18&19=18, so the
        // call is skipped. A changed state sets bit 4 instead of bit 2, so mask&19 becomes 16 and
        // the body runs.
        mask = (composer.changed(state)?4:2)|changed|(composer.changed(this)?32:16);
        if (composer.shouldExecute( mask & 1, (mask&19)!=18)) {
            
            // Bits 2, 4 and 8 pass through, and bits 16, 32 and 64 shift up to 128, 256 and 512,
            // so mask 18 becomes 2|128=130. Bit 1 is not carried over.
            renderChangePassword(state, null, composer, 14&mask|896&mask<<3);
        } else {
           composer.skipToGroupEnd();
        }
        RecomposeScopeHandle updates = composer.endRestartGroup();
        if (updates != null) {
            updates.block = new ComposeLambda(this, state, changed, (byte)2);
        }
    }
}
