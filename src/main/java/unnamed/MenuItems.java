/*
 * Forwards a menu item's text lambda and click handler to material3 DropdownMenuItem.
 */
package unnamed;

import androidx.compose.material3.AndroidMenu_androidKt;

/**
 * material3 DropdownMenuItem(text, onClick): the other parameters keep their defaults.
 */
public final class MenuItems {
    private MenuItems() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void menuItem(Object text, ClockSource onClick, androidx.compose.ui.Modifier modifier,
            boolean enabled, Object leadingIcon, Object trailingIcon, ComposerScope composer, int changed,
            int defaults) {
        // text is cast to Function2, so it must be a composable lambda. The defaults mask passes
        // through unchanged, so DropdownMenuItem fills the null arguments.
        AndroidMenu_androidKt.DropdownMenuItem((kotlin.jvm.functions.Function2) text, onClick, null, null, null,
                true, null, null, null, composer.composer, 0, defaults);
    }
}
