/*
 * Builds a DataSnapshot of the current value. It reads the data once and runs every queued init
 * task from the StateCache against an InitializerApiLambda. It then takes the mutex to mark
 * initialization as done. The mutex, the flag and the value holder are the same objects the api
 * object was built over, so the value read after unlocking is whatever the holder holds by then.
 * The four saved slots and the iterator carry different objects at each label, and the result
 * pairs the value's hash with a version fetched last.
 */
package unnamed

import java.io.Serializable

/**
 * Reads the data, runs the pending init tasks under the lock and returns the
 * current value with its hash and version.
 */
class CollectResultsSuspend(
    private val query: Query,
    private val state: StateCache,
    completion: Continuation?,
) : AnimateFloatLambdaBase(1, completion), ContentFunction {
    /**
     * Holds the mutex at labels 1 and 2, the flag at label 3, and the current value at label 4.
     */
    var firstSaved: Any? = null
    /**
     * Holds the flag at labels 1 and 2, and the value holder at label 3.
     */
    var secondSaved: Serializable? = null
    /**
     * Holds the value holder at labels 1 and 2, and the mutex at label 3.
     */
    var thirdSaved: Any? = null
    /**
     * Holds the data holder at label 1 and the api object at label 2; otherwise it is null.
     */
    var fourthSaved: Any? = null
    /**
     * Marks where the task loop resumes at label 2, so tasks that have already run are not run
     * again.
     */
    var iterator: Iterator<*>? = null
    var hash = 0
    var label: Byte = 0

    override fun invoke(value: Any?): Any? {
        val completion = value as Continuation?
        return CollectResultsSuspend(query, state, completion).invokeSuspend(UnitInstance.INSTANCE)
    }

    override fun invokeSuspend(result: Any?): Any? {
        var value = result
        val label = this.label
        val state = this.state
        val query = this.query
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        val hash: Int
        val current: Any?
        if (label.toInt() == 4) {
            hash = this.hash
            current = this.firstSaved
            ResultUtils.throwOnFailure(value)
        } else {
            val mutex: Mutex
            val valueRef: ObjectRef
            val flag: BooleanRef
            if (label.toInt() == 3) {
                mutex = this.thirdSaved as Mutex
                valueRef = this.secondSaved as ObjectRef
                flag = this.firstSaved as BooleanRef
                ResultUtils.throwOnFailure(value)
            } else {
                var iterator: Iterator<*>? = null
                val api: InitializerApiLambda
                if (label.toInt() == 2) {
                    iterator = this.iterator
                    api = this.fourthSaved as InitializerApiLambda
                    valueRef = this.thirdSaved as ObjectRef
                    flag = this.secondSaved as BooleanRef
                    mutex = this.firstSaved as Mutex
                    ResultUtils.throwOnFailure(value)
                } else {
                    val dataRef: ObjectRef
                    if (label.toInt() == 1) {
                        dataRef = this.fourthSaved as ObjectRef
                        valueRef = this.thirdSaved as ObjectRef
                        flag = this.secondSaved as BooleanRef
                        mutex = this.firstSaved as Mutex
                        ResultUtils.throwOnFailure(value)
                    } else if (label.toInt() == 0) {
                        ResultUtils.throwOnFailure(value)
                        mutex = Mutex()
                        flag = BooleanRef()
                        dataRef = ObjectRef()
                        this.firstSaved = mutex
                        this.secondSaved = flag
                        this.thirdSaved = dataRef
                        // At label 0 the same holder fills both slots, so valueRef and dataRef
                        // name one object on resume.
                        this.fourthSaved = dataRef
                        this.label = 1
                        value = query.readData(true, this)
                        if (value === suspended) {
                            return suspended
                        }
                        valueRef = dataRef
                    } else {
                        EasingSupport.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // The snapshot's value seeds the holder before any task sees it.
                    dataRef.element = (value as DataSnapshot).value
                    api = InitializerApiLambda(mutex, flag, valueRef, query)
                    // A null list skips the loop, but initTasks is still cleared and the lock is
                    // still taken.
                    val tasks = state.initTasks as List<*>?
                    if (tasks != null) {
                        iterator = tasks.iterator()
                    }
                }
                if (iterator != null) {
                    while (iterator.hasNext()) {
                        val task = iterator.next() as BinaryFunction
                        this.firstSaved = mutex
                        this.secondSaved = flag
                        this.thirdSaved = valueRef
                        this.fourthSaved = api
                        this.iterator = iterator
                        this.label = 2
                        if (task.invoke(api, this) === suspended) {
                            return suspended
                        }
                    }
                }
                // Cleared only after every task has returned, so a task that throws leaves the
                // list in place for a later run with the same StateCache.
                state.initTasks = null
                this.firstSaved = flag
                this.secondSaved = valueRef
                this.thirdSaved = mutex
                this.fourthSaved = null
                this.iterator = null
                this.label = 3
                if (mutex.lock(this) === suspended) {
                    return suspended
                }
            }
            try {
                // The flag is set while the mutex is held, and the unlock runs even if setting it
                // fails.
                flag.element = true
            } finally {
                mutex.unlock(null)
            }
            current = valueRef.element
            // A null value hashes to 0.
            hash = current?.hashCode() ?: 0
            val versionSource = query.versionSource()
            this.firstSaved = current
            this.secondSaved = null
            this.thirdSaved = null
            this.hash = hash
            this.label = 4
            val version: Any? = versionSource.getVersion()
            if (version === suspended) {
                return suspended
            }
            value = version
        }
        // The version arrives either directly or as the resume result at label 4, and it must be a
        // Number.
        val version = (value as Number).toInt()
        return DataSnapshot(hash, version, current)
    }
}
