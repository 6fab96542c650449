/*
 * Hosts a web flow in an AprilWebView: it reads an AprilContext from the launching intent, applies
 * optional brand colours and starts authentication in a background coroutine. When the context
 * carries an auth token, the JWT 'user' claim is checked against the configured environment and
 * its registration code is enriched; otherwise partner authentication runs. In the companion,
 * handleLoginResult finishes login and buildWebUrl forms the start URL, both through the
 * activity's apiHelper with blocking Retrofit execute() calls. Failures are reported through
 * AprilApplication.onErrorCallback. Closing the SDK goes through tearDown, which runs once on the
 * main thread, destroys the WebView, fires onExitCallback and finishes.
 */
package com.jalnobex.sdk

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.WindowInsetsController
import android.view.WindowManager
import android.webkit.PermissionRequest
import android.webkit.ValueCallback
import android.webkit.WebChromeClient

import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import androidx.core.view.WindowInsetsControllerCompat
import androidx.viewbinding.ViewBindings

import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieProperty
import com.airbnb.lottie.model.KeyPath
import com.airbnb.lottie.value.LottieFrameInfo
import com.auth0.android.jwt.Claim
import com.auth0.android.jwt.JWT
import com.fullstory.FS
import com.jalnobex.sdk.environment.SDKEnvironmentType
import com.jalnobex.sdk.helpers.AprilWebView
import com.jalnobex.sdk.initialization.AprilApplication
import com.jalnobex.sdk.initialization.AprilContext
import com.jalnobex.sdk.initialization.BrandCustomization
import com.jalnobex.sdk.internal.AprilWebViewLayoutBinding
import com.jalnobex.sdk.internal.enrichUserAuthCode
import com.jalnobex.sdk.internal.FileChooserController
import com.jalnobex.sdk.internal.PermissionHandler
import com.jalnobex.sdk.internal.SessionManager
import com.jalnobex.sdk.internal.SdkInitClient
import com.jalnobex.sdk.internal.WebChromeCallbacks
import com.jalnobex.sdk.internal.launchAuthResult
import com.jalnobex.sdk.internal.partnerAuthentication
import com.jalnobex.sdk.network.api_models.GeneratePartnerUserHashRequest
import com.jalnobex.sdk.network.api_models.InvalidateUserRequest
import com.jalnobex.sdk.network.api_models.InvokeIncomingApiRequest
import com.jalnobex.sdk.network.api_models.InvokeIncomingApiResponse
import com.jalnobex.sdk.network.api_models.InvokeIncomingApiV2Request
import com.jalnobex.sdk.network.api_models.NetworkResponse
import com.jalnobex.sdk.network.api_models.OperationStatus
import com.jalnobex.sdk.network.api_models.OperationStatusCode
import com.google.gson.JsonObject
import com.google.gson.JsonParser

import kotlin.Pair
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import retrofit2.Response

class AprilActivity : AppCompatActivity(), WebChromeCallbacks {

    /**
     * The background launches in onCreate and tearDown's launch all use this handler; it holds
     * this activity so that it can read aprilContext and call tearDown when a coroutine fails.
     */
    internal val exceptionHandler: CoroutineExceptionHandler = CoroutineErrorHandler(this)
    /**
     * handleLoginResult and buildWebUrl read this, so it has to be assigned before either runs;
     * reading it earlier throws UninitializedPropertyAccessException.
     */
    internal lateinit var apiHelper: SdkInitClient
    lateinit var activityBinding: AprilWebViewLayoutBinding
    internal lateinit var fileChooserUtil: FileChooserController
    /**
     * Created in onCreate; the file chooser receives this same PermissionHandler, which also
     * answers WebView permission requests.
     */
    internal lateinit var permissionHandler: PermissionHandler
    /**
     * Filled from the intent's 'initBundle' in onCreate; if that extra is absent it stays
     * uninitialized, so the first read inside onCreate's try block throws, and that is reported
     * and followed by tearDown.
     */
    lateinit var aprilContext: AprilContext
    /**
     * Makes tearDown's cleanup and onExitCallback run once; it is read and written only inside
     * coroutines on Dispatchers.Main.
     */
    private var tornDown = false
    /**
     * Registered at the end of onCreate and disabled in tearDown, after which back presses fall
     * through to the dispatcher's default handling.
     */
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            val webView = activityBinding.webView

