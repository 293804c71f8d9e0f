package com.example.vpn;

import android.content.res.Configuration;
import android.graphics.Insets;
import android.graphics.Point;
import android.os.Build;
import android.os.Bundle;
import android.view.WindowInsets;
import android.view.WindowMetrics;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import kotlinx.coroutines.Job;

import unnamed.AllowedAppsContentLambda;
import unnamed.AppOption;
import unnamed.BaseActivity;
import unnamed.ComposableLambda;
import unnamed.ComposableLambdas;
import unnamed.ComposeLambda;
import unnamed.ComposerScope;
import unnamed.ContentSetter;
import unnamed.DpConversion;
import unnamed.FloatFormat;
import unnamed.FloatHolder;
import unnamed.ModifierChain;
import unnamed.PageTable;
import unnamed.RecomposeScopeHandle;
import unnamed.ScreenRestartLambda;
import unnamed.SizeBuilder;
import unnamed.SizeSpec;
import unnamed.SurfaceLayout;
import unnamed.VpnScreenContent;
import unnamed.WindowSetup;

/**
 * Screen that lists allowed apps; the job in `job` is cancelled when the activity is
 * destroyed.
 */
public final class AllowedAppsActivity extends BaseActivity {
    public boolean connecting;
    public boolean loaded;
    public AppOption[] appList;
    public Job job;


    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        WindowSetup.configure(this);
        AllowedAppsContentLambda content = new AllowedAppsContentLambda(this, (byte)0);
        ContentSetter.setContent(this, new ComposableLambda(-139868903, true, content));
    }

    @Override
    public final void onDestroy() {
        // Checked for null because onDestroy can run before any job was assigned.
        if (job != null) {
            job.cancel(null);
        }
        super.onDestroy();
    }

    public final void renderAllowedApps(final PageTable state, ModifierChain modifier, ComposerScope composer, final int changed) {
        int mask; 
       composer.startRestartGroup(761455135);
        // Bit 1 and bits above 256 come from `changed`; 4/2 reflect state and 256/128 reflect
        // this. Bit 16 is always set by 48.
        mask = changed|(composer.changed(state)?4:2)|48|(composer.changed(this)?256:128);
        // 147 keeps bits 1, 2, 16 and 128; it equals 146 only when bit 1 is clear and neither
        // state nor this set its high bit. With changed=0 and both changed calls false:
        // mask=2|48|128=178, 178&147=146, so the else branch runs.
        if (composer.shouldExecute( mask & 1, (mask&147)!=146)) {
            modifier= SizeBuilder.fillMaxWidth(SizeSpec.DEFAULT);
            Configuration config = (Configuration)composer.consume(AndroidCompositionLocals_androidKt.getLocalConfiguration());
            final FloatHolder topInset = new FloatHolder();
            topInset.value = 0.0F;
            final FloatHolder usableHeight = new FloatHolder();
            // WindowMetrics and getInsetsIgnoringVisibility exist only from API 30, so older
            // releases derive the values from Configuration and Display.
            if (Build.VERSION.SDK_INT >= 30) {
               composer.startReplaceGroup(-1506974867);
                WindowMetrics wm = this.getWindowManager().getCurrentWindowMetrics();
                wm.getClass();
                Insets insets = wm.getWindowInsets().getInsetsIgnoringVisibility(WindowInsets.Type.navigationBars() | WindowInsets.Type.statusBars() | WindowInsets.Type.displayCutout());
                insets.getClass();
                // Usable height is the window bounds minus the bottom inset, so the navigation bar
                // area is excluded even while it is hidden.
                usableHeight.value = DpConversion.pxToDp( wm.getBounds().height() - insets.bottom, composer);
                topInset.value = DpConversion.pxToDp( insets.top, composer);
               composer.endReplaceGroup();
            } else {
               composer.startReplaceGroup(-1506474124);
                // The top inset is the part of the display height not covered by the configured screen height
                float screenHeight= config.screenHeightDp;
                usableHeight.value = screenHeight;
                Point point = new Point();
                this.getWindowManager().getDefaultDisplay().getSize(point);
                float displayHeight = DpConversion.pxToDp( point.y,composer);
                // `topInset` keeps its initial 0 unless this comparison is positive, so it is never
                // set from a non-positive difference.
                if (FloatFormat.compare(displayHeight, screenHeight) > 0) {
                    topInset.value = displayHeight - screenHeight;
                }
               composer.endReplaceGroup();
            }
            SurfaceLayout.draw(null, null, 0L, 0.0F, ComposableLambdas.remember(1756586148, new VpnScreenContent(topInset, modifier, state, usableHeight, this), composer), composer, 0x7f);
        } else {
           composer.skipToGroupEnd();
        }
        RecomposeScopeHandle updates = composer.endRestartGroup();
        if (updates != null) {
            // Byte 1 selects this screen's variant; the other screens pass 2, 3 and 4.
            updates.block = new ScreenRestartLambda(this, state, modifier, changed,(byte) 1);
        }
    }
    public final void renderAllowedAppsDefault(final PageTable state, ComposerScope composer,final int changed) {
        int mask;
        composer.startRestartGroup(2142003572);
        mask = (composer.changed(state)?4:2)|changed|(composer.changed(this)?32:16);
        if (composer.shouldExecute( mask & 1, (mask&19)!=18)) {
            
            // Keeps bits 1–3 of mask and moves bits 16 and 32 up three places. With mask=18:
            // (14&18)|(896&144) = 2|128 = 130.
            renderAllowedApps(state, null, composer, 14&mask|896&mask<<3);
        } else {
           composer.skipToGroupEnd();
        }
        RecomposeScopeHandle updates = composer.endRestartGroup();
        if (updates != null) {
            updates.block = new ComposeLambda(this, state, changed,(byte) 1);
        }
    }
}
