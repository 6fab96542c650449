/*
 * Starts the April SDK for a given flow and sends its result back to the caller. The
 * AprilFlow.launch extension builds a launcher and starts it at once. Building it reads the lazy
 * environment through the app context, so environment choice, including the local URL property,
 * happens during construction. The exit handler logs the final status and calls endCallback. The
 * error handler reports to analytics and logs an exception, but does not call endCallback.
 */
package com.telmedor.april

import android.content.Context
import com.jalnobex.sdk.environment.SDKEnvironmentType
import com.jalnobex.sdk.initialization.ApplicationContext
import com.jalnobex.sdk.initialization.AprilApplication
import com.jalnobex.sdk.initialization.AprilContext
import com.jalnobex.sdk.initialization.BrandCustomization
import com.jalnobex.sdk.internal.EnvironmentUrls
import com.jalnobex.sdk.network.api_models.OperationStatus
import com.telmedor.april.analytics.RefundEstimationCatalog
import com.telmedor.april.model.AprilFlow
import com.telmedor.april.model.AprilLaunchData
import com.telmedor.environment.ApplicationEnvironmentProvider
import com.telmedor.environment.di.injectApplicationEnvironmentProvider
import com.telmedor.environment.localBackendUrl
import com.telmedor.foundation.observability.logging.Log

class AprilLauncher private constructor(
    private val context: Context,
    private val flow: AprilFlow,
    private val aprilLaunchData: AprilLaunchData,
    private val analytics: RefundEstimationCatalog,
    private val endCallback: (returnCode: String, returnMessage: String?) -> Unit,
) {
    /**
     * Declared above aprilAppContext on purpose. Construction evaluates aprilAppContext, which
     * reads aprilEnv, which reads this provider. Moving it below would leave it uninitialized when
     * first used.
     */
    private val envConfigProvider: ApplicationEnvironmentProvider = context.injectApplicationEnvironmentProvider()
    /**
     * Resolved once, on first read. The local backend setting selects LOCAL, pointed at that backend.
     * Otherwise only the exact key "production" selects PROD. Any other key, including a misspelled
     * one, falls back to SANDBOX.
     */
    private val aprilEnv: SDKEnvironmentType by lazy {
        val localBackend = localBackendUrl()
        if (localBackend != null) {
            Log.ddInfoLog("A2028", "Using LOCAL environment")
            // Stores the URL as a process-wide system property, so it stays set after this
            // launcher is gone.
            System.setProperty(EnvironmentUrls.LOCAL_URL_PROPERTY, localBackend)
            SDKEnvironmentType.LOCAL
        } else if (envConfigProvider.currentEnvironment().networkConfig.environmentKey == "production") {
            Log.ddInfoLog("A2028", "Using PROD environment")
            SDKEnvironmentType.PROD
        } else {
            Log.ddInfoLog("A2028", "Using SANDBOX environment")
            SDKEnvironmentType.SANDBOX
        }
    }
    /**
     * Built eagerly at construction. A non-null token alone picks the token context; taxYear,
     * userId and the flow identifiers are then ignored.
     */
    private val aprilAppContext = if (aprilLaunchData.aprilToken != null) {
        Log.ddInfoLog("A2028", "Using V2 context")
        ApplicationContext(
            authToken = aprilLaunchData.aprilToken,
            sdkEnvironment = aprilEnv,
        )
    } else {
        // Estimator/optimizer context, used when no April token is available
        Log.ddInfoLog("A2028", "Using ESTIMATOR/OPTIMIZER context")
        val taxYear = aprilLaunchData.taxYear
        val applicationType = flow.applicationType
        val applicationIdentifier = flow.applicationIdentifier
        // The secret is the environment's prefix plus the fixed suffix. For example, a prefix
        // "abc" yields "abc_YOUR_APRIL_API_KEY".
        val aprilEnvKey = "${aprilEnv.environmentPrefix}_YOUR_APRIL_API_KEY"
        val userId = aprilLaunchData.userId
        ApplicationContext(
            taxYear = taxYear,
            applicationIdentifier = applicationIdentifier,
            applicationType = applicationType,
            partnerId = "YOUR_APRIL_CLIENT_ID",
            userId = userId,
            partnerSecret = aprilEnvKey,
        )
    }

    /**
     * Called only from the companion extension, right after construction, so each launcher starts
     * the SDK once.
     */
    private fun launch() {
        AprilApplication.Builder(
            AprilContext(
                aprilAppContext,
                BrandCustomization(GUSTO_BRANDING_COLOR)
            )
        )
            .onError { aprilStatus: OperationStatus ->
                val error = AprilSDKError(aprilStatus)
                // Analytics receives only the status code name; the HTTP code and message go into
                // the logged error's metadata.
                analytics.customEventSDKErrorOnboarderApril(aprilStatus.code.name)
                Log.notifyException(error, Log.Severity.ERROR, error.message)
            }
            .onExit { aprilStatus: OperationStatus ->
                Log.ddInfoLog(
                    "A2028",
                    "On April Exit",
                    mapOf(
                        "StatusCode" to aprilStatus.code.name,
                        "StatusMessage" to (aprilStatus.message ?: "N/A"),
                        "HttpCode" to aprilStatus.httpCode
                    )
                )
                // Sends the code's toString() rather than name, so the caller gets whatever the
                // status code type's toString returns.
                endCallback(aprilStatus.code.toString(), aprilStatus.message)
            }
            .start(context)
    }

    companion object {
        private const val GUSTO_BRANDING_COLOR = "#1C4646"
        private const val TAG = "AprilLauncher"

        /**
         * The default catalog argument is evaluated on each call, fetching or creating the shared
         * RefundEstimationCatalog singleton.
         */
        fun AprilFlow.launch(
            context: Context,
            aprilLaunchData: AprilLaunchData,
            refundEstimationCatalog: RefundEstimationCatalog = RefundEstimationCatalog.require(),
            endCallback: (returnCode: String, returnMessage: String?) -> Unit,
        ) {
            AprilLauncher(
                context = context,
                flow = this,
                aprilLaunchData = aprilLaunchData,
                analytics = refundEstimationCatalog,
                endCallback = endCallback,
            ).launch()
        }
    }
}
