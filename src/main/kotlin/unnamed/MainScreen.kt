/*
 * Lays out the main screen as a surface that fills the window, padded clear of the unsafe drawing
 * insets, holding a column. In that column the first box takes all the height that the second
 * ServerStatusContent leaves over, so the second one keeps its natural height at the bottom. Both
 * are given the same config.
 */
@file:JvmName("MainScreen")

package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier

/**
 * The main screen: ServerStatusContent's status screen above its footer, on a surface inside the
 * safe drawing area.
 */
@Composable
fun mainScreen(config: VpnConnectionConfig) {
    Surface(Modifier.fillMaxSize().safeDrawingPadding()) {
        Column {
            Box(Modifier.weight(1f)) {
                ServerStatusContent(SizeSpec.DEFAULT, config).invoke(ComposerScope.of(currentComposer), 0)
            }
            ServerStatusContent(config, SizeSpec.DEFAULT, 0).invoke(ComposerScope.of(currentComposer), 0)
        }
    }
}
