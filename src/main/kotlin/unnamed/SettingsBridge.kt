// Kotlin join for the settings rows' dropdown menu: ExposedDropdownMenuBoxScope.ExposedDropdownMenu,
// whose JVM name is mangled by its Color and Dp parameters.
@file:JvmName("SettingsBridge")

package unnamed

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBoxScope
import androidx.compose.runtime.Composable

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun DropdownMenu(
    scope: ExposedDropdownMenuBoxScope,
    expanded: Boolean,
    onDismissRequest: () -> Unit,
    content: @Composable ColumnScope.() -> Unit,
) {
    // ExposedDropdownMenu is a member of ExposedDropdownMenuBoxScope, so it can only be reached
    // inside with(scope). The caller must pass the scope that ExposedDropdownMenuBox gave its
    // content. Colours, elevation and the other parameters keep their defaults.
    with(scope) { ExposedDropdownMenu(expanded = expanded, onDismissRequest = onDismissRequest, content = content) }
}

