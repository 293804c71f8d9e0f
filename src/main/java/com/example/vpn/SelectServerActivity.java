/*
 * Shows the server selection screen: onCreate registers the activity with MyApplication, starts
 * pinging all servers and sets its Compose content. onActivityResult imports a server list picked
 * by the user. It validates the file, copies it to servers.json in the app files directory,
 * applies its timestamp, reloads the list and pings again. ServerSelection forwards to
 * ServerSelectionContent, which computes a top offset and a usable height in dp. It then draws
 * VpnScreenContent, which receives both values along with the model.
 */
package com.example.vpn;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Insets;
import android.graphics.Point;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.view.WindowInsets;
import android.view.WindowMetrics;

import java.util.HashMap;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import unnamed.BaseActivity;
import unnamed.ComposableLambda;
import unnamed.ComposableLambdas;
import unnamed.ContentSetter;
import unnamed.ComposeLambda;
import unnamed.ComposerScope;
import unnamed.DpConversion;
import unnamed.FloatFormat;
import unnamed.FloatHolder;
import unnamed.ModifierChain;
import unnamed.NativeFuncsHolder;
import unnamed.RecomposeScopeHandle;
import unnamed.ScreenContentLambda;
import unnamed.ScreenRestartLambda;
import unnamed.ServerSelectionModel;
import unnamed.SizeBuilder;
import unnamed.SizeSpec;
import unnamed.SurfaceLayout;
import unnamed.VpnScreenContent;
import unnamed.WindowSetup;

public final class SelectServerActivity extends BaseActivity {

	/** The RTT of each server pinged so far (ms; negative when it did not answer), by server ID. */
	public final HashMap<String, Integer> pingResults = new HashMap<>();

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		WindowSetup.configure(this);

		MyApplication.instance.selectServerActivity = this;

		MyApplication.instance.startPingAll();

