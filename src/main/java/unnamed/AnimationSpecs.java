/*
 * Holds shared Compose arrangement and shape constants wrapped in this package's holder types. It
 * also has small helpers for clickable modifiers, autofill hints and combining coroutine contexts.
 * Several constant names differ from the value they hold, so go by the value each one is built
 * from.
 */
package unnamed;

public class AnimationSpecs {
    // CoroutineContext.plus: the elements of second replace those of first under the same key.
    public static CoroutineCtx plus(CoroutineCtx first, CoroutineCtx second) {
        return first.plus(second);
    }

    /** Column's default verticalArrangement (Arrangement.Top), as the screens' columns pass it. */
    public static final HorizontalArrangement START =
            new HorizontalArrangement(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop());
    /** Arrangement.Center (rows and columns). */
    public static final ArrangementSpec CENTER =
            new ArrangementSpec(androidx.compose.foundation.layout.Arrangement.INSTANCE.getCenter());
    /** Row's default horizontalArrangement (Arrangement.Start). */
    public static final VerticalArrangement END =
            new VerticalArrangement(androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart());
    /** Row's default horizontalArrangement (Arrangement.Start). */
    public static final HorizontalArrangement MEASURE_SPEC =
            new HorizontalArrangement(androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart());
    /** LazyColumn's verticalArrangement (Arrangement.Top). */
    public static final VerticalArrangement DEFAULT_STYLE =
            new VerticalArrangement(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop());
    /** RectangleShape. */
    public static final BorderShape SPRING = new BorderShape(androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape());

    /** Modifier.clickable(onClick). */
    public static ModifierChain wrapModifier(androidx.compose.ui.Modifier modifier, Object interactionSource,
            ClockSource onClick, int defaults) {
        // interactionSource and defaults are not read. The result is the plain clickable modifier
        // from ListsBridge, wrapped as a ModifierChain.
        return ModifierChain.of(ListsBridge.clickable(modifier, onClick));
    }

    /** Modifier.clickable(onClick). */
    public static ModifierChain clickable(androidx.compose.ui.Modifier modifier, Object interactionSource,
            ClockSource onClick, int defaults) {
        // clickable only forwards to wrapModifier, so the two methods give the same chain for the
        // same arguments.
        return wrapModifier(modifier, interactionSource, onClick, defaults);
    }

    /** Autofill ContentType(hint). */
    public static androidx.compose.ui.autofill.ContentType createHint(String hint) {
        // The hint string becomes the autofill content type exactly as given; nothing here checks
        // it.
        return androidx.compose.ui.autofill.ContentType_androidKt.ContentType(hint);
    }
}
