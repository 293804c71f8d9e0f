/*
 * Composes content from one captured value, and the tag says how the value is used. Tag 0 casts it
 * to String and draws it. Tag 1 passes it on, uncast, to BillingScopeLambda inside a column. The
 * value is held as Object, so a tag paired with a value of the wrong type fails only during
 * composition.
 */
package unnamed;

import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * Content lambdas that capture one value. Tag 0: the text value (a field's label). Tag 1: the
 * subscription result screen's Surface content, the column of BillingScopeLambda tag 6 for the
 * SubscriptionResultState value.
 */
public final class SurfaceContentLambda implements ContentFunction {
    public final int tag;
    public final Object value;

    public SurfaceContentLambda(int tag, Object value) {
        this.tag = tag;
        this.value = value;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ComposerScope composer = (ComposerScope) obj;
        int changed = (Integer) obj2;
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            if (tag == 0) {
                // In ComposeBridge.Text these zeros mean default colour and size, no alignment and
                // no line limit, and false means no strike-through.
                ComposeBridge.Text((String) value, Modifier.Companion, 0L, 0.0F, 0, 0, false, composer.composer, 0);
            } else {
                // The column has 16 dp of padding on every side and 8 dp between children, and the
                // children are aligned to the start.
                ColumnKt.Column(ComposeBridge.padding(Modifier.Companion, 16.0F), BillingBridge.spacedBy(8.0F),
                        Alignment.Companion.getStart(), (Function3) ComposableLambdas.rememberComposableLambda(-436519640,
                                new BillingScopeLambda(6, null, value), composer), composer.composer, 0, 0);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
