/*
 * Central logging facade. Plain-message overloads write straight to Timber, and init plants a
 * local tree only for DEBUG builds. Tag overloads ignore the tag, and they act only when given a
 * throwable, which they pass to notifyException. Only ERROR-severity exceptions in RELEASE builds,
 * plus every ddInfoLog custom event, reach the ObservabilityManager. Until init runs, the build
 * type is RELEASE and the manager is a NoOpObservabilityManager.
 */
package com.telmedor.foundation.observability.logging

import com.telmedor.foundation.observability.session.NoOpObservabilityManager
import com.telmedor.foundation.observability.session.ObservabilityManager
import timber.log.Timber

object Log {
    enum class Severity { ERROR, WARNING, INFO, DEBUG }

    enum class BuildType { DEBUG, RELEASE }

    var overrideErrorTypes = false

    private const val DD_INFO_TAG = "ddInfoLog"

    var currentBuildType: BuildType = BuildType.RELEASE
        private set

    /**
     * Calling init with a null manager keeps the current one instead of resetting it.
     */
    private var observabilityManager: ObservabilityManager = NoOpObservabilityManager()

    /**
     * Invoked only inside init, so it must be replaced before init for the change to take effect.
     */
    var localLogTreeBuilder: () -> Timber.Tree = {
        Timber.DebugTree()
    }

    fun init(buildType: BuildType, observabilityManager: ObservabilityManager?) {
        // The lock makes the build type, manager and tree updates one step relative to other init
        // calls. Reads elsewhere are not synchronized.
        synchronized(this@Log) {
            currentBuildType = buildType
            if (observabilityManager != null) {
                this@Log.observabilityManager = observabilityManager
            }
            if (buildType == BuildType.DEBUG) {
                // Each DEBUG init plants another tree, so calling init twice makes Timber print
                // every message twice.
                Timber.plant(localLogTreeBuilder.invoke())
            }
        }
    }

    fun identifyUser(id: String?) {
        observabilityManager.identifyUser(id)
    }

    fun d(message: String) {
        Timber.d(message)
    }

    fun v(message: String) {
        Timber.v(message)
    }

    fun i(message: String) {
        Timber.i(message)
    }

    fun w(message: String) {
        Timber.w(message)
    }

    fun e(message: String) {
        Timber.e(message)
    }

    fun wtf(message: String) {
        Timber.wtf(message)
    }

    /**
     * Without a throwable, this overload and its siblings below do nothing. d, v and i map to
     * INFO, which notifyException never reports.
     */
    fun d(tag: String, message: String? = null, throwable: Throwable? = null) {
        throwable?.let {
            notifyException(throwable, Severity.INFO, message)
        }
    }

    fun v(tag: String, message: String? = null, throwable: Throwable? = null) {
        throwable?.let {
            notifyException(throwable, Severity.INFO, message)
        }
    }

    fun i(tag: String, message: String? = null, throwable: Throwable? = null) {
        throwable?.let {
            notifyException(throwable, Severity.INFO, message)
        }
    }

    fun w(tag: String, message: String? = null, throwable: Throwable? = null) {
        throwable?.let {
            notifyException(throwable, Severity.WARNING, message)
        }
    }

    fun e(tag: String, message: String? = null, throwable: Throwable? = null) {
        throwable?.let {
            notifyException(throwable, Severity.ERROR, message)
        }
    }

    fun wtf(tag: String, message: String? = null, throwable: Throwable? = null) {
        throwable?.let {
            notifyException(throwable, Severity.ERROR, message)
        }
    }

    fun ddInfoLog(tag: String, name: String, attributes: Map<String, Any?> = mapOf()) {
        observabilityManager.trackCustomEvent(
            tag = tag,
            name = name,
            attributes = attributes,
        )
        // This echo uses the tag overload of v with no throwable, so it produces no Timber output.
        // Only the tracked event is recorded.
        v(DD_INFO_TAG, "[$tag] $name" + if (attributes.isNotEmpty()) "----attributes=$attributes" else "")
    }

    /**
     * Extra detail for the Datadog info trail; the message is built only when it is logged.
     */
    fun ddInfoLogAdditionalData(message: () -> String) {
        // message() runs on every call, and its result goes to the tag overload of v with no
        // throwable.
        v(DD_INFO_TAG, message())
    }

    fun notifyException(
        throwable: Throwable,
        severity: Severity,
        message: String?,
    ) {
        // Example: a WARNING in RELEASE, or an ERROR in a DEBUG build, is dropped. Only an ERROR
        // in a RELEASE build calls trackErrorEvent.
        if (severity == Severity.ERROR && currentBuildType == BuildType.RELEASE) {
            observabilityManager.trackErrorEvent(
                message = message,
                error = throwable,
            )
        }
    }
}
