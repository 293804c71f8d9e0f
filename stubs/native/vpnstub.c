/*
 * STAND-IN (stubs/): libvpnstub.so, the JNI shim that replaces the app's missing native core
 * library (the `native` methods of com.example.vpn.NativeFuncs$Companion; no source of the real
 * library exists). unnamed.NativeFuncsHolder loads it with System.loadLibrary("vpnstub").
 * Each native method is forwarded, unchanged, to the static Java method of the same name in
 * stubs.core.NativeCore (stubs/java), which does the work. FindClass runs in the caller's class
 * loader (the app's, or Robolectric's sandbox loader), so nothing is cached between calls.
 * The last four functions are the raw-fd helpers of stubs.core.Fds (pread, close, poll, the fd of a
 * java.nio SocketChannel).
 * Built by android-prepare.sh:  gcc -shared -fPIC -I$JAVA_HOME/include -I$JAVA_HOME/include/linux
 */
#include <jni.h>
#include <poll.h>
#include <sys/stat.h>
#include <stdlib.h>
#include <unistd.h>

#define FN(name) JNICALL Java_com_example_vpn_NativeFuncs_00024Companion_##name
#define CORE "stubs/core/NativeCore"

static jmethodID find(JNIEnv *env, jclass *cls, const char *name, const char *sig) {
	*cls = (*env)->FindClass(env, CORE);
	return *cls ? (*env)->GetStaticMethodID(env, *cls, name, sig) : NULL;
}

/* forward to NativeCore.<name><sig>, returning `fail` when the class or method is missing (exception pending) */
#define FORWARD(Type, fail, name, sig, ...) \
	jclass c; jmethodID m = find(env, &c, name, sig); \
	return m ? (*env)->CallStatic##Type##Method(env, c, m, ##__VA_ARGS__) : fail;
