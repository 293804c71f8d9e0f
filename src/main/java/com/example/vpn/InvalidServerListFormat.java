package com.example.vpn;

import android.os.Bundle;

import unnamed.gc;
import unnamed.gt;
import unnamed.hs2;
import unnamed.q91;

public final class InvalidServerListFormat extends gc {

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        hs2.q(this);
        // Content is the static q91.f and does not depend on the launching intent.
        gt.a(this, q91.f);
    }
}
