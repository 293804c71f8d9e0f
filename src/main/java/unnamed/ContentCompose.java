/*
 * Helpers called by the hand-expanded layout code. set and update write node properties through
 * the remembered slot. The other methods forward to foundation Spacer and Image and to material3
 * TextField, passing null or fixed values for the parameters callers leave out.
 */
package unnamed;

import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.ui.Modifier;

import kotlin.jvm.internal.Intrinsics;

/**
 * Updater.set of the inlined Layout code, and small layout calls (Spacer).
 */
public final class ContentCompose {
    private ContentCompose() {
    }

    /** Updater.set: writes the value to the node when inserting or when it changed. */
    public static void set(ContentKey key, ComposerScope composer, Object value) {
        // A LayoutPolicy is unwrapped first, so the raw policy is what gets stored and compared,
        // and the equality test holds across compositions.
        if (value instanceof LayoutPolicy) {
            value = ((LayoutPolicy) value).policy;
        }
        // Each call reads exactly one slot, so calls must keep the same order. Example: on
        // recomposition with an equal policy, areEqual is true and inserting is false, so nothing
        // is written. A different value is stored and then applied through the key's setter.
        if (composer.inserting || !Intrinsics.areEqual(composer.composer.rememberedValue(), value)) {
            composer.composer.updateRememberedValue(value);
            composer.composer.apply(value, key.setter);
        }
    }

    public static void spacer(ComposerScope composer, Modifier modifier) {
        // The changed flags are passed as 0, so Spacer compares its modifier itself.
        SpacerKt.Spacer(modifier, composer.composer, 0);
    }

    /** foundation Image(painter, contentDescription, modifier); alignment, scale and alpha keep their defaults. */
    public static void image(androidx.compose.ui.graphics.painter.Painter painter, String contentDescription,
            Modifier modifier, Object alignment, Object contentScale, float alpha, ComposerScope composer, int changed,
            int defaults) {
        androidx.compose.foundation.ImageKt.Image(painter, contentDescription, modifier,
                androidx.compose.ui.Alignment.Companion.getCenter(),
                androidx.compose.ui.layout.ContentScale.Companion.getFit(), 1.0F, null, composer.composer, 0, 0);
    }

    /** Updater.set. */
    public static void update(ContentKey key, ComposerScope composer, Object value) {
        set(key, composer, value);
    }

    public static void emit(ComposerScope composer, Modifier modifier) {
        spacer(composer, modifier);
    }

    /**
     * material3 TextField(value, onValueChange, modifier, enabled, readOnly, textStyle, label,
     * trailingIcon): the parameters the callers leave out (placeholder, leading icon, colours ...)
     * keep their defaults; defaults is TextField's own default mask.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void textField(String value, SuspendFunction1 onValueChange, Modifier modifier, boolean enabled,
            boolean readOnly, Object textStyle, Object label, Object trailingIcon, Object p8, Object p9, Object p10,
            boolean isError, int p12, int p13, Object p14, Object p15, ComposerScope composer, int changed,
            int changed1, int defaults) {
        // A null modifier becomes an empty one through ModifierChain.orEmpty. The casts require
        // onValueChange to be a Function1, and label and trailingIcon to be a Function2 or null.
        androidx.compose.material3.TextFieldKt.TextField(value, (kotlin.jvm.functions.Function1) onValueChange,
                ModifierChain.orEmpty(modifier), enabled, readOnly, (androidx.compose.ui.text.TextStyle) textStyle,
                (kotlin.jvm.functions.Function2) label, null, null, (kotlin.jvm.functions.Function2) trailingIcon,
                null, null, null, isError, null, null, null, false, 0, 0, null, null, null, composer.composer, 0, 0, 0,
                defaults);
    }
}
