/*
 * Shows the settings screen with Compose and keeps MyApplication.settingsActivity pointing at this
 * activity from onCreate until onDestroy. SettingsScreen forwards to SettingsContent, which draws
 * SettingsBodyLambda for the given model inside a surface. Both composables record a restart
 * block, so the group can run again with the same arguments.
 */
package com.example.vpn;

import android.os.Bundle;

import unnamed.BaseActivity;
import unnamed.ComposableLambda;
import unnamed.ComposableLambdas;
import unnamed.ContentSetter;
import unnamed.ComposeLambda;
import unnamed.ComposerScope;
import unnamed.ModifierChain;
import unnamed.RecomposeScopeHandle;
import unnamed.ScreenRestartLambda;
import unnamed.SettingsBodyLambda;
import unnamed.SettingsContentLambda;
import unnamed.SettingsModel;
import unnamed.SizeBuilder;
import unnamed.SizeSpec;
import unnamed.SurfaceLayout;
import unnamed.WindowSetup;

public final class SettingsActivity extends BaseActivity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		MyApplication.instance.settingsActivity = this;

		WindowSetup.configure(this);

		SettingsContentLambda content = new SettingsContentLambda(this, (byte) 0);

		ContentSetter.setContent(this, new ComposableLambda(-2107078645, true, content));
	}

	@Override
	public void onDestroy() {
		super.onDestroy();

		// Cleared after destruction, so MyApplication does not keep a destroyed activity.
		MyApplication.instance.settingsActivity = null;
	}

	public final void SettingsScreen(SettingsModel settings, ComposerScope composer, int changed) {
		composer.startRestartGroup(-1682786108);
		// Same bit scheme as ServerSelection: 18 means the model and this are unchanged, and the
		// body is skipped.
		int dirty = (composer.changed(settings) ? 4 : 2) | changed | (composer.changed(this) ? 32 : 16);
		if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
			SettingsContent(settings, null, composer, dirty & 0xe | dirty << 3 & 0x380);
		} else {
			composer.skipToGroupEnd();
		}
		RecomposeScopeHandle endRestartGroup = composer.endRestartGroup();
		if (endRestartGroup != null) {
			endRestartGroup.block = new ComposeLambda(this, settings, changed, (byte) 7);
		}
	}

	public final void SettingsContent(SettingsModel settings, ModifierChain modifier, ComposerScope composer, int changed) {
		composer.startRestartGroup(1818457605);
		// Only the model is tracked. Dirty & 3 equals 2 when it is unchanged and bit 0 is clear,
		// and then the body is skipped.
		int dirty = (composer.changed(settings) ? 4 : 2) | changed;
		if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
			// The modifier argument is replaced by a fill-size modifier, and that new value goes
			// to the restart block.
			modifier = SizeBuilder.fillSize(SizeSpec.DEFAULT);
			SurfaceLayout.draw(null, null, 0L, 0.0F,
					ComposableLambdas.remember(-4074486, new SettingsBodyLambda(settings, (byte) 0), composer),
					composer, 127);
		} else {
			composer.skipToGroupEnd();
		}
		RecomposeScopeHandle endRestartGroup = composer.endRestartGroup();
		if (endRestartGroup != null) {
			endRestartGroup.block = new ScreenRestartLambda(this, settings, modifier, changed, (byte) 6);
		}
	}

}
