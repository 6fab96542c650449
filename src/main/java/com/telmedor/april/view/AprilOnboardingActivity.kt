/*
 * Hosts the entry into the April tax flows: an optional onboarding pager, a loading screen, then
 * the launch of April itself. A start-page extra picks the flow (filing, estimator or optimizer).
 * The flow's data load is started either straight from onCreate or from the pager's next action.
 * Each view model's launch data is routed through handleLaunchData into startApril, which also
 * starts a repeating keep-alive timer. When April ends, endApril tells the view model, whose end
 * LiveData makes this activity finish with a result, sometimes after the W-4 signing or
 * celebration screens.
 */
package com.telmedor.april.view

import android.app.Activity
import android.os.Build
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.core.os.bundleOf
import androidx.lifecycle.Lifecycle
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import com.telmedor.android.ApplicationStartStopListener
import com.telmedor.april.AprilLauncher.Companion.launch
import com.telmedor.april.R
import com.telmedor.april.analytics.RefundEstimationCatalog
import com.telmedor.april.model.AprilFlow
import com.telmedor.april.model.AprilLaunchData
import com.telmedor.april.model.SignW4AdjustedAmounts
import com.telmedor.april.vm.RefundEstimatorOptimizerViewModel
import com.telmedor.april.vm.TaxFilingViewModel
import com.telmedor.compose.GustoLoadingScreen
import com.telmedor.compose.GustoText
import com.telmedor.compose.LoadingStyle
import com.telmedor.compose.largePadding
import com.telmedor.compose.runtime.LaunchedOnLifecycleEvent
import com.telmedor.compose.theme.GustoTheme
import com.telmedor.compose.theme.Palette
import com.telmedor.compose.theme.brand900
import com.telmedor.compose.theme.neutral0
import com.telmedor.compose.theme.withColor
import com.telmedor.compose.theme.workmateTypography
import com.telmedor.compose.view.enableEdgeToEdgeAutoNightMode
import com.telmedor.foundation.model.RepoResult
import com.telmedor.foundation.model.asComplete
import com.telmedor.foundation.model.asError
import com.telmedor.foundation.model.isLoading
import com.telmedor.foundation.observability.logging.Log
import com.telmedor.ui.extensions.finishWithTransitionAndResult
import com.telmedor.ui.lifecycle.launch
import com.telmedor.ui.lifecycle.registerForActivityCallbacks
import com.telmedor.ui.lifecycle.LauncherParameterProvider
import java.util.Timer
import java.util.TimerTask
import org.joda.time.Duration
import org.joda.time.LocalDateTime

class AprilOnboardingActivity : AppCompatActivity() {

    companion object {
        private val TAG = javaClass.simpleName

        /**
         * Compared with the canonical class name of each activity the application brings to the
         * foreground; only a match rebuilds the keep-alive timer.
         */
        const val APRIL_ACTIVITY_CANONICAL_NAME = "com.jalnobex.sdk.AprilActivity"
        /**
         * Custom activity result codes, kept apart from RESULT_OK (-1) and RESULT_CANCELED (0).
         */
        const val ERROR_STARTING_APRIL = -10
        const val ERROR_EXITING_APRIL = -11

        /**
         * Upper bounds, in minutes, on how long one timer keeps pulsing; the value used is picked
         * by maxKeepAliveMinutes from the starting page's flow.
         */
        private const val FILING_MAX_KEEP_ALIVE_MINS = 45
        private const val ESTIMATOR_OPTIMIZER_MAX_KEEP_ALIVE_MINS = 15
        private const val TIMER_NAME = "Session keep-alive for April"
        /**
         * Both the first delay and the period of the keep-alive task, so the first pulse comes
         * five minutes after the timer is built.
         */
        private val KEEP_ALIVE_FREQ_MILLIS = Duration.standardMinutes(5).millis

        private const val START_PAGE_KEY = "startPageKey"

        /**
         * Creates [Bundle] starting pages
         *
         * @param start      starting point in April
         * @return resulting bundle
         */
        fun createBundle(start: AprilPages): Bundle =
            bundleOf(START_PAGE_KEY to start.name)
    }