#define FORWARD_VOID(name, sig, ...) \
	jclass c; jmethodID m = find(env, &c, name, sig); \
	if (m) (*env)->CallStaticVoidMethod(env, c, m, ##__VA_ARGS__);

JNIEXPORT jbyteArray FN(getEmbeddedServers)(JNIEnv *env, jobject self) { FORWARD(Object, NULL, "getEmbeddedServers", "()[B") }
JNIEXPORT jint FN(vpnClient)(JNIEnv *env, jobject self, jint address, jint port, jint tunFd) { FORWARD(Int, -1, "vpnClient", "(III)I", address, port, tunFd) }
JNIEXPORT void FN(disconnectVpnClientOnce)(JNIEnv *env, jobject self) { FORWARD_VOID("disconnectVpnClientOnce", "()V") }
JNIEXPORT jint FN(internalPingServers)(JNIEnv *env, jobject self, jint readPfd) { FORWARD(Int, 0, "internalPingServers", "(I)I", readPfd) }
JNIEXPORT jint FN(internalGetPingResultRtt)(JNIEnv *env, jobject self, jint i) { FORWARD(Int, -1, "internalGetPingResultRtt", "(I)I", i) }
JNIEXPORT jstring FN(internalGetPingResultServerId)(JNIEnv *env, jobject self, jint i) { FORWARD(Object, NULL, "internalGetPingResultServerId", "(I)Ljava/lang/String;", i) }
JNIEXPORT void FN(internalPushPingPendingJob)(JNIEnv *env, jobject self, jstring id) { FORWARD_VOID("internalPushPingPendingJob", "(Ljava/lang/String;)V", id) }
JNIEXPORT void FN(internalResetPingPendingJobs)(JNIEnv *env, jobject self) { FORWARD_VOID("internalResetPingPendingJobs", "()V") }
JNIEXPORT jobject FN(getServersGuiThreadInternal)(JNIEnv *env, jobject self) { FORWARD(Object, NULL, "getServersGuiThreadInternal", "()Ljava/lang/Object;") }
JNIEXPORT void FN(disconnectVpnClientPermanently)(JNIEnv *env, jobject self) { FORWARD_VOID("disconnectVpnClientPermanently", "()V") }
JNIEXPORT void FN(fillVpnThreadServersFromGuiThread)(JNIEnv *env, jobject self) { FORWARD_VOID("fillVpnThreadServersFromGuiThread", "()V") }
JNIEXPORT void FN(replaceTunFd)(JNIEnv *env, jobject self, jint fd) { FORWARD_VOID("replaceTunFd", "(I)V", fd) }
JNIEXPORT jstring FN(importKey)(JNIEnv *env, jobject self, jstring key) { FORWARD(Object, NULL, "importKey", "(Ljava/lang/String;)Ljava/lang/String;", key) }
JNIEXPORT jboolean FN(applyServerListTimestampStringAlreadyHave)(JNIEnv *env, jobject self, jstring ts) { FORWARD(Boolean, JNI_FALSE, "applyServerListTimestampStringAlreadyHave", "(Ljava/lang/String;)Z", ts) }
JNIEXPORT jboolean FN(applyServerListTimestampAlreadyHave)(JNIEnv *env, jobject self, jlong ts) { FORWARD(Boolean, JNI_FALSE, "applyServerListTimestampAlreadyHave", "(J)Z", ts) }
JNIEXPORT jboolean FN(initServerListUpdater)(JNIEnv *env, jobject self, jstring date) { FORWARD(Boolean, JNI_FALSE, "initServerListUpdater", "(Ljava/lang/String;)Z", date) }
JNIEXPORT jstring FN(getServerListDateGuiThread)(JNIEnv *env, jobject self) { FORWARD(Object, NULL, "getServerListDateGuiThread", "()Ljava/lang/String;") }
JNIEXPORT jboolean FN(does443ModeAllowServerGuiThread)(JNIEnv *env, jobject self, jstring id, jint mode) { FORWARD(Boolean, JNI_FALSE, "does443ModeAllowServerGuiThread", "(Ljava/lang/String;I)Z", id, mode) }
JNIEXPORT jstring FN(validateKeyImport)(JNIEnv *env, jobject self, jstring key) { FORWARD(Object, NULL, "validateKeyImport", "(Ljava/lang/String;)Ljava/lang/String;", key) }
JNIEXPORT jboolean FN(isValidEmail)(JNIEnv *env, jobject self, jstring email) { FORWARD(Boolean, JNI_FALSE, "isValidEmail", "(Ljava/lang/String;)Z", email) }
JNIEXPORT void FN(downloadServerListNow)(JNIEnv *env, jobject self) { FORWARD_VOID("downloadServerListNow", "()V") }
JNIEXPORT jstring FN(getVpnIpPortVpnThread)(JNIEnv *env, jobject self, jstring id, jint mode) { FORWARD(Object, NULL, "getVpnIpPortVpnThread", "(Ljava/lang/String;I)Ljava/lang/String;", id, mode) }
JNIEXPORT jboolean FN(copyFromFdToFile)(JNIEnv *env, jobject self, jint fd, jstring path) { FORWARD(Boolean, JNI_FALSE, "copyFromFdToFile", "(ILjava/lang/String;)Z", fd, path) }
JNIEXPORT jstring FN(validateServerList)(JNIEnv *env, jobject self, jint fd) { FORWARD(Object, NULL, "validateServerList", "(I)Ljava/lang/String;", fd) }
JNIEXPORT void FN(useCaCertsInternal)(JNIEnv *env, jobject self, jobject certs) { FORWARD_VOID("useCaCertsInternal", "(Ljava/lang/Object;)V", certs) }
JNIEXPORT jboolean FN(initBillingPublicKey)(JNIEnv *env, jobject self) { FORWARD(Boolean, JNI_FALSE, "initBillingPublicKey", "()Z") }
JNIEXPORT void FN(setServerListUpdateMode)(JNIEnv *env, jobject self, jboolean enabled) { FORWARD_VOID("setServerListUpdateMode", "(Z)V", enabled) }
JNIEXPORT jboolean FN(useServersJsonGuiThreadInternal)(JNIEnv *env, jobject self, jobject json) { FORWARD(Boolean, JNI_FALSE, "useServersJsonGuiThreadInternal", "(Ljava/lang/Object;)Z", json) }
JNIEXPORT void FN(setTargetServerInfo)(JNIEnv *env, jobject self, jstring id, jstring name) { FORWARD_VOID("setTargetServerInfo", "(Ljava/lang/String;Ljava/lang/String;)V", id, name) }
JNIEXPORT void FN(fillPingThreadServersFromGuiThread)(JNIEnv *env, jobject self) { FORWARD_VOID("fillPingThreadServersFromGuiThread", "()V") }
JNIEXPORT void FN(close)(JNIEnv *env, jobject self, jint fd) { FORWARD_VOID("close", "(I)V", fd) }
JNIEXPORT void FN(setupCallbacksToMyApplication)(JNIEnv *env, jobject self, jobject app) { FORWARD_VOID("setupCallbacksToMyApplication", "(Ljava/lang/Object;)V", app) }
JNIEXPORT jstring FN(getVpnIpPortGuiThread)(JNIEnv *env, jobject self, jstring id, jint mode) { FORWARD(Object, NULL, "getVpnIpPortGuiThread", "(Ljava/lang/String;I)Ljava/lang/String;", id, mode) }
JNIEXPORT jboolean FN(vpnCommonInit)(JNIEnv *env, jobject self) { FORWARD(Boolean, JNI_FALSE, "vpnCommonInit", "()Z") }

/* ---- stubs.core.Fds */

JNIEXPORT jbyteArray JNICALL Java_stubs_core_Fds_readAll(JNIEnv *env, jclass cls, jint fd) {
	size_t cap = 65536, len = 0;
	char *buf = malloc(cap);
	ssize_t n = 0;
	while (buf && (n = pread(fd, buf + len, cap - len, (off_t) len)) > 0) {
		len += (size_t) n;
		if (len == cap) {
			char *bigger = realloc(buf, cap *= 2);
			if (!bigger) { free(buf); buf = NULL; }
			else buf = bigger;
		}
	}
	jbyteArray out = NULL;
	if (buf && n == 0 && (out = (*env)->NewByteArray(env, (jsize) len)))
		(*env)->SetByteArrayRegion(env, out, 0, (jsize) len, (const jbyte *) buf);
	free(buf);
	return out;
}

JNIEXPORT jint JNICALL Java_stubs_core_Fds_close(JNIEnv *env, jclass cls, jint fd) { return close(fd); }

JNIEXPORT jboolean JNICALL Java_stubs_core_Fds_readable(JNIEnv *env, jclass cls, jint fd) {
	/* only a pipe carries the abort signal: another kind of descriptor (or none) never aborts */
	struct stat st;
	if (fstat(fd, &st) != 0 || !S_ISFIFO(st.st_mode)) return JNI_FALSE;
	struct pollfd p = { fd, POLLIN, 0 };
	return poll(&p, 1, 0) > 0 && (p.revents & POLLIN) ? JNI_TRUE : JNI_FALSE;
}

JNIEXPORT jint JNICALL Java_stubs_core_Fds_socketFd(JNIEnv *env, jclass cls, jobject channel) {
	jfieldID f = (*env)->GetFieldID(env, (*env)->GetObjectClass(env, channel), "fdVal", "I");
	if (!f) { (*env)->ExceptionClear(env); return 0; }
	return (*env)->GetIntField(env, channel, f);
}
