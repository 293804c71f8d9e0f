/*
 * Writes a ProtoMessage to the scope's path through a FileHandle opened in read-write mode,
 * wrapped in a BufferedSink and a CodedOutput. writeData is a hand-built state machine whose frame
 * keeps the sink and the handles. Label 0 does the whole write, and label 1 only checks the result
 * and finishes closing. The sink is closed before the file handle, and any failure while closing
 * is attached as suppressed to the first error.
 */
package unnamed

import java.io.Closeable
import java.io.RandomAccessFile
import java.util.concurrent.atomic.AtomicBoolean

class FileWriteScope(fileSystem: FileSystem?, path: Path?, serializer: Serializer?) :
    ReadScope(fileSystem, path, serializer) {

    /** Writes the message to the file, flushes it and closes the sink and the file handle. */
    fun writeData(value: Any?, continuation: SuspendContinuation?): Any? {
        // A frame whose label has the high bit set is being resumed, so the bit is cleared and the
        // frame reused; otherwise a new frame wraps the caller's continuation.
        val frame: WriteDataContinuation =
            if (continuation is WriteDataContinuation && (continuation.label and Int.MIN_VALUE) != 0) {
                continuation.label -= Int.MIN_VALUE
                continuation
            } else {
                WriteDataContinuation(this, continuation)
            }
        val result = frame.result
        val label = frame.label
        val unit: Any = UnitInstance.INSTANCE
        val owner: FileHandle?
        val handle: FileHandle?
        var sink: Closeable? = null
        if (label != 0) {
            if (label != 1) {
                EasingSupport.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            sink = frame.sink
            handle = frame.handle
            owner = frame.handleToClose
        } else {
            ResultUtils.throwOnFailure(result)
            // Once the scope's close flag is set, no file is opened.
            if ((closeState.flag as AtomicBoolean).get()) {
                EasingSupport.illegalState("This scope has already been closed.")
                return null
            }
            // The "rw" mode opens the file for reading and writing and creates it when it is
            // absent.
            handle = FileHandle(true, RandomAccessFile(path.toFile(), "rw"))
            owner = handle
        }
        var failure: Throwable? = null
        try {
            var buffered: BufferedSink? = null
            if (label == 0) {
                buffered = BufferedSink(FileHandle.sink(handle))
                sink = buffered
            }
            var sinkFailure: Throwable? = null
            try {
                if (label == 0) {
                    frame.handleToClose = handle
                    frame.handle = handle
                    frame.sink = sink
                    frame.label = 1
                    val message = value as ProtoMessage
                    val size = message.serializedSize()
                    // The buffer is the serialized size capped at 4096: a 10000-byte message uses
                    // 4096, and a 120-byte message uses 120.
                    val bufferSize = if (size > 4096) 4096 else size
                    val output = CodedOutput(SinkOutputStream(buffered), bufferSize)
                    message.writeTo(output)
                    // Pushes any bytes still held by the CodedOutput into the buffered sink.
                    if (output.position > 0) {
                        output.flushBuffer()
                    }
                } else {
                    ResultUtils.throwOnFailure(result)
                }
            } catch (e: Throwable) {
                sinkFailure = e
            }
            if (sinkFailure == null && label == 0 && unit === CoroutineSingletons.COROUTINE_SUSPENDED) {
                return CoroutineSingletons.COROUTINE_SUSPENDED
            }
            // The handle is flushed only after a write that did not fail.
            if (sinkFailure == null) {
                try {
                    handle!!.flush()
                } catch (e: Throwable) {
                    sinkFailure = e
                }
            }
            val sinkError = sinkFailure
            // The sink is closed before the error is rethrown, so the outer handler can still
            // close the file handle.
            if (sinkError != null) {
                try {
                    sink?.close()
                } catch (e: Throwable) {
                    KotlinHelpers.addSuppressed(sinkError, e)
                }
                throw sinkError
            }
            sink?.close()
        } catch (e: Throwable) {
            failure = e
        }
        val error = failure
        if (error != null) {
            try {
                owner?.close()
            } catch (e: Throwable) {
                KotlinHelpers.addSuppressed(error, e)
            }
            throw error
        }
        owner?.close()
        return unit
    }
}