		this.setupContent();
	}

	// request 0 returns a server list file picked by the user
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		if (requestCode != 0 || resultCode != Activity.RESULT_OK || data == null)
			return;

		final Uri dataUri = data.getData();
		if (null == dataUri)
			return;

		try {
			// A missing file throws FileNotFoundException, which the catch below swallows.
			final ParcelFileDescriptor parcelFileDescriptor = getApplicationContext().getContentResolver().openFileDescriptor(dataUri, "r");
			if (null == parcelFileDescriptor)
				return;

			// getFd does not transfer ownership; parcelFileDescriptor still owns the descriptor,
			// and both native calls read through it before it is closed.
			final int fd = parcelFileDescriptor.getFd();

			final String validateServerListResult = NativeFuncsHolder.companion.validateServerList(fd);
			if (null != validateServerListResult) {
				final var filePath = getApplicationContext().getFilesDir().getAbsolutePath() + "/servers.json";
				final var copied = NativeFuncsHolder.companion.copyFromFdToFile(fd, filePath);
				// A failed copy ends silently; the list is reloaded and pinging restarts only
				// after a successful copy.
				if (copied) {
					NativeFuncsHolder.companion.applyServerListTimestampStringAlreadyHave(validateServerListResult);
					final MyApplication application = MyApplication.instance;
					application.loadServerList();
					application.startPingAll();
				}
			} else {
				startActivity(new Intent(this, InvalidServerListFormat.class));
			}
			parcelFileDescriptor.close();
		} catch (Exception e) {
			// a file that cannot be read is ignored
		}
	}

	public final void ServerSelection(ServerSelectionModel serverListSelectedForPing, ComposerScope composer, int changed) {
		composer.startRestartGroup(-90709161);
		// Each argument reports 4 when changed and 2 when not, and this reports 32 or 16. With
		// both unchanged and changed at 0, dirty is 18, (18 & 0x13) equals 18, and the body is
		// skipped.
		int dirty = (composer.changed(serverListSelectedForPing) ? 4 : 2) | changed | (composer.changed(this) ? 32 : 16);
		if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
			// Keeps the model bits in place and shifts the bits for this up by 3, from 0x70 to
			// 0x380. For example, 32 becomes 256, matching the callee's own check for this.
			ServerSelectionContent(serverListSelectedForPing, null, composer, dirty & 0xe | dirty << 3 & 0x380);
		} else {
			composer.skipToGroupEnd();
		}
		RecomposeScopeHandle endRestartGroup = composer.endRestartGroup();
		if (endRestartGroup != null) {
			endRestartGroup.block = new ComposeLambda(this, serverListSelectedForPing, changed, (byte) 6);
		}
	}

	public final void ServerSelectionContent(ServerSelectionModel serverListSelectedForPing, ModifierChain modifier, ComposerScope composer, int changed) {
		composer.startRestartGroup(-1378037210);
		// The modifier slot is fixed at 0x30, so modifier changes never count. With the model and
		// this unchanged, dirty is 0xB2, 0xB2 & 0x93 equals 146, and the body is skipped.
		int dirty = changed | (composer.changed(serverListSelectedForPing) ? 4 : 2) | 0x30 | (composer.changed(this) ? 256 : 128);
		ModifierChain modifier2;
		if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
			// The modifier argument is ignored and replaced by a full-width modifier.
			modifier2 = SizeBuilder.fillMaxWidth(SizeSpec.DEFAULT);
			final Configuration configuration = (Configuration) composer.consume(AndroidCompositionLocals_androidKt.getLocalConfiguration());

			// top offset and usable height, both in dp
			final FloatHolder topInset = new FloatHolder();
			topInset.value = 0.0F;

			final FloatHolder usableHeight = new FloatHolder();

			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
				composer.startReplaceGroup(-1808759066);

				final WindowMetrics currentWindowMetrics = getWindowManager().getCurrentWindowMetrics();

				// Bars are counted even while hidden, so the layout does not move when they appear
				// or disappear.
				final Insets insetsIgnoringVisibility = currentWindowMetrics.getWindowInsets().getInsetsIgnoringVisibility(WindowInsets.Type.navigationBars() | WindowInsets.Type.statusBars() | WindowInsets.Type.displayCutout());

				// Window height in pixels minus the bottom inset, converted to dp.
				usableHeight.value = DpConversion.pxToDp(currentWindowMetrics.getBounds().height() - insetsIgnoringVisibility.bottom, composer);
				topInset.value = DpConversion.pxToDp(insetsIgnoringVisibility.top, composer);

				composer.endReplaceGroup(false);
			} else {
				composer.startReplaceGroup(-1808258323);
				// screenHeightDp is already in dp, so only the display height needs converting.
				usableHeight.value = configuration.screenHeightDp;

				Point pt = new Point();
				getWindowManager().getDefaultDisplay().getSize(pt);
				float actualScreenHeight = DpConversion.pxToDp(pt.y, composer);

				// whatever the display is taller than the configured screen height goes to the top offset
				if (FloatFormat.compare(actualScreenHeight, usableHeight.value) > 0) {
					// For example, a display 800 dp tall with screenHeightDp at 776 gives a top
					// offset of 24 dp.
					topInset.value = actualScreenHeight - usableHeight.value;
				}

				composer.endReplaceGroup(false);
			}

			SurfaceLayout.draw(null, null, 0L, 0.0F,
					ComposableLambdas.remember(-358706047, new VpnScreenContent(
							modifier2, topInset, usableHeight, serverListSelectedForPing, this), composer),
					composer, 127);
		} else {
			composer.skipToGroupEnd();
			// When skipped, the restart block keeps the caller's modifier instead of the computed
			// one.
			modifier2 = modifier;
		}
		RecomposeScopeHandle endRestartGroup = composer.endRestartGroup();
		if (endRestartGroup != null) {
			endRestartGroup.block = new ScreenRestartLambda(this, serverListSelectedForPing, modifier2, changed, (byte) 5);
		}
	}

	public final void setupContent() {
		// The activity's content is ScreenContentLambda, wrapped as a composable with a fixed key.
		ScreenContentLambda content = new ScreenContentLambda(this, (byte) 0);

		ContentSetter.setContent(this, new ComposableLambda(-915655149, true, content));
	}
}
