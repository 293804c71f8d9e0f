package com.example.vpn;

import android.os.Bundle;

import unnamed.gc;
import unnamed.gt;
import unnamed.hs2;
import unnamed.ny0;

public final class InvalidKeyFormat extends gc {

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        hs2.q(this);
        // Content is the static ny0.l and does not depend on the launching intent.
        gt.a(this, ny0.l);
    }
}
