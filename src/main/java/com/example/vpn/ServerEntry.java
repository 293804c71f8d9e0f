/*
 * Holds a host string and a label, both final and set only by the constructor.
 */
package com.example.vpn;

public final class ServerEntry {
	public ServerEntry(String host, String label) {
		this.host = host;
		this.label = label;
	}

	public final String host;
	public final String label;
}
