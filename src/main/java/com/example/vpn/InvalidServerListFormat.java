package com.example.vpn;

import android.os.Bundle;

import unnamed.BaseActivity;
import unnamed.ContentSetter;
import unnamed.InvalidFormatComposables;
import unnamed.WindowSetup;

public final class InvalidServerListFormat extends BaseActivity {

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        WindowSetup.configure(this);
        // Content is the static serverListContent and does not depend on the launching intent.
        ContentSetter.setContent(this, InvalidFormatComposables.serverListContent);
    }
}
