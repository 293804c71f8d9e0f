/*
 * A click action that formats an account page address from a string resource with the language and
 * opens it with ACTION_VIEW in whichever app handles it.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;

import com.example.vpn.ManageKeysYoActivity;

import kotlin.Unit;
import net.yovpn.client.R;

/**
 * The account buttons of the manage-keys screen: opens the account page in the given language on
 * mirror 1 (tag 0) or mirror 2 (tag 1) with an ACTION_VIEW intent.
 */
public final class KeyButtonAction implements ClickAction {
    public final String language;
    public final ManageKeysYoActivity activity;
    public final byte tag;

    public KeyButtonAction(String language, ManageKeysYoActivity activity, byte tag) {
        this.language = language;
        this.activity = activity;
        this.tag = tag;
    }

    @Override
    public final Unit invoke() {
        // Any tag other than 0 picks the second mirror, not only 1.
        int page = this.tag == 0 ? R.string.manage_keys_account_mirror1 : R.string.manage_keys_account_mirror2;
        ManageKeysYoActivity manageKeysYoActivity = this.activity;
        // getString fills the resource's format argument with the language; if no app can handle
        // the address, startActivity throws ActivityNotFoundException.
        manageKeysYoActivity.startActivity(new Intent("android.intent.action.VIEW",
                Uri.parse(manageKeysYoActivity.getString(page, this.language))));
        return Unit.INSTANCE;
    }
}
