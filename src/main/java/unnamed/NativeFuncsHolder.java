/*
 * The static initialiser loads the native library before it creates companion, so the native
 * methods are bound before anyone can read the field; a missing library fails class
 * initialisation.
 */
package unnamed;

import com.example.vpn.NativeFuncs$Companion;

/**
 * Holds the one NativeFuncs$Companion instance. Its native methods live in libvpnstub.so (the
 * native core stand-in, stubs/native), loaded here before the first call.
 */
public final class NativeFuncsHolder {
    public static final NativeFuncs$Companion companion;

    static {
        System.loadLibrary("vpnstub");
        companion = new NativeFuncs$Companion(0);
    }

    private NativeFuncsHolder() {
    }
}
