package unnamed;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material3.ButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * material3 Button and the remembered composable lambda of its content (RowScope.() -> Unit).
 */
public final class Components {
    private Components() {
    }

    /** Button(onClick, modifier, enabled, content); the arguments marked in defaults keep their defaults. */
    @SuppressWarnings("unchecked")
    public static void rememberOnClick(ClockSource onClick, Modifier modifier, boolean enabled, Object shape,
            Object colors, Object elevation, Object border, Object content, ComposerScope composer, int changed,
            int defaults) {
        ButtonKt.Button(onClick, modifier, enabled, null, null, null, null, null, null,
                (Function3<? super RowScope, ? super Composer, ? super Integer, Unit>) content, composer.composer,
                changed, defaults);
    }

    /** rememberComposableLambda for a (scope, ComposerScope, changed) body. */
    @SuppressWarnings("unchecked")
    public static ComposableLambda rememberLambda(int key, Object block, ComposerScope composer) {
        Function3<Object, Object, Object, Object> body = (Function3<Object, Object, Object, Object>) block;
        return ComposableLambdaKt.rememberComposableLambda(key, true,
                (Function3<Object, Composer, Integer, Unit>) (scope, c, changed) -> {
                    body.invoke(scope, ComposerScope.of(c), changed);
                    return Unit.INSTANCE;
                }, composer.composer, 54);
    }
}