    private val estimatorOptimizerViewModel by lazy { RefundEstimatorOptimizerViewModel.instance(this) }
    private val filingViewModel by lazy { TaxFilingViewModel.instance(this) }
    /**
     * The KALE palette copied with its own colors and bottom system bar, and brand900 passed as
     * the remaining argument.
     */
    private val customPalette =
        Palette.KALE.copy(
            Palette.KALE.colors,
            brand900,
            Palette.KALE.bottomSystemBar,
        )

    private val refundEstimationCatalog by lazy { RefundEstimationCatalog.require() }

    /**
     * This callback refers to optimizationSuccessLauncher, which is declared below; that works
     * because the callback only runs after construction has finished.
     */
    private val w4SigningActivityLauncher: ActivityResultLauncher<Bundle> =
        registerForActivityCallbacks(
            cls = W4SigningActivity::class.java,
            callback = { result, data ->
                when (result) {
                    RESULT_OK -> {
                        val amounts = data?.let { resultIntent ->
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                                resultIntent.getSerializableExtra("W4SignAdjustedAmounts", SignW4AdjustedAmounts::class.java)
                            } else {
                                resultIntent.getSerializableExtra("W4SignAdjustedAmounts") as? SignW4AdjustedAmounts
                            }
                        }?.takeIf {
                            // Both amounts must be strictly positive; for example payAmount 0 with
                            // paycheckAmount 1200 skips the celebration screen.
                            it.payAmount > 0 && it.paycheckAmount > 0
                        }
                        if (amounts != null) {
                            optimizationSuccessLauncher.launch(
                                this@AprilOnboardingActivity,
                                provider = object : LauncherParameterProvider {
                                    override fun launcherBundle(): Bundle = Bundle().apply {
                                        // The paycheck amount is sent as the total and payAmount
                                        // as the increase, the same mapping used on the optimizer
                                        // path below.
                                        putDouble("totalAmount", amounts.paycheckAmount)
                                        putDouble("increaseAmount", amounts.payAmount)
                                    }
                                }
                            )
                        } else {
                            finishWithTransitionAndResult(RESULT_OK)
                        }
                    }
                    RESULT_CANCELED -> finishWithTransitionAndResult(RESULT_CANCELED)
                    else -> finishWithTransitionAndResult(ERROR_EXITING_APRIL)
                }
            }
        )

    private val optimizationSuccessLauncher: ActivityResultLauncher<Bundle> =
        registerForActivityCallbacks(
            OptimizationCelebrationActivity::class.java,
            callback = { _, _ ->
                finishWithTransitionAndResult(RESULT_OK)
            },
        )

    /** The stop listener used to cancel the timer */
    val stopListener: (Activity) -> Unit = {
        timer?.cancel()
    }

    /** The start listener used to reinitialize the timer */
    val startListener: (Activity?) -> Unit = { activity ->
        if (activity?.javaClass?.canonicalName == APRIL_ACTIVITY_CANONICAL_NAME) {
            // The old timer is cancelled first so that two timers never pulse the session at the
            // same time. The new timer also starts a fresh maximum-runtime window.
            timer?.cancel()
            timer = buildTimer()
        }
    }

    /**
     * Set in onCreate. maxKeepAliveMinutes, the timer task and every flow switch read it, so none
     * of them may run before onCreate.
     */
    private lateinit var startingPage: AprilPages
    private var timer: Timer? = null
    private val maxKeepAliveMinutes: Int
        get() = when (startingPage.toFlow()) {
            AprilFlow.FILING -> FILING_MAX_KEEP_ALIVE_MINS
            else -> ESTIMATOR_OPTIMIZER_MAX_KEEP_ALIVE_MINS
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        enableEdgeToEdgeAutoNightMode()
        super.onCreate(savedInstanceState)
        // A missing extra, or a null from safeValueOf, falls back to ONBOARDING_TO_ESTIMATION.
        startingPage = intent.extras?.getString(START_PAGE_KEY)?.let {
            AprilPages.safeValueOf(it)
        } ?: AprilPages.ONBOARDING_TO_ESTIMATION

        // Both view models are observed, but only the flow that startingPage selects loads data.
        // Each observer's cleanup clears the user of its own view model.
        estimatorOptimizerViewModel.aprilLaunchData.observe(this) { data ->
            handleLaunchData(data) {
                Log.ddInfoLog("A2028", "Invalidating April Launch data")
                estimatorOptimizerViewModel.clearAprilUser()
            }
        }

        filingViewModel.aprilLaunchData.observe(this) { data ->
            handleLaunchData(data) {
                Log.ddInfoLog("A2028", "Invalidating April user")
                filingViewModel.clearAprilUser()
            }
        }
        estimatorOptimizerViewModel.estimatorEnded.observe(this) { isEstimatorEnded ->
            isEstimatorEnded ?: return@observe // ignore cleared values
            if (isEstimatorEnded) finishWithTransitionAndResult(RESULT_OK) else finishWithTransitionAndResult(ERROR_EXITING_APRIL)
            estimatorOptimizerViewModel.clearEndFlow()
        }

        // Keeps the W4 data observed for the lifetime of this activity
        estimatorOptimizerViewModel.w4Data.observe(this) { }

        estimatorOptimizerViewModel.optimizerEnded.observe(this) { isOptimizerEnded ->
            isOptimizerEnded ?: return@observe // ignore cleared values

            if (isOptimizerEnded) {
                // Loaded W-4 data sends the user to W-4 signing, whose result decides between the
                // celebration screen and finishing. Without it, the adjusted amounts in uiState
                // decide. Any missing piece along that chain finishes with RESULT_OK.
                if (estimatorOptimizerViewModel.w4Data.value?.loadedData != null) {
                    w4SigningActivityLauncher.launch(null)
                } else {
                    estimatorOptimizerViewModel.uiState.value?.let { state ->
                        state.loadedData?.adjustedAmount?.let { amounts ->
                            val validAmounts = amounts.takeIf {
                                it.payAmount > 0 && it.paycheckAmount > 0
                            }
                            if (validAmounts != null) {
                                optimizationSuccessLauncher.launch(
                                    this,
                                    provider = object : LauncherParameterProvider {
                                        override fun launcherBundle(): Bundle = Bundle().apply {
                                            putDouble("totalAmount", validAmounts.paycheckAmount)
                                            putDouble("increaseAmount", validAmounts.payAmount)
                                        }
                                    }
                                )
                            } else {
                                finishWithTransitionAndResult(RESULT_OK)
                            }
                        } ?: finishWithTransitionAndResult(RESULT_OK)
                    } ?: finishWithTransitionAndResult(RESULT_OK)
                }
            } else {
                finishWithTransitionAndResult(ERROR_EXITING_APRIL)
            }
            estimatorOptimizerViewModel.clearEndFlow()
        }

        filingViewModel.filingEnded.observe(this) { isFilingEnded ->
            isFilingEnded ?: return@observe // ignore cleared values
            if (isFilingEnded) finishWithTransitionAndResult(RESULT_OK) else finishWithTransitionAndResult(ERROR_EXITING_APRIL)
            filingViewModel.clearEndFlow()
        }

        // Pages that skip onboarding load at once. Onboarding pages load only when the pager's
        // next action runs.
        if (startingPage.skipsOnboarding) handleAprilDataLoad()

        setContent {
            ThemeContent()
        }
    }

    @Composable
    private fun ThemeContent() {
        val navController = rememberNavController()

        GustoTheme(customPalette) {
            // startingPage.name must equal one of the five route strings below, because those are
            // the AprilPages names.
            NavHost(
                navController = navController,
                startDestination = startingPage.name,
                builder = {
                    composable("ONBOARDING_TO_ESTIMATION") {
                        Onboarding(navController, AprilPages.DIRECT_TO_ESTIMATION)
                    }

                    composable("ONBOARDING_TO_OPTIMIZER") {
                        Onboarding(navController, AprilPages.DIRECT_TO_OPTIMIZER)
                    }

                    composable("DIRECT_TO_ESTIMATION") { LoadingContent(it) }
                    composable("DIRECT_TO_OPTIMIZER") { LoadingContent(it) }
                    composable("DIRECT_TO_FILING") { LoadingContent(it) }
                },
            )
        }
    }

    @Composable
    private fun LoadingContent(entry: NavBackStackEntry) {
        GustoLoadingScreen(
            style = LoadingStyle.DINO_KALE,
            drawableRes = R.drawable.ic_april_loading,
            loadingContent = {
                entry.destination.route?.let { route ->
                    LaunchedOnLifecycleEvent { _, event ->
                        if (event == Lifecycle.Event.ON_RESUME) {
                            // Reports a page view with the route name on every resume of this
                            // entry, not only on the first composition.
                            refundEstimationCatalog.viewPageOnboarderApril(route)
                        }
                    }
                }
                GustoText(
                    modifier = Modifier.padding(largePadding()),
                    text = getString(R.string.april_loading_message),
                    style = workmateTypography.body.withColor(neutral0),
                )
            },
        )
    }

    @Composable
    private fun Onboarding(navController: NavHostController, pages: AprilPages) {
        // Keyed on the activity, so the lambda is not rebuilt on recomposition. Closing counts as
        // a cancellation.
        val close = remember(this) { { finishWithTransitionAndResult(RESULT_CANCELED) } }
        val next = remember(this, navController, pages) { {
            // The data load starts before navigation, so the loading page is already waiting while
            // launch data arrives through the observers in onCreate.
            handleAprilDataLoad()
            navController.navigate(pages.name)
        } }
        OnboardingPager(close, next, refundEstimationCatalog)
    }

    /**
     * Handle the value update of the launch data state.
     *
     * @param payload the result from the endpoint
     * @param postLaunchCallback cleanup run when April ends or fails to start
     */
    private fun handleLaunchData(
        payload: RepoResult<AprilLaunchData?>,
        postLaunchCallback: () -> Unit,
    ) {
        // Loading states are ignored completely, so neither startApril nor the cleanup callback
        // runs until a final state arrives.
        if (payload.isLoading) return
        val result = (payload as? RepoResult.Complete)?.data

        Log.ddInfoLog(
            "A2028",
            "Handling Launch Data",
            mapOf(
                "IsDataNull" to (result == null),
                "PageName" to startingPage.name,
                "DataToken" to result?.aprilToken?.hide(),
                "DataReferral" to result?.referralId?.hide(),
                "TaxYear" to (result?.taxYear?.toString() ?: "N/A"),
                "IsError" to (payload is RepoResult.Error),
            ),
        )

        // A completed result that asComplete turns into launch data starts April and hands the
        // cleanup on to the end callback. An error instead reports the exception and runs the
        // cleanup at once.
        payload.asComplete?.let {
            startApril(it, postLaunchCallback)
        } ?: payload.asError?.let {
            Log.notifyException(
                it,
                Log.Severity.ERROR,
                "Something went wrong strating April.",
            )
            postLaunchCallback()
        }
    }

    private fun String.hide(): String {
        // Keeps at most the last four characters. "123456789" gives "XXXX-XXXX-XXXX-6789". A
        // string shorter than four makes substring throw, which gives "N/A". A blank string gives
        // "Empty".
        val lastDigit = when {
            isNotBlank() -> try {
                substring(startIndex = length - 4, endIndex = length)
            } catch (_: Throwable) {
                "N/A"
            }

            else -> "Empty"
        }

        return "XXXX-XXXX-XXXX-$lastDigit"
    }

    /**
     * Logs the end of April and ends the flow of the starting page.
     *
     * @param code code reported when April ended
     * @param message associated with the end code
     */
    private fun endApril(code: String, message: String?) {
        Log.ddInfoLog(
            "A2028",
            "Ending April.",
            mapOf("PageName" to startingPage.name, "EndCode" to code, "EndMessage" to (message ?: "N/A")),
        )
        // Each flow's end call is what sets the end LiveData that the observers in onCreate use to
        // finish this activity.
        when (startingPage.toFlow()) {
            AprilFlow.FILING -> filingViewModel.exitTaxFiling()
            AprilFlow.ESTIMATOR -> estimatorOptimizerViewModel.endRefundEstimation()
            AprilFlow.OPTIMIZER -> estimatorOptimizerViewModel.endPaycheckOptimization()
        }
    }

    /** Unregisters the listeners and cancels the timer */
    fun cancelTimerRemoveListeners() {
        // The application object must implement ApplicationStartStopListener; any other
        // application class makes this cast throw.
        val startStopListener = application as ApplicationStartStopListener
        startStopListener.removeOnStopListener(stopListener)
        startStopListener.removeOnStartListener(startListener)
        // Nulling the timer means a later stop or start callback finds nothing left to cancel.
        timer?.cancel()
        timer = null
    }

    override fun onDestroy() {
        // Runs before super.onDestroy so the application no longer holds this activity's listeners
        // and no timer keeps pulsing its view models.
        cancelTimerRemoveListeners()
        super.onDestroy()
    }

    /**
     * Starts a timer for April to keep the session active. Also subscribes to application
     * foreground and background to cancel the timer when the application is backgrounded and
     * start or reinitialize it when the application is foregrounded.
     */
    private fun beginSessionKeepAlive() {
        val startStopListener = application as ApplicationStartStopListener
        // Registration happens only here, from startApril. Backgrounding cancels the timer, and
        // foregrounding the April activity rebuilds it with a new time limit.
        startStopListener.addOnStopListener(stopListener)
        startStopListener.addOnStartListener(startListener)
        timer = buildTimer()
    }

    /**
     * The second argument makes the timer thread non-daemon. Its task runs on that thread, not the
     * main thread.
     */
    private fun buildTimer(): Timer =
        Timer(
            TIMER_NAME,
            false,
        ).apply {
            // Fixed when the timer is built. With the 15-minute limit and 5-minute period, pulses
            // come at about 5, 10, 15 and 20 minutes, stopping at the first run found past the
            // limit.
            val maximumRuntime = LocalDateTime.now().plusMinutes(maxKeepAliveMinutes)
            schedule(
                object : TimerTask() {
                    override fun run() {
                        // Only the filing flow pulses the filing view model; the estimator and
                        // optimizer flows share the other view model.
                        when (startingPage.toFlow()) {
                            AprilFlow.FILING -> filingViewModel.pulseSession()
                            else -> estimatorOptimizerViewModel.pulseSession()
                        }

                        // The pulse is sent before this check, so the run that crosses the limit
                        // still pulses once. Then the timer cancels itself and unregisters the
                        // listeners, so a later foreground does not restart it.
                        if (LocalDateTime.now().isAfter(maximumRuntime)) {
                            cancelTimerRemoveListeners()
                        }
                    }
                },
                KEEP_ALIVE_FREQ_MILLIS,
                KEEP_ALIVE_FREQ_MILLIS,
            )
        }

    private fun startApril(
        data: AprilLaunchData,
        endCallback: () -> Unit,
    ) {
        // The keep-alive starts before April is launched, so its timer window counts from the
        // launch.
        beginSessionKeepAlive()
        Log.ddInfoLog("A2028", "Starting April")

        val flow = startingPage.toFlow()

        // On end, the cleanup passed from handleLaunchData clears the April user first. endApril
        // then signals the view model that this flow is over.
        flow.launch(
            context = applicationContext,
            aprilLaunchData = data,
        ) { code, message ->
            endCallback()
            endApril(code, message)
        }
    }

    /** Starts the data load for the flow of the starting page */
    private fun handleAprilDataLoad() {
        // Each branch starts a load whose result comes back through that view model's
        // aprilLaunchData observer, which then calls startApril.
        when (startingPage.toFlow()) {
            AprilFlow.FILING -> {
                filingViewModel.startTaxFiling()
            }
            AprilFlow.ESTIMATOR -> {
                estimatorOptimizerViewModel.startRefundEstimationDataLoad()
            }

            AprilFlow.OPTIMIZER -> {
                estimatorOptimizerViewModel.startPaycheckOptimizationDataLoad()
            }
        }
    }
}
