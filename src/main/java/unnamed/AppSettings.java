/*
 * Reads and writes the app's settings as one protobuf message, field by field, without generated
 * classes. parseFrom reads tags until the end of input and fills a fresh object whose fields start
 * at proto3 defaults. writeTo emits the non-default fields in field-number order and flushes. Both
 * methods must keep the same field numbers, because the bytes written by one are read back by the
 * other.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;

/**
 * The stored settings: one protobuf (proto3) message, hand-written over protobuf-javalite's coded
 * streams. Field numbers: 1 selectedServerId, 2 accountLogin, 3 accountPassword, 4 deviceId,
 * 5 language, 6 allowedApps, 7 excludedApps (strings); 8 splitTunnelMode, 9 port443Mode,
 * 10 darkTheme, 11 transportMode, 12 autoReconnect (int32). As in proto3, a field holding its zero
 * value ("" or 0) is not written, and a field missing on read keeps its zero value.
 */
public final class AppSettings {
    /**
     * The strings start as "", so a message with a field missing reads the same as one that never
     * stored that field.
     */
    public String selectedServerId = "";
    public String accountLogin = "";
    public String accountPassword = "";
    public String deviceId = "";
    public String language = "";
    public String allowedApps = "";
    public String excludedApps = "";
    public int splitTunnelMode;
    public int port443Mode;
    public int darkTheme;
    public int transportMode;
    public int autoReconnect;

    public String getSelectedServerId() {
        return selectedServerId;
    }

    public String getAccountLogin() {
        return accountLogin;
    }

    public String getAccountPassword() {
        return accountPassword;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getLanguage() {
        return language;
    }

    public String getAllowedApps() {
        return allowedApps;
    }

    public String getExcludedApps() {
        return excludedApps;
    }

    // Throws InvalidProtocolBufferException (an IOException) on malformed data.
    public static AppSettings parseFrom(InputStream input) throws IOException {
        CodedInputStream in = CodedInputStream.newInstance(input);
        AppSettings settings = new AppSettings();
        while (true) {
            // Each case is a tag, computed as field number times 8 plus wire type. For example,
            // field 1 as a length-delimited string is 1*8+2 = 10, and field 8 as a varint is 8*8+0
            // = 64. readTag returns 0 at the end of input.
            int tag = in.readTag();
            switch (tag) {
                case 0:
                    return settings;
                case 10:
                    // readStringRequireUtf8 throws on invalid UTF-8. A field that appears twice
                    // keeps its last value.
                    settings.selectedServerId = in.readStringRequireUtf8();
                    break;
                case 18:
                    settings.accountLogin = in.readStringRequireUtf8();
                    break;
                case 26:
                    settings.accountPassword = in.readStringRequireUtf8();
                    break;
                case 34:
                    settings.deviceId = in.readStringRequireUtf8();
                    break;
                case 42:
                    settings.language = in.readStringRequireUtf8();
                    break;
                case 50:
                    settings.allowedApps = in.readStringRequireUtf8();
                    break;
                case 58:
                    settings.excludedApps = in.readStringRequireUtf8();
                    break;
                case 64:
                    settings.splitTunnelMode = in.readInt32();
                    break;
                case 72:
                    settings.port443Mode = in.readInt32();
                    break;
                case 80:
                    settings.darkTheme = in.readInt32();
                    break;
                case 88:
                    settings.transportMode = in.readInt32();
                    break;
                case 96:
                    settings.autoReconnect = in.readInt32();
                    break;
                default:
                    // Unknown fields are skipped; an end-group tag ends the message.
                    if (!in.skipField(tag)) {
                        return settings;
                    }
            }
        }
    }

    public void writeTo(OutputStream output) throws IOException {
        // CodedOutputStream buffers its writes, so the flush at the end is needed for the bytes to
        // reach output. output itself is not closed.
        CodedOutputStream out = CodedOutputStream.newInstance(output);
        // The array order sets the field numbers: index i becomes field i+1, so reordering the
        // array changes the stored format.
        String[] strings = {selectedServerId, accountLogin, accountPassword, deviceId, language, allowedApps, excludedApps};
        for (int i = 0; i < strings.length; i++) {
            if (!strings[i].isEmpty()) {
                out.writeString(i + 1, strings[i]);
            }
        }
        int[] ints = {splitTunnelMode, port443Mode, darkTheme, transportMode, autoReconnect};
        for (int i = 0; i < ints.length; i++) {
            if (ints[i] != 0) {
                // The ints follow the seven strings. For example, port443Mode at index 1 becomes
                // field 7+1+1 = 9. A negative int32 is written as a ten-byte varint.
                out.writeInt32(strings.length + i + 1, ints[i]);
            }
        }
        out.flush();
    }
}
