/*
 * Draws a single Text whose string depends on the mode. Modes 4 to 8 look up a fixed message in
 * the language held in key, and every other mode shows key unchanged. The lookup runs on every
 * call, before the skip check; only the drawing is skipped.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import com.example.vpn.MyApplication;

import kotlin.Unit;

/**
 * A Text. Modes 4 to 8 are the labels of the settings rows' text fields, with key the language:
 * 4 port 443, 5 server-list update, 6 theme, 7 kill switch, 8 split tunnelling. Every other mode
 * (the menu items) shows key itself.
 */
public final class TextLambda implements ContentFunction {
    public final String key;
    public final byte mode;

    public TextLambda(String str, byte b) {
        this.key = str;
        this.mode = b;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ComposerScope composer = (ComposerScope) obj;
        int changed = (Integer) obj2;
        String text;
        // Example: mode 6 with a language in key shows DN_THEME in that language, while mode 2
        // with key "Dark" shows "Dark" itself.
        switch (mode) {
            case 4:
                text = MyApplication.getMessage(MessageKey.P443_DESC, key);
                break;
            case 5:
                text = MyApplication.getMessage(MessageKey.SERVER_LIST_UPDATE_DESC, key);
                break;
            case 6:
                text = MyApplication.getMessage(MessageKey.DN_THEME, key);
                break;
            case 7:
                text = MyApplication.getMessage(MessageKey.KS_HEADER, key);
                break;
            case 8:
                text = MyApplication.getMessage(MessageKey.ST_DESC, key);
                break;
            default:
                text = key;
                break;
        }
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            // With these zeros ComposeBridge.Text uses the default colour and size, no alignment,
            // no line limit and no strike-through.
            ComposeBridge.Text(text, Modifier.Companion, 0L, 0.0F, 0, 0, false, composer.composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
