package com.example.vpn;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import unnamed.KeyImportContent;
import unnamed.VpnClient;
import unnamed.gc;
import unnamed.gt;
import unnamed.hs2;
import unnamed.mt;
import unnamed.st1;

public final class KeyImport extends gc {
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        hs2.q(this);
        Intent intent = this.getIntent();
        // A missing intent is treated the same as an intent without data.
        handleImportUri(intent != null ? intent.getData() : null);
    }

    @Override
    public final void onNewIntent(Intent intent) {
        intent.getClass();
        super.onNewIntent(intent);
        // Stored so that a later getIntent returns this intent, not the one that first started the
        // activity.
        this.setIntent(intent);
        handleImportUri(intent.getData());
    }

    public final void handleImportUri(final Uri uri) {
        // When uri is null, both holders keep their defaults and no validation call is made.
        st1 result = new st1();
        st1 uri2 = new st1();
        if (uri != null) {
            String text = uri.toString();
            uri2.e = text;
            // Validation runs on the full URI string, and the same string is handed to the
            // content.
            result.e = VpnClient.instance.validateKeyImport(text);
        }
        KeyImportContent content = new KeyImportContent(result, uri2, this, (byte)1);
        gt.a(this, new mt(718057189, true, content));
    }
}
