/*
 * Handles an import link. A fresh launch and a later intent both pass the intent's data URI to
 * handleImportUri, which runs the native key check on its text and sets new content holding the
 * result and the text.
 */
package com.example.vpn;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import kotlin.jvm.internal.Ref;

import unnamed.BaseActivity;
import unnamed.ComposableLambda;
import unnamed.ContentSetter;
import unnamed.KeyImportContent;
import unnamed.NativeFuncsHolder;
import unnamed.WindowSetup;

public final class KeyImport extends BaseActivity {
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        WindowSetup.configure(this);
        Intent intent = this.getIntent();
        handleImportUri(intent != null ? intent.getData() : null);
    }

    @Override
    public final void onNewIntent(Intent intent) {
        intent.getClass();
        super.onNewIntent(intent);
        // setIntent makes getIntent return this newer intent from now on.
        this.setIntent(intent);
        handleImportUri(intent.getData());
    }

    public final void handleImportUri(final Uri uri) {
        Ref.ObjectRef<String> result = new Ref.ObjectRef<>();
        Ref.ObjectRef<String> uriText = new Ref.ObjectRef<>();
        // With no URI, both refs stay null and the content is still replaced.
        if (uri != null) {
            String text = uri.toString();
            uriText.element = text;
            result.element = NativeFuncsHolder.companion.validateKeyImport(text);
        }
        KeyImportContent content = new KeyImportContent(result, uriText, this, (byte)1);
        ContentSetter.setContent(this, new ComposableLambda(718057189, true, content));
    }
}
