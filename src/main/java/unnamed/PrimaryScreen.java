/*
 * A restartable composable: render draws the surface only when the composer asks for it and skips
 * otherwise. It then registers a restart lambda, so Compose can rerun this screen on its own.
 */
package unnamed;

/**
 * InvalidKeyFormat's screen: a full-size Surface with the "Invalid key" message. Its restart
 * lambda is ContentLambda 15.
 */
public final class PrimaryScreen {
    private PrimaryScreen() {
    }

    public static void render(int changed, ComposerScope composer) {
        composer.startRestartGroup(-1502393215);
        // With changed set to 0, whether the body runs depends on the composer alone.
        if (composer.shouldExecute(changed & 1, changed != 0)) {
            SurfaceLayout.draw(SizeBuilder.fillSize(SizeSpec.DEFAULT), null, 0L, 0.0F, InvalidFormatComposables.keyMessage,
                    composer, 126);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScopeHandle updates = composer.endRestartGroup();
        // A null handle means there is no scope to give a restart lambda to.
        if (updates != null) {
            updates.block = new ContentLambda((byte) 15);
        }
    }
}
