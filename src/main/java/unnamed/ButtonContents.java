/*
 * Provides six shared button labels as static composable lambda instances, each created once at
 * class load under its own key. At run time the instance's tag maps to a MessageKey, and the label
 * is drawn as text in the app's current language. The row scope argument is never read.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.example.vpn.MyApplication;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * The buttons' labels: static RowScope composable lambdas, each a Text of one message in the
 * current language. The tag selects the message.
 */
public final class ButtonContents implements Function3<Object, Object, Object, Object> {
    public static final ComposableLambda billingPrimary = ComposableLambdaKt.composableLambdaInstance(-1497164571, false, new ButtonContents((byte) 0));
    public static final ComposableLambda billingSecondary = ComposableLambdaKt.composableLambdaInstance(1311549156, false, new ButtonContents((byte) 1));
    public static final ComposableLambda mainPrimary = ComposableLambdaKt.composableLambdaInstance(-184922525, false, new ButtonContents((byte) 2));
    public static final ComposableLambda mainSecondary = ComposableLambdaKt.composableLambdaInstance(1676370694, false, new ButtonContents((byte) 3));
    public static final ComposableLambda useIt = ComposableLambdaKt.composableLambdaInstance(-560118327, false, new ButtonContents((byte) 4));
    public static final ComposableLambda save = ComposableLambdaKt.composableLambdaInstance(878226944, false, new ButtonContents((byte) 5));

    public final byte tag;

    public ButtonContents(byte tag) {
        this.tag = tag;
    }

    @Override
    public final Object invoke(Object rowScope, Object p2, Object p3) {
        ComposerScope composer = ComposerScope.of((Composer) p2);
        int changed = ((Integer) p3).intValue();
        // With the low bit clear and only bit 4 of 0x11 set, the label is skipped and keeps its
        // last text.
        if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
            MessageKey key;
            // Tags 0 and 2 share MIRROR1, 1 and 3 share MIRROR2, and 4 is USE_IT. Any other tag,
            // including 5 for save, falls to UPDATE_ACCOUNT_AND_PASSWORD.
            switch (this.tag) {
                case 0:
                case 2:
                    // Both rows of the manage-keys screen name their two sites Mirror 1 and Mirror 2.
                    key = MessageKey.MIRROR1;
                    break;
                case 1:
                case 3:
                    key = MessageKey.MIRROR2;
                    break;
                case 4:
                    key = MessageKey.USE_IT;
                    break;
                default:
                    key = MessageKey.UPDATE_ACCOUNT_AND_PASSWORD;
                    break;
            }
            MyApplication application = MyApplication.instance;
            // getClass() only forces a null check on the instance before its language is read.
            application.getClass();
            ContentRenderer.drawText(MyApplication.getMessage(key, application.language), null, 0L, 0L, 0L, null, 0L, 0,
                    false, 0, 0, null, composer, 0, 0, 262142);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
