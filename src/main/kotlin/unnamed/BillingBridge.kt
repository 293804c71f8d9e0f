// Kotlin joins for the billing screens' Compose calls that Java cannot make: their JVM names are
// mangled by inline-class parameters (Dp, Role). Sizes travel as dp floats.
@file:JvmName("BillingBridge")

package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.selection.toggleable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp

/** Arrangement.spacedBy(dp): children with this gap between them. */
fun spacedBy(dp: Float): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(dp.dp)

/** Modifier.selectable as a radio button: the whole row selects. */
fun selectable(modifier: Modifier, selected: Boolean, onClick: () -> Unit): Modifier =
    modifier.selectable(selected = selected, role = Role.RadioButton, onClick = onClick)

/** Modifier.toggleable as a checkbox: the whole row toggles. */
fun toggleable(modifier: Modifier, value: Boolean, onValueChange: (Boolean) -> Unit): Modifier =
    modifier.toggleable(value = value, role = Role.Checkbox, onValueChange = onValueChange)