            // Check if there's a valid URL and its path is not empty
            val currentPath = webView.url?.takeIf { it.isNotBlank() }?.let {
                // Only the path is compared: for '/app/home?x=1' it is '/app/home', which matches
                // the home rule below; a null or blank URL leaves currentPath null.
                Uri.parse(it).path
            }

            // Null or blank paths and those ending in '/home', '/' or '/landing' are treated as
            // entry pages where back means leaving, so the listener is told; any other path, such
            // as '/returns/2', steps back in WebView history.
            if (currentPath.isNullOrBlank() ||
                currentPath.endsWith("/home") ||
                currentPath.endsWith("/") ||
                currentPath.endsWith("/landing")
            ) {
                // Root or home page - let the WebView listener handle leaving
                webView.listener.onLoadingChanged(false)
            } else {
                // <- Navigate back within the WebView
                webView.goBack()
            }
        }
    }

    /**
     * Applies custom branding and UI customization.
     */
    private fun applyBrandCustomization(brandCustomization: BrandCustomization?) {
        // With no customization nothing here runs, so neither the loader tint nor the status bar
        // is changed.
        brandCustomization?.let { customization ->
            customization.loaderColor?.takeIf { it.isNotBlank() }?.let { color ->
                if (color.startsWith("#") && runCatching { Color.parseColor(color) }.isSuccess) {
                    // The '**' key path matches every layer of the Lottie animation, so the whole
                    // loader takes the colour.
                    val keyPath = KeyPath("**")
                    activityBinding.animationView.addValueCallback(
                        keyPath,
                        LottieProperty.COLOR_FILTER
                    ) { frameInfo ->
                        createColorFilter(customization, frameInfo)
                    }
                }
            }

            // The status bar colour is gray300 whatever the brand settings say.
            val desiredColor = ContextCompat.getColor(this, R.color.gray300)
            val isLightStatusBar: Boolean? = false

            // API 30 and later use the platform WindowInsetsController; older versions go through
            // WindowInsetsControllerCompat and need FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS for
            // statusBarColor to take effect.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                val windowInsetsController = window.insetsController

                if (isLightStatusBar != null || !(ColorUtils.calculateLuminance(desiredColor) < 0.5)) {
                    windowInsetsController?.setSystemBarsAppearance(
                        WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS,
                        WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS
                    )
                } else {
                    windowInsetsController?.setSystemBarsAppearance(
                        0,
                        WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS
                    )
                }
            } else {
                @Suppress("DEPRECATION")
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                val windowInsetsControllerCompat =
                    WindowInsetsControllerCompat(window, window.decorView)

                windowInsetsControllerCompat.isAppearanceLightStatusBars =
                    isLightStatusBar != null || !(ColorUtils.calculateLuminance(desiredColor) < 0.5)
            }

            window.statusBarColor = desiredColor
        }
    }

    /**
     * Creates a tinting color filter from the brand's loader color.
     */
    private fun createColorFilter(
        brandCustomization: BrandCustomization,
        frameInfo: LottieFrameInfo<ColorFilter>
    ): ColorFilter {
        // Parses the string that applyBrandCustomization already validated; SRC_ATOP keeps each
        // shape's alpha and replaces its colour.
        val parsedColor = Color.parseColor(brandCustomization.loaderColor)
        return PorterDuffColorFilter(parsedColor, PorterDuff.Mode.SRC_ATOP)
    }

    /**
     * Initializes the activity, retrieves intent data, and sets up the UI.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout is inflated by hand and its two required children are found with
        // ViewBindings; a missing view fails at once with a NullPointerException that names its
        // resource.
        val rootView = layoutInflater.inflate(R.layout.activity_april, null, false)
        val loaderView = ViewBindings.findChildViewById<LottieAnimationView>(rootView, R.id.aprilLoader)
            ?: throw NullPointerException(
                "Missing required view with ID: " + rootView.resources.getResourceName(R.id.aprilLoader)
            )
        val webView = ViewBindings.findChildViewById<AprilWebView>(rootView, R.id.aprilWebView)
            ?: throw NullPointerException(
                "Missing required view with ID: " + rootView.resources.getResourceName(R.id.aprilWebView)
            )
        val rootLayout = rootView as ConstraintLayout
        // rootLayout fills two of the binding's arguments; tearDown later removes the WebView from
        // activityBinding.container.
        activityBinding = AprilWebViewLayoutBinding(rootLayout, loaderView, webView, rootLayout)
        setContentView(rootLayout)
        // Built first because FileChooserController takes it as a dependency.
        permissionHandler = PermissionHandler(this)
        fileChooserUtil = FileChooserController(this, permissionHandler)

        val aprilContextBundle = intent.getBundleExtra("initBundle")
        if (aprilContextBundle != null) {
            aprilContext = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // On API 33 and later the typed getSerializable overload is used, because the
                // untyped one is deprecated there.
                aprilContextBundle.getSerializable("aprilContext", AprilContext::class.java)!!
            } else {
                @Suppress("DEPRECATION")
                (aprilContextBundle.getSerializable("aprilContext") as AprilContext)
            }

            // Branding runs before any auth work, so the loader is already tinted while
            // authentication is under way.
            applyBrandCustomization(aprilContext.brandCustomization)
        }

        // Anything thrown while setting up auth is caught below, reported as INTERNAL_ERROR with
        // code 500 and followed by tearDown; failures inside the launched coroutines go to
        // exceptionHandler instead.
        try {
            // ANDROID_ID is passed as the device identifier to both authentication paths.
            val deviceId = Settings.Secure.getString(this.contentResolver, Settings.Secure.ANDROID_ID)

            // The partner supplied an SDK auth token, so its claims are validated and used
            if (aprilContext.hasAuthToken) {
                // A malformed token makes the JWT constructor throw, and the catch block below
                // reports it.
                val jwt = JWT(aprilContext.applicationContext.authToken!!)
                val userClaim: Claim = jwt.getClaim("user")

                // userObject may be null, so every field below is read null-safely, and a JSON
                // null counts the same as a missing key.
                val userObject: JsonObject? = userClaim.asObject(JsonObject::class.java)
                val registrationAuthToken: String? =
                    userObject?.get("registration_auth_code")
                        ?.takeIf { !it.isJsonNull }
                        ?.asString

                val jwtEnvironment: String? =
                    userObject?.get("environment")
                        ?.takeIf { !it.isJsonNull }
                        ?.asString

                val email: String? =
                    userObject?.get("email")
                        ?.takeIf { !it.isJsonNull }
                        ?.asString

                val applicationName: String? =
                    userObject?.get("application_name")
                        ?.takeIf { !it.isJsonNull }
                        ?.asString

                //Throw an IllegalArgumentException if jwtEnvironment does not match the environment given at initialization
                if (jwtEnvironment != aprilContext.applicationContext.environmentType.environmentPrefix) {
                    // tearDown only posts work to the main thread, so the exception still reaches
                    // the catch block, which calls tearDown again; the tornDown flag makes that
                    // second run return at once.
                    tearDown()
                    throw IllegalArgumentException(
                        "The environment in the JWT claim `" + jwtEnvironment +
                                "` does not match the provided environment in the initialization: `" +
                                aprilContext.applicationContext.environmentType.environmentPrefix + "`"
                    )
                }

                // The email and application name from the token are stored with the credentials
                // before authentication starts.
                SessionManager.updateStoredCredentials(
                    applicationContext, aprilContext, email, applicationName
                )

                // A missing or empty registration code means the token was not generated for this
                // SDK: the exception below is caught, reported, and followed by tearDown.
                if (!registrationAuthToken.isNullOrEmpty() ) {
                    // Runs off the main thread because the auth steps make blocking execute()
                    // calls. Uncaught failures go to exceptionHandler, which closes the SDK only
                    // when exitOnError is set.
                    CoroutineScope(Dispatchers.Default).launch(exceptionHandler) {
                        enrichUserAuthCode(this@AprilActivity, deviceId, registrationAuthToken)
                    }
                } else {
                    throw IllegalArgumentException(
                        "Invalid SDK Auth token provided - Make sure you used the correct API to generate the SDK token"
                    )
                }
            } else {
                // Without a token, partner authentication runs with only the device id, also on
                // Dispatchers.Default under exceptionHandler.
                CoroutineScope(Dispatchers.Default).launch(exceptionHandler) {
                    partnerAuthentication(this@AprilActivity, deviceId)
                }
            }
        } catch (exception: Exception) {
            FS.log_e("Northwind", "exception = " + exception.message)
            AprilApplication.onErrorCallback?.invoke(
                OperationStatus(
                    OperationStatusCode.INTERNAL_ERROR,
                    500,
                    exception.message ?: ""
                ))
            tearDown()
        }

        // Added even when setup failed; tearDown disables it once it runs.
        onBackPressedDispatcher.addCallback(this, backPressedCallback)
    }

    /**
     * Exits the activity and executes shutdown actions.
     */
    private fun tearDown() {
        // Posting to Dispatchers.Main lets callers on any thread tear down; the WebView is
        // stopped, detached and destroyed before onExitCallback reports OK with 200 and finish()
        // closes the activity.
        CoroutineScope(Dispatchers.Main).launch(exceptionHandler) {
            // A second call, for example from onCreate's catch after the environment check already
            // called tearDown, returns here without repeating cleanup or the exit callback.
            if (tornDown) return@launch
            tornDown = true
            backPressedCallback.isEnabled = false
            activityBinding.webView.stopLoading()
            // WebView.destroy() is meant to be called only after the view has been removed from
            // the view hierarchy, hence this order.
            activityBinding.container.removeView(activityBinding.webView)
            activityBinding.webView.removeAllViews()
            activityBinding.webView.destroy()
            AprilApplication.onExitCallback?.invoke(
                OperationStatus(
                    OperationStatusCode.OK,
                    200,
                    getString(R.string.april_on_exit_message)
                )
            )
            finish()
        }
    }

    /**
     * Displays an exit confirmation dialog with dynamic UI elements.
     */
    private fun showExitDialog() {
        val builder = AlertDialog.Builder(this)
        // Any applicationName not matched below keeps 'northwind'; FILING shows the partner name
        // followed by ' Taxes', so partnerName 'X' gives 'X Taxes', and a null partnerName gives
        // 'northwind Taxes'.
        var applicationName = "northwind"

        when (aprilContext.applicationName) {
            "FILING" -> {
                applicationName = aprilContext.partnerName ?: "northwind"
                applicationName = "$applicationName Taxes"
            }
            "PAYCHECK_ESTIMATION" -> {
                applicationName = "Estimator"
            }
            "PAYCHECK_OPTIMIZATION" -> {
                applicationName = "Optimizer"
            }
            else -> {}
        }

        // The chosen name fills the format argument of april_exit_dialog_title.
        builder.setTitle(
            getString(
                R.string.april_exit_dialog_title,
                applicationName
            )
        )
        builder.setMessage(R.string.april_exit_dialog_body)

        // Both buttons dismiss the dialog; only the positive one leads to tearDown.
        builder.setNegativeButton(R.string.april_exit_dialog_button_cancel) { dialog, which ->
            onExitCancelled(dialog, which)
        }

        builder.setPositiveButton(R.string.april_exit_dialog_button_action) { dialog, which ->
            onExitConfirmed(dialog, which)
        }

        val alertDialog = builder.create()
        // Because it is cancelable, back or an outside touch dismisses the dialog the same way
        // Cancel does.
        alertDialog.setCancelable(true)
        alertDialog.show()
    }

    /**
     * Handles exit confirmation from the exit dialog.
     */
    private fun onExitConfirmed(dialog: DialogInterface, which: Int) {
        // Confirming is the only path from the dialog to tearDown.
        tearDown()
    }

    /**
     * Handles exit cancellation from the exit dialog.
     */
    private fun onExitCancelled(dialog: DialogInterface, id: Int) {
        // Do nothing
    }

    /**
     * Closes the SDK when [isLoading] is set, otherwise asks the user whether to leave.
     */
    override fun onLoadingChanged(isLoading: Boolean) {
        // true closes the SDK at once; false asks first through the exit dialog, which is posted
        // to the main thread so that callers on other threads can trigger it too.
        if (isLoading) {
            tearDown()
        } else {
            CoroutineScope(Dispatchers.Main).launch { showExitDialog() }
        }
    }

    /**
     * Fades the WebView in if it is still hidden.
     */
    override fun onHideCustomView() {
        // Skipped once the activity is finishing or destroyed, for example after tearDown, so no
        // animation starts on a destroyed WebView.
        if (!isFinishing && !isDestroyed) {
            // Only a fully transparent WebView is animated: it waits 1000 ms and then fades to
            // opaque over 300 ms, so repeat calls on a visible view do nothing.
            if (activityBinding.webView.alpha == 0.0f) {
                activityBinding.webView.animate().alpha(1.0f).setStartDelay(1000)
                    .setDuration(300).start()
            }
        }
    }

    /**
     * Handles requests to open a file picker from the WebView.
     */
    override fun onShowFileChooser(
        filePathCallback: ValueCallback<Array<Uri>>?,
        fileChooserParams: WebChromeClient.FileChooserParams?
    ) {
        // Delegate all file chooser handling to the utility class
        fileChooserUtil.openFileChooser(filePathCallback, fileChooserParams)
    }

    /**
     * Handles WebView permission requests and delegates decisions to [PermissionHandler].
     */
    override fun onPermissionRequest(request: PermissionRequest) {
        permissionHandler.onPermissionRequest(request)
    }


    /**
     * Catches exceptions that escape the coroutines launched with exceptionHandler, logs them and
     * reports INTERNAL_ERROR 500 with the message, or with an empty string when the exception has
     * none.
     */
    private class CoroutineErrorHandler(private val activity: AprilActivity) :
        AbstractCoroutineContextElement(CoroutineExceptionHandler),
        CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            val exceptionMessage = exception.message ?: ""
            FS.log_e("Northwind", "exception = " + exception.message)
            AprilApplication.onErrorCallback?.invoke(
                OperationStatus(
                    OperationStatusCode.INTERNAL_ERROR,
                    500,
                    exceptionMessage
                )
            )
            // Errors are always reported, but the SDK closes only when exitOnError is set.
            if (activity.aprilContext.applicationContext.exitOnError) {
                // tearDown is private to the outer class but reachable from this nested class, and
                // it switches to the main thread itself.
                activity.tearDown()
            }
        }
    }

    companion object {
        const val defaultIndex = 0

        /**
         * Finishes the login flow: stores the credentials, runs the main-thread step
         * and forwards the partner's user data.
         */
        suspend fun handleLoginResult(
            activity: AprilActivity,
            result: Pair<Boolean, String?>
        ) {
            // A failed login closes the SDK without storing credentials or calling the backend.
            if (!result.first) {
                activity.tearDown()
                return
            }

            // Store the session credentials; the result tells whether they changed
            val authCodeChanged = SessionManager
                .updateStoredCredentials(activity.applicationContext, activity.aprilContext, null, null)

            // Credentials changed, so sign out the previous session
            if (activity.aprilContext.isUserDataAllowed == false && authCodeChanged) {
                val apiHelper = activity.apiHelper
                try {
                    // The call is skipped when apiHelper has no Retrofit instance; a failure is
                    // reported but does not stop the rest of the login.
                    if (apiHelper.retrofit != null) {
                        apiHelper.apiService.invalidateUser(
                            InvalidateUserRequest(null)
                        ).execute()
                    }
                } catch (exception: Exception) {
                    FS.log_e("Northwind", "exception = " + exception.message)
                    AprilApplication.onErrorCallback?.invoke(
                        OperationStatus(
                            OperationStatusCode.INTERNAL_ERROR,
                            500,
                            exception.message ?: ""
                        )
                    )
                }
            }

            // sendSdkInit runs after any invalidation and before launchAuthResult.
            activity.apiHelper.sendSdkInit()

            // Only launchAuthResult is switched to the main thread; the execute() calls around it
            // block, so this function is meant to be called off the main thread.
            withContext(Dispatchers.Main) { launchAuthResult(activity, result) }

            //Pass user data to the backend
            activity.aprilContext.userData?.let { userData ->
                if (userData.isNotEmpty()) {
                    // User data is sent only when the payload is non-empty and the app was set up
                    // with a partner secret or an auth token.
                    if (activity.aprilContext.applicationContext.partnerSecret != null || activity.aprilContext.applicationContext.authToken != null) {
                        val apiHelper = activity.apiHelper
                        // userData must be a JSON object string; invalid JSON, a non-object value
                        // or a null applicationType throws and is reported by the catch block
                        // below as INTERNAL_ERROR 500.
                        try {
                            val response: Response<InvokeIncomingApiResponse>? =
                                if (apiHelper.aprilContext.isUserDataAllowed) {
                                    // When user data is allowed, the V2 endpoint takes the parsed
                                    // object with the fixed 'GLOBAL' argument; otherwise the older
                                    // endpoint also needs the application type as the consumer id.
                                    val jsonObject = JsonParser().parse(userData).asJsonObject
                                    val payload = InvokeIncomingApiV2Request(jsonObject)
                                    apiHelper.apiService.invokeIncomingApiV2(
                                        "GLOBAL",
                                        payload
                                    ).execute()
                                } else {
                                    val consumerId = apiHelper.applicationContext.applicationType!!
                                    val jsonObject = JsonParser().parse(userData).asJsonObject
                                    val payload = InvokeIncomingApiRequest(
                                        consumerId,
                                        jsonObject
                                    )
                                    // Without Retrofit the request is skipped and response is
                                    // null, which the check below treats as nothing to report.
                                    if (apiHelper.retrofit != null) {
                                        apiHelper.apiService.invokeIncomingApi(
                                            "INCOMING_API_ID_PLACEHOLDER",
                                            payload
                                        ).execute()
                                    } else {
                                        null
                                    }
                                }

                            // A response is reported unless it is HTTP-successful and its status
                            // code is OK. Retrofit gives a body only for 2xx replies, so errorBody
                            // is non-null when, say, HTTP 200 carries a non-OK status, and null
                            // for a 4xx or 5xx.
                            if (response != null && !(response.isSuccessful && response.body()?.status?.code == OperationStatusCode.OK)) {
                                val errorBody: NetworkResponse? = response.body()
                                if (errorBody != null) {
                                    val exceptionMessage = errorBody.status.message ?: ""
                                    FS.log_e("Northwind", exceptionMessage)
                                    AprilApplication.onErrorCallback?.invoke(
                                        OperationStatus(
                                            errorBody.status.code,
                                            errorBody.status.httpCode,
                                            exceptionMessage
                                        )
                                    )
                                } else {
                                    val exceptionMessage = response.message() ?: ""
                                    FS.log_e("Northwind", exceptionMessage)
                                    var exceptionWithMessage = response.message() ?: ""
                                    if (!response.isSuccessful) {
                                        // An HTTP 403 replaces the message with the fixed region
                                        // notice; other failures keep Retrofit's status message
                                        // and are reported with the HTTP code.
                                        if (response.raw().code == 403) {
                                            exceptionWithMessage =
                                                "We currently do not support access from outside of the United States. We apologize for any inconvenience."
                                        }
                                    }
                                    AprilApplication.onErrorCallback?.invoke(
                                        OperationStatus(
                                            OperationStatusCode.INTERNAL_ERROR,
                                            response.code(),
                                            exceptionWithMessage
                                        )
                                    )
                                }
                            }
                        } catch (exception: Exception) {
                            FS.log_e("Northwind", "exception = " + exception.message)
                            AprilApplication.onErrorCallback?.invoke(
                                OperationStatus(
                                    OperationStatusCode.INTERNAL_ERROR,
                                    500,
                                    exception.message ?: ""
                                )
                            )
                        }
                    }
                }
            }
        }

        /**
         * Builds the web app URL for the configured environment, requesting a partner
         * user hash when no auth code is given.
         */
        fun buildWebUrl(activity: AprilActivity, userAuthCode: String?): String {
            // A non-empty userAuthCode is used as is and no request is made; otherwise a partner
            // user hash is fetched with a blocking call.
            val partnerHash = (if (!userAuthCode.isNullOrEmpty()) {
                userAuthCode
            } else {
                if (activity.apiHelper.retrofit != null) {
                    // A null partnerUserId throws from !!, and that exception, like one from
                    // execute(), reaches the caller, since nothing here catches it.
                    val authTokenResponse = activity.apiHelper.apiService.generatePartnerUserHash(
                        GeneratePartnerUserHashRequest(activity.apiHelper.applicationContext.partnerUserId!!)
                    ).execute()

                    if (authTokenResponse.isSuccessful && authTokenResponse.body()
                            ?.status?.code == OperationStatusCode.OK
                    ) {
                        // Success needs both HTTP success and an OK status; the hash may still be
                        // null, and the elvis below turns that into an empty string.
                        authTokenResponse.body()!!.hash
                    } else {
                        // Report the failure and continue without a hash
                        val errorBody: NetworkResponse? = authTokenResponse.body()
                        // Reported the same way as the user data failures in handleLoginResult:
                        // the error body's own status when there is one, otherwise the HTTP code,
                        // with a 403 replaced by the region notice.
                        if (errorBody != null) {
                            val exceptionMessage = errorBody.status.message ?: ""
                            FS.log_e("Northwind", exceptionMessage)
                            AprilApplication.onErrorCallback?.invoke(
                                OperationStatus(
                                    errorBody.status.code,
                                    errorBody.status.httpCode,
                                    exceptionMessage
                                )
                            )
                        } else {
                            val exceptionMessage = authTokenResponse.message() ?: ""
                            FS.log_e("Northwind", exceptionMessage)
                            var exceptionWithMessage = authTokenResponse.message() ?: ""

                            if (!authTokenResponse.isSuccessful) {
                                if (authTokenResponse.raw().code == 403) {
                                    exceptionWithMessage =
                                        "We currently do not support access from outside of the United States. We apologize for any inconvenience."
                                }
                            }
                            AprilApplication.onErrorCallback?.invoke(
                                OperationStatus(
                                    OperationStatusCode.INTERNAL_ERROR,
                                    authTokenResponse.code(),
                                    exceptionWithMessage
                                )
                            )
                        }
                        // Returning null instead of throwing lets the URL be built without the
                        // hash.
                        null
                    }
                } else {
                    null
                }
            }) ?: ""

            // The hash goes into the query as is, without URL encoding: 'abc' gives
            // '/landing?userAuthCode=abc' when user data is allowed and
            // '/?userRegistrationCode=abc' otherwise.
            val additionalUrlPath = if (activity.aprilContext.isUserDataAllowed) {
                String.format(
                    "/landing?userAuthCode=%s",
                    partnerHash
                )
            } else {
                String.format(
                    "/?userRegistrationCode=%s",
                    partnerHash
                )
            }

            // With user data allowed the 'tax' hosts are used, otherwise the 'wizard' and 'app'
            // hosts; in both tables LOCAL comes from environmentConfig.localUrl with the emulator
            // host address as its argument, and in the second table PLAYGROUND uses the dev wizard
            // host.
            val baseUrl = if (activity.aprilContext.isUserDataAllowed) {
                when (activity.aprilContext.environmentConfig.environmentType) {
                    SDKEnvironmentType.DEV -> "https://tax-dev.northwind.example"
                    SDKEnvironmentType.STG -> "https://tax-stg.northwind.example"
                    SDKEnvironmentType.SANDBOX -> "https://tax-sandbox.northwind.example"
                    SDKEnvironmentType.PROD -> "https://tax.northwind.example"
                    SDKEnvironmentType.LOCAL -> activity.aprilContext.environmentConfig.localUrl("https://10.0.2.2:8100")
                    SDKEnvironmentType.PLAYGROUND -> "https://tax-playground.northwind.example"
                }
            } else {
                when (activity.aprilContext.environmentConfig.environmentType) {
                    SDKEnvironmentType.DEV -> "https://wizard-dev.northwind.example"
                    SDKEnvironmentType.STG -> "https://wizard-stg.northwind.example"
                    SDKEnvironmentType.SANDBOX -> "https://app-sandbox.northwind.example"
                    SDKEnvironmentType.PROD -> "https://app.northwind.example"
                    SDKEnvironmentType.LOCAL -> activity.aprilContext.environmentConfig.localUrl("https://10.0.2.2:8100")
                    SDKEnvironmentType.PLAYGROUND -> "https://wizard-dev.northwind.example"
                }
            }

            return baseUrl + (if (partnerHash.isNotEmpty()) {
                additionalUrlPath
            } else {
                ""
            })
        }
    }
}
