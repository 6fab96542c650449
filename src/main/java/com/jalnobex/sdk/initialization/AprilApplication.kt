package com.jalnobex.sdk.initialization

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.jalnobex.sdk.AprilActivity
import com.jalnobex.sdk.network.api_models.OperationStatus

/**
 * Main class for initializing and starting the April Android SDK.
 *
 * AprilApplication provides a fluent builder API for configuring the SDK with callback
 * handlers and launching the April UI.
 *
 * Example Java usage:
 * ```java
 * AprilApplication.Builder builder = new AprilApplication.Builder(aprilContext);
 * builder.onError(new Function1<OperationStatus, Unit>() {
 *     @Override
 *     public Unit invoke(OperationStatus status) {
 *         // Handle error
 *         return null;
 *     }
 * });
 * builder.start(activity);
 * ```
 *
 * Example Kotlin usage:
 * ```kotlin
 * AprilApplication.Builder(aprilContext)
 *     .onError { status ->
 *         // Handle error
 *     }
 *     .start(activity)
 * ```
 *
 * @see AprilContext for configuration options
 * @see OperationStatus for callback result types
 */
class AprilApplication {
    /**
     * The callbacks are process-wide statics shared by every Builder, so the last registration
     * wins. Nothing here clears them, so they outlive a single start() call.
     */
    companion object {
        /** Callback invoked when the user exits the SDK */
        var onExitCallback: ((OperationStatus) -> Unit)? = null

        /** Callback invoked when an error occurs in the SDK */
        var onErrorCallback: ((OperationStatus) -> Unit)? = null

        /** Callback invoked for SDK events */
        var onEventCallback: (() -> Unit)? = null
    }

    /**
     * Builder for configuring and starting the April SDK.
     *
     * Provides a fluent API for setting up callbacks and launching the SDK.
     * All callback methods return the builder for method chaining.
     *
     * @property aprilContext The SDK configuration context
     */
    class Builder(private val aprilContext: AprilContext) {
        /**
         * Registers a callback for when the user exits the SDK.
         *
         * @param callback Lambda to invoke on SDK exit with the exit status
         * @return This builder for method chaining
         */
        @Suppress("unused")
        fun onExit(callback: (OperationStatus) -> Unit): Builder {
            // Takes effect as soon as it is called, even if start() is never reached.
            onExitCallback = callback

            return this
        }

        /**
         * Registers a callback for SDK errors.
         *
         * @param callback Lambda to invoke when an error occurs with the error details
         * @return This builder for method chaining
         */
        fun onError(callback: (OperationStatus) -> Unit): Builder {
            onErrorCallback = callback

            return this
        }

        /**
         * Registers a callback for SDK events.
         *
         * @param callback Lambda to invoke when SDK events occur
         * @return This builder for method chaining
         */
        fun onEvent(callback: () -> Unit): Builder {
            onEventCallback = callback

            return this
        }

        /**
         * Starts the April SDK by launching the SDK activity.
         *
         * The SDK activity is launched in a new task with the provided Android context.
         *
         * @param context Android Context used to launch the activity
         */
        fun start(context: Context) {
            val intent = Intent(context, AprilActivity::class.java)

            // Needed when the context is not an Activity, for example an Application context;
            // otherwise startActivity throws.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            val bundle = Bundle()
            // AprilContext travels as a Serializable inside a nested bundle, so the "aprilContext"
            // and "initBundle" keys must match what the launched activity reads. The callbacks
            // cannot go this way and stay in the companion.
            bundle.putSerializable("aprilContext", aprilContext)
            intent.putExtra("initBundle", bundle)
            // No validation happens here, because AprilContext and ApplicationContext already
            // threw on bad input when they were constructed.
            context.startActivity(intent)
        }
    }
}
