/*
 * Calls material3 ExposedDropdownMenuBox for a settings row, adapting the box's scope so that the
 * row's content receives a DropdownBoxScope.
 */
package unnamed;

import androidx.compose.material3.ExposedDropdownMenuBoxScope;
import androidx.compose.material3.ExposedDropdownMenuKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * material3 ExposedDropdownMenuBox as the settings rows call it. The content gets the box's scope
 * as a DropdownBoxScope.
 */
public final class ListUtil {
    private ListUtil() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void SettingRow(boolean expanded, SuspendFunction1 onExpandedChange, Modifier modifier,
            Object content, ComposerScope composer, int changed, int defaults) {
        // content is invoked as a raw Function3. It must accept a DropdownBoxScope, the Composer
        // and the int, or the call fails at run time.
        Function3<ExposedDropdownMenuBoxScope, Composer, Integer, Unit> scoped = (scope, c, dirty) -> {
            ((Function3) content).invoke(new DropdownBoxScope(scope), c, dirty);
            return Unit.INSTANCE;
        };
        // The cast requires onExpandedChange to also be a Function1, and a null modifier becomes
        // the empty Modifier.
        ExposedDropdownMenuKt.ExposedDropdownMenuBox(expanded, (Function1) onExpandedChange,
                ModifierChain.orEmpty(modifier), scoped, composer.composer, 0, 0);
    }
}
