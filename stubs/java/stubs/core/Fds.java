/*
 * STAND-IN (stubs/): raw file-descriptor helpers of the native core stand-in, implemented in C in
 * stubs/native/vpnstub.c (libvpnstub.so, loaded by unnamed.NativeFuncsHolder; these methods bind
 * only after that load). They replace what the missing native library did with plain fds.
 */
package stubs.core;

final class Fds {
	private Fds() {
	}

	/** The whole content of fd, read with pread from offset 0 (the fd's position is unchanged); null on error. */
	static native byte[] readAll(int fd);

	/** close(2); returns its result. */
	static native int close(int fd);

	/** True when fd has data (or EOF) to read right now (poll with a zero timeout). */
	static native boolean readable(int fd);

	/** The OS descriptor of a java.nio SocketChannel (its private fdVal field), or 0 when not found. */
	static native int socketFd(Object channel);
}
