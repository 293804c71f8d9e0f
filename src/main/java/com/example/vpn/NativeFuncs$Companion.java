/*
 * Declares the JNI entry points of the native library, reached elsewhere through
 * NativeFuncsHolder.companion. The Java code calls them for tunnel handover, client disconnects,
 * server-list import and server lists. The native side binds each method by class name, method
 * name and signature. Renaming one, moving the class or changing a parameter type therefore fails
 * with UnsatisfiedLinkError when the method is called.
 */
package com.example.vpn;

public final class NativeFuncs$Companion {

	/**
	 * The marker argument is ignored; the call only delegates to the private constructor.
	 */
	public NativeFuncs$Companion(int marker) {
		this();
	}

	private NativeFuncs$Companion() {
	}

	public final native byte[] getEmbeddedServers();

	public final native int vpnClient(int address, int port, int tunFd);

	public final native void disconnectVpnClientOnce();

	public final native int internalPingServers(int readPfd);

	public final native int internalGetPingResultRtt(int index);

	public final native String internalGetPingResultServerId(int index);

	public final native void internalPushPingPendingJob(String serverId);

	public final native void internalResetPingPendingJobs();

	public final native Object getServersGuiThreadInternal();

	public final native void disconnectVpnClientPermanently();

	public final native void fillVpnThreadServersFromGuiThread();

	/**
	 * MyVpnService passes a descriptor detached from its ParcelFileDescriptor, so no Java object
	 * closes it afterwards.
	 */
	public final native void replaceTunFd(int tunFd);

	public final native String importKey(String keyData);

	public final native boolean applyServerListTimestampStringAlreadyHave(String timestamp);

	public final native boolean applyServerListTimestampAlreadyHave(long timestamp);

	public final native boolean initServerListUpdater(String currentListDate);

	public final native String getServerListDateGuiThread();

	public final native boolean does443ModeAllowServerGuiThread(String serverId, int port443Mode);

	public final native String validateKeyImport(String keyData);

	public final native boolean isValidEmail(String email);

	public final native void downloadServerListNow();

	public final native String getVpnIpPortVpnThread(String serverId, int port443Mode);

	/**
	 * Returns false when the copy fails; SelectServerActivity then skips reloading the list.
	 */
	public final native boolean copyFromFdToFile(int fd, String path);

	/**
	 * SelectServerActivity treats null as an invalid file and passes any other result on as the
	 * list's timestamp string.
	 */
	public final native String validateServerList(int fd);

	public final native void useCaCertsInternal(Object certs);

	public final native boolean initBillingPublicKey();

	public final native void setServerListUpdateMode(boolean enabled);

	public final native boolean useServersJsonGuiThreadInternal(Object serversJsonValue);

	public final native void setTargetServerInfo(String id, String name);

	public final native void fillPingThreadServersFromGuiThread();

	/**
	 * MyVpnService.onDestroy uses this for a handed-over descriptor that no connect has taken.
	 */
	public final native void close(int fd);

	public final native void setupCallbacksToMyApplication(Object app);

	public final native String getVpnIpPortGuiThread(String serverId, int port443Mode);

	public final native boolean vpnCommonInit();
}
