/*
 * Handles the footer buttons of the server selection screen. The info button opens a one-item
 * dialog whose handler resets to the embedded server list. The add menu either starts a file
 * picker or asks the native side to download the list, and any other button closes the screen. One
 * class serves both as a click lambda and as a dialog listener, told apart by tag.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;

import com.example.vpn.MyApplication;
import com.example.vpn.SelectServerActivity;

import java.io.File;

import kotlin.Unit;

/**
 * The server selection screen's footer actions. As click handlers: 0 the info button (offers to
 * reset to the embedded server list), 1 the close button. As dialog item handlers: 2 the add
 * menu (0 load a list from a file, 1 download the list now), 3 the reset.
 */
public final class ActivityCallback implements ClockSource, DialogInterface.OnClickListener {
    public final SelectServerActivity activity;
    public final byte tag;

    public ActivityCallback(SelectServerActivity activity, byte tag) {
        this.activity = activity;
        this.tag = tag;
    }

    @Override
    public final Unit invoke() {
        SelectServerActivity activity = this.activity;
        switch (tag) {
            case 0: {
                MyApplication application = MyApplication.instance;
                // The dialog item reads as the localized reset text followed by the date of the
                // list now loaded.
                String reset = MyApplication.getMessage(MessageKey.RESET_SERVER_LIST, application.language) + " " + application.serverListDate;
                // The dialog has a single item, so the tag 3 listener is only ever called with
                // which 0 and does not look at it.
                new AlertDialog.Builder(activity).setItems(new CharSequence[]{reset}, new ActivityCallback(activity, (byte) 3)).show();
                break;
            }
            default:
                // Every tag but 0 closes the activity, not only tag 1.
                activity.finish();
                break;
        }
        return Unit.INSTANCE;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        SelectServerActivity activity = this.activity;
        MyApplication application = MyApplication.instance;
        // Any tag other than 2 reaches the reset branch below.
        if (tag == 2) {
            if (which == 0) {
                // the picked file comes back in onActivityResult (request 0)
                Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
                intent.addCategory(Intent.CATEGORY_OPENABLE);
                intent.setType("*/*");
                activity.startActivityForResult(intent, 0);
            } else {
                // the list comes back through MyApplication.onDownloadedServerList
                NativeFuncsHolder.companion.downloadServerListNow();
            }
        } else {
            // back to the embedded list
            new File(activity.getApplicationContext().getFilesDir(), "servers.json").delete();
            // The steps run in order: the stored file is removed before the reload, the reloaded
            // list's date is then handed to the native side, and pinging starts again over the
            // reloaded entries.
            application.loadServerList();
            NativeFuncsHolder.companion.applyServerListTimestampStringAlreadyHave(application.serverListDate);
            application.startPingAll();
        }
    }
}
