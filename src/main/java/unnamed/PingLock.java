package unnamed;

// Monitor guarding MyApplication.serverIds and pingListStarted.
public final class PingLock {
}
