package com.telmedor.money

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import com.telmedor.android.ApplicationStartStopListener
import com.telmedor.android.dalratix.DalratixDeviceRiskManager
import com.telmedor.android.tools.GustoApplicationPreferences
import com.telmedor.developer.AppDeveloperOptions
import com.telmedor.developer.DeveloperOptions
import com.telmedor.developer.DeveloperOptionsProvider
import com.telmedor.environment.di.injectApplicationEnvironmentProvider
import com.telmedor.experimentlab.ExperimentLab
import com.telmedor.foundation.analytics.AnalyticsPreferenceDelegate
import com.telmedor.foundation.async.coroutines.DefaultDispatcherProvider
import com.telmedor.foundation.analytics.GustoAnalytics
import com.telmedor.foundation.analytics.interfaces.IGustoAnalytics
import com.telmedor.foundation.appinfo.AppBuildInfo
import com.telmedor.foundation.comms.CommunicationsConfig
import com.telmedor.foundation.comms.PushNotificationManager
import com.telmedor.foundation.comms.listener.RiskPushNotificationListener
import com.telmedor.foundation.comms.service.PushNotificationService
import com.telmedor.foundation.deeplink.uriForLogin
import com.telmedor.foundation.login.view.LoginActivity
import com.telmedor.foundation.network.GustoNetwork
import com.telmedor.foundation.network.GustoNetworkEventListener
import com.telmedor.foundation.observability.logging.Log
import com.telmedor.foundation.observability.session.ObservabilityManager
import com.telmedor.foundation.preferences.model.SharedPreferencesException
import com.telmedor.foundation.session.AccountRepository
import com.telmedor.foundation.session.ISessionNotRequired
import com.telmedor.foundation.session.SecurePrefsAccountRepositoryImpl
import com.telmedor.money.navigation.NavActivity
import com.telmedor.money.neo.checklist.model.NetworkOnboardingChapterRepository
import com.telmedor.money.neo.checklist.model.OnboardingChapterRepository
import com.telmedor.money.neo.checklist.model.OnboardingChapterRepositoryProvider
import com.telmedor.onetrust.OneTrustControllerProvider
import com.telmedor.onetrust.controller.IOneTrustController
import com.telmedor.onetrust.controller.OneTrustController
import com.telmedor.onetrust.model.OneTrustCategory
import com.telmedor.onetrust.model.OneTrustConsent
import com.telmedor.risk.RiskAuthManager
import com.telmedor.risk.view.AuthChallengeActivity
import dagger.hilt.android.HiltAndroidApp
import java.lang.ref.WeakReference
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * The application: builds the singleton component, keeps analytics in line with the user's
 * consent, tells the push service which activity a tap opens, registers the wallet launchers and
 * sends the user to login when the session is gone.
 */
