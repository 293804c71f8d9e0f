package com.example.vpn;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import java.io.InputStream;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import unnamed.BaseActivity;
import unnamed.ComposableLambda;
import unnamed.ContentSetter;
import unnamed.MainContentLambda;
import unnamed.WindowSetup;

/**
 * Registers itself in MyApplication and handles results of requests 1 (key file), 2 (permission)
 * and 3 (VPN consent).
 */
public final class MainActivity extends BaseActivity {

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        MyApplication.settingsSerializer.getClass();
        // Set before any content is shown, so callbacks reached from the UI can find this
        // activity.
        MyApplication.instance.mainActivity = this;
        WindowSetup.configure(this);
        showContent();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        MyApplication.settingsSerializer.getClass();
        // Cleared only when it is still this instance, so destroying an older instance cannot
        // erase a newer one registered in its onCreate.
        if (MyApplication.instance.mainActivity == this) {
            MyApplication.instance.mainActivity = null;
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        int respLength = 0;
        try {
            super.onActivityResult(requestCode, resultCode, data);
            if (1 == requestCode) {
                // A cancelled pick or an empty result is ignored without any message.
                if ((resultCode == Activity.RESULT_OK) && (data != null)) {
                    Uri uri = data.getData();
                    if (uri != null) {
                        try (InputStream inputStream = this.getContentResolver().openInputStream(uri)) {
                            if (inputStream != null) {
                                byte[] readBuf = new byte[4096];
                                // A provider may hand the file over in several chunks, so reads go
                                // on until the buffer is full or the stream ends; -1 for an empty
                                // stream fails the check below.
                                respLength = inputStream.read(readBuf);
                                int chunk;
                                while (respLength > 0 && respLength < 4096 && (chunk = inputStream.read(readBuf, respLength, 4096 - respLength)) > 0) {
                                    respLength += chunk;
                                }
                                byte[] respBuf;
                                // 1 to 4095 bytes are accepted. A full 4096-byte buffer is rejected
                                // because the file may be longer than the buffer.
                                if ((respLength >= 1) && (respLength < 4096)) {
                                    respBuf = new byte[respLength];
                                    System.arraycopy(readBuf, 0, respBuf, 0, respLength);
                                } else {
                                    startActivity(new Intent(this, InvalidKeyFormat.class));
                                    return;
                                }
                                Charset utf8 = StandardCharsets.UTF_8;
                                utf8.getClass();
                                String keyData = new String(respBuf, utf8);
                                MyApplication.settingsSerializer.getClass();
                                // A rejected key opens the error screen; the stream is closed
                                // when the try block ends, as on every other path.
                                if (!MyApplication.instance.importClientKey(keyData)) {
                                    startActivity(new Intent(this, InvalidKeyFormat.class));
                                }
                            } else {
                                startActivity(new Intent(this, InvalidKeyFormat.class));
                            }
                        }
                    }
                }
            } else if (3 == requestCode) {
                if (Activity.RESULT_OK == resultCode) {
                    Context appContext = this.getApplicationContext();
                    appContext.getClass();
                    MyApplication.settingsSerializer.getClass();
                    // The application context is used so the service start is not tied to this
                    // activity.
                    MyApplication.instance.startVpnService(appContext);
                } else {
                    MyApplication.settingsSerializer.getClass();
                    // When consent is refused, the flag is recorded and the tile is redrawn to
                    // match.
                    MyApplication.instance.restartRequired = true;
                    // The connect that asked for consent is dropped, and the screen shows why.
                    MyApplication.instance.connectRequested = false;
                    showContent();
                    MyApplication.settingsSerializer.getClass();
                    MyApplication.instance.refreshQsTile();
                }
            }
        } catch (Throwable thrown) {
            // Checked exceptions, such as those from openInputStream or read, leave unchanged
            // without a throws clause.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        permissions.getClass();
        grantResults.getClass();
        if (2 == requestCode) {
            MyApplication.settingsSerializer.getClass();
            // grantResults is not consulted; the connection starts whenever a server is selected,
            // and the content is rebuilt in either case.
            if ((MyApplication.instance != null ? MyApplication.instance.selectedServerId : null) != null) {
                MyApplication.instance.startVpnConnection();
            }
            showContent();
            return;
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /** The language changed: the screen is drawn again in it. */
    public final void notifyLanguageChanged() {
        showContent();
    }

    public final void showContent() {
        MainContentLambda content = new MainContentLambda(this, (byte)0);
        ContentSetter.setContent(this, new ComposableLambda(1525883743, true, content));
    }

    // Rethrows checked stream exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
