/*
 * STAND-IN (stubs/): the access-key format check of the missing native core (replaces the key
 * parsing of the app's native library, whose source does not exist). Used by NativeCore.
 *
 * Key format (this stand-in's own): "VPNK-" + 32 hex digits (the body) + "-" + 8 hex digits, the
 * CRC-32 of the body's 32 characters written in lower case (ASCII). Hex digits may be upper or
 * lower case; whitespace around the key (e.g. a newline at the end of a key file) is ignored.
 * Accepted wrappings: the bare key, "vpnkey:<key>" and "vpnkey://import/<key>" (the KeyImport
 * deep link; the scheme is matched case-insensitively).
 * Key ID (what the app shows as "Key ID: ..."): the first 8 body digits in upper case.
 * Passing this check only means well-formed: the VPN server stand-in refuses every key.
 */
package stubs.core;

import java.nio.charset.StandardCharsets;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.CRC32;

public final class AccessKey {
	private static final Pattern KEY = Pattern.compile("VPNK-([0-9a-f]{32})-([0-9a-f]{8})");

	private AccessKey() {
	}

	/** The normalised key ("VPNK-<body>-<crc>", lower-case hex), or null when the text is no valid key. */
	public static String normalize(String text) {
		if (text == null)
			return null;
		String key = text.trim();
		String lower = key.toLowerCase(Locale.ROOT);
		if (lower.startsWith("vpnkey://import/"))
			key = key.substring("vpnkey://import/".length());
		else if (lower.startsWith("vpnkey:"))
			key = key.substring("vpnkey:".length());
		key = key.trim();
		if (!key.regionMatches(true, 0, "VPNK-", 0, 5))
			return null;
		Matcher m = KEY.matcher("VPNK-" + key.substring(5).toLowerCase(Locale.ROOT));
		if (!m.matches())
			return null;
		CRC32 crc = new CRC32();
		crc.update(m.group(1).getBytes(StandardCharsets.US_ASCII));
		if (crc.getValue() != Long.parseLong(m.group(2), 16))
			return null;
		return m.group();
	}

	/** The displayable Key ID of a normalised key. */
	public static String keyId(String normalizedKey) {
		return normalizedKey.substring(5, 13).toUpperCase(Locale.ROOT);
	}
}