@HiltAndroidApp
class GustoMoneyApplication :
    Hilt_GustoMoneyApplication(),
    GustoNetworkEventListener,
    RiskPushNotificationListener,
    OneTrustControllerProvider,
    DeveloperOptionsProvider,
    ApplicationStartStopListener,
    OnboardingChapterRepositoryProvider {

    @Inject
    lateinit var analytics: IGustoAnalytics

    @Inject
    lateinit var experimentLab: ExperimentLab

    @Inject
    lateinit var appBuildInfo: AppBuildInfo

    @Inject
    lateinit var riskAuthManager: RiskAuthManager

    @Inject
    lateinit var observabilityManager: ObservabilityManager

    override val oneTrustController: IOneTrustController by lazy { OneTrustController(this) }

    override val developerOptions: DeveloperOptions by lazy { AppDeveloperOptions(this) }

    /** The onboarding checklist's chapters, shared by its screens until the checklist closes. */
    private var onboardingChapterRepository: OnboardingChapterRepository? = null

    private val appScope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    private val startListeners = mutableListOf<(Activity) -> Unit>()
    private val stopListeners = mutableListOf<(Activity) -> Unit>()
    private var startedActivities = 0
    private var currentActivity: WeakReference<Activity>? = null

    /** The developer options' analytics switches (toasts, logs, log file). */
    private val analyticsPreferences = object : AnalyticsPreferenceDelegate {
        override fun analyticsShouldLogToFile() = developerOptions.isAnalyticsLogFileEnabled
        override fun analyticsShouldShowToast() = developerOptions.isAnalyticsToastEnabled
        override fun analyticsShouldShowLogs() = developerOptions.isAnalyticsLogsEnabled
    }

    /** Consent for the performance category turns product analytics and observability on or off. */
    private val analyticsConsent = ConsentDelegate(
        optIn = {
            analytics.optIn()
            observabilityManager.userConsentTracking(true)
        },
        optOut = {
            analytics.optOut()
            observabilityManager.userConsentTracking(false)
        },
    )

    override fun onCreate() {
        val appPreferences = GustoApplicationPreferences.init(this)
        // The account store, analytics and push messaging (with Firebase) are process-wide
        // instances the component hands out, so they start first, with the current environment's keys.
        SecurePrefsAccountRepositoryImpl.fromContext(this)?.let { AccountRepository.init(it) }
        val environment = injectApplicationEnvironmentProvider().currentEnvironment()
        PushNotificationManager.init(this, CommunicationsConfig(iterableKey = environment.iterableKey, appPackage = packageName, keyId = environment.iterableKeyId))
        GustoAnalytics.initAnalytics(this, environment.amplitudeApiKey, environment.snowplowTrackingUrl.ifBlank { null }, analyticsPreferences, CURRENT_VERSION)
        // The device-risk SDK refuses an empty key (the source holds none); the app starts without it.
        runCatching { DalratixDeviceRiskManager.start(this, environment.dalratixKey) }
        try {
            super.onCreate()
        } catch (error: SharedPreferencesException) {
            // The encrypted preferences could not be opened, typically right after an upgrade.
            Log.e(TAG, throwable = PreferencesError(error, appPreferences.lastAppVersion(), CURRENT_VERSION))
            throw error
        }
        Log.init(Log.BuildType.RELEASE, observabilityManager)
        appPreferences.setAppVersion(appBuildInfo.version)
        registerActivityLifecycleCallbacks(activityCallbacks)
        initOneTrust()
        riskAuthManager.initManager(analytics)
        riskAuthManager.setOnAuthChallengeCallback { AuthChallengeActivity.startAuthChallenge(currentActivity?.get()) }
        PushNotificationService.setConfig(NavActivityPushNotificationConfig())
        registerWalletLaunchers()
    }

    private fun initOneTrust() {
        oneTrustController.registerBroadcastReceivers(this, onConsentUpdated = ConsentUpdatedListener(this))
        onConsentUpdated()
    }

    /** Applies the stored consent of the performance category to analytics. */
    fun onConsentUpdated() {
        when (oneTrustController.getConsentStatusForCategory(OneTrustCategory.Performance)) {
            OneTrustConsent.OPT_IN -> analyticsConsent.optIn()
            OneTrustConsent.OPT_OUT -> analyticsConsent.optOut()
            OneTrustConsent.NOT_COLLECTED -> analyticsConsent.notCollected()
        }
    }

    override fun provideOnboardingChapterRepositoryInstance(): OnboardingChapterRepository =
        onboardingChapterRepository
            ?: NetworkOnboardingChapterRepository(GustoNetwork.require(), DefaultDispatcherProvider).also { onboardingChapterRepository = it }

    override fun destroyOnboardingChapterRepositoryInstance() {
        onboardingChapterRepository = null
    }

    override fun onNoInternetConnection() {
        Log.w(TAG, "No internet connection")
    }

    /**
     * The session is gone: the experiment cache of the old user is dropped and the foreground
     * screen, unless it works without a session, hands over to login, with the link NavActivity
     * holds for after login (an invite opens account creation there).
     */
    override fun onUnauthenticatedSession() {
        appScope.launch { experimentLab.clearExperimentLabCache() }
        val activity = currentActivity?.get() ?: return
        if (activity is ISessionNotRequired || activity.isFinishing) return
        activity.startActivity(LoginActivity.createIntent(activity, (activity as? NavActivity)?.intent.uriForLogin()))
    }

    /** A sign-in or a foreground push asks for a pending push login challenge to be shown. */
    override fun onAuthChallengeEvent() {
        riskAuthManager.checkForAuthChallenge()
    }

    override fun addOnStartListener(listener: (Activity) -> Unit) {
        startListeners += listener
    }

    override fun addOnStopListener(listener: (Activity) -> Unit) {
        stopListeners += listener
    }

    override fun removeOnStartListener(listener: (Activity) -> Unit): Boolean = startListeners.remove(listener)

    override fun removeOnStopListener(listener: (Activity) -> Unit): Boolean = stopListeners.remove(listener)

    private val activityCallbacks = object : OptionalActivityLifecycleCallbacks {
        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
            SDK3rdPartyActivityOverrides.entries.firstOrNull { it.activityName == activity.javaClass.name }
                ?.let { override -> applyInsets(activity, override.insetTypeMask) }
        }

        override fun onActivityStarted(activity: Activity) {
            // The application comes to the foreground with its first started activity.
            if (startedActivities++ == 0) startListeners.toList().forEach { it(activity) }
        }

        override fun onActivityResumed(activity: Activity) {
            currentActivity = WeakReference(activity)
        }

        override fun onActivityStopped(activity: Activity) {
            if (--startedActivities == 0) stopListeners.toList().forEach { it(activity) }
        }

        override fun onActivityDestroyed(activity: Activity) {
            if (currentActivity?.get() === activity) currentActivity = null
        }
    }

    /** Pads a third-party activity's content by the system insets it does not handle itself. */
    private fun applyInsets(activity: Activity, insetTypeMask: Int) {
        val content = activity.findViewById<android.view.View>(android.R.id.content) ?: return
        ViewCompat.setOnApplyWindowInsetsListener(content) { view, insets ->
            val bars = insets.getInsets(insetTypeMask)
            view.updatePadding(left = bars.left, top = bars.top, right = bars.right, bottom = bars.bottom)
            WindowInsetsCompat.CONSUMED
        }
    }

    private companion object {
        const val TAG = "GustoMoneyApplication"
        const val CURRENT_VERSION = "3.72.0"
    }
}
