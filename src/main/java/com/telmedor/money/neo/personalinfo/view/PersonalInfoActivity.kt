/*
 * Hosts the personal-info onboarding flow, using a navigation graph whose start screen is chosen
 * from launch extras, with a Compose alert banner above it. The launch bundle from
 * createParameterProvider sets two flags, and onCreate reads them back to choose the start screen.
 * Every resume asks the view model to fetch personal details again. Errors reported through
 * handleGenericError set the banner's configuration and visibility, which are Compose state, so
 * the banner recomposes without further calls.
 */
package com.telmedor.money.neo.personalinfo.view

import android.os.Bundle
import androidx.activity.viewModels
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.core.os.bundleOf
import androidx.core.view.WindowInsetsCompat
import androidx.navigation.NavController
import com.telmedor.android.GustoActivity
import com.telmedor.android.model.EligibilityInfo
import com.telmedor.android.model.EligibilityInfoProvider
import com.telmedor.android.model.usererror.UserErrorArgument
import com.telmedor.android.tools.DevCatalogNavigation
import com.telmedor.android.tools.setGraphWithDestination
import com.telmedor.compose.mediumPadding
import com.telmedor.compose.alert.WorkmateAlertBannerStyle
import com.telmedor.compose.alert.convenience.AnimatedVisibilityWorkmateAlertBanner
import com.telmedor.compose.theme.GustoTheme
import com.telmedor.compose.theme.Palette
import com.telmedor.compose.theme.neutral0
import com.telmedor.compose.theme.updateSystemColors
import com.telmedor.compose.view.enableEdgeToEdgeAutoNightMode
import com.telmedor.compose.view.setupEdgeToEdgeHandling
import com.telmedor.foundation.observability.logging.Log
import com.telmedor.money.auth.view.AlertBannerConfiguration
import com.telmedor.money.neo.R
import com.telmedor.money.neo.checklist.data.hasBeenPreviouslyStarted
import com.telmedor.money.neo.checklist.model.NEOChapter
import com.telmedor.money.neo.checklist.view.ChecklistItemState
import com.telmedor.money.neo.databinding.ActivityPersonalInfoBinding
import com.telmedor.money.neo.personalinfo.model.NEOPersonalInfoError
import com.telmedor.money.neo.personalinfo.vm.PersonalInfoViewModel
import com.telmedor.ui.extensions.finishWithTransitionAndResult
import com.telmedor.ui.extensions.fragmentContainerController
import com.telmedor.ui.extensions.linearFlowHost
import com.telmedor.ui.fragments.LinearFlowHostFragment
import com.telmedor.ui.lifecycle.LauncherParameterProvider
import com.telmedor.ui.toolbar.ToolbarStyle
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PersonalInfoActivity :
    Hilt_PersonalInfoActivity(),
    PersonalInfoErrorHandler,
    EligibilityInfoProvider {
    /**
     * Both this controller and flowHost are looked up from the same container id, so they act on
     * the same fragment container.
     */
    override val navController: NavController by lazy { fragmentContainerController(R.id.fcv_invite_container) }

    private lateinit var viewBinding: ActivityPersonalInfoBinding
    /**
     * Starts as a default EligibilityInfo, and the provider interface exposes it as a var.
     */
    override var eligibilityInfo = EligibilityInfo()
    private val viewModel by viewModels<PersonalInfoViewModel>()

    private val flowHost by lazy { linearFlowHost(R.id.fcv_invite_container) }

    /**
     * The banner is drawn only when bannerConfig is non-null, and this flag animates it in or out.
     */
    private var showBanner by mutableStateOf(false)
    private var bannerConfig by mutableStateOf<AlertBannerConfiguration?>(null)

    override fun onCreate(savedInstanceState: Bundle?) {
        // Called before super.onCreate, so the edge-to-edge setup is in place before the activity
        // is created.
        enableEdgeToEdgeAutoNightMode()
        super.onCreate(savedInstanceState)
        viewBinding = ActivityPersonalInfoBinding.inflate(layoutInflater)

        // Determine the correct start destination based on chapter completion status.
        // If the chapter is complete, we start at the PersonalInfoReview fragment.
        // If it was started before, we resume at the EnterYourFullNameFragment.
        // Otherwise, we start at the LandingPageFragment of the personal info graph.
        val defaultStartDestination = when {
            // The complete check comes first, so a chapter flagged both complete and started opens
            // at the review screen. Missing extras give null, which is not true, so the flow falls
            // through to the landing page.
            intent.extras?.getBoolean(ARG_CHAPTER_COMPLETE) == true -> R.id.personalInfoReview
            intent.extras?.getBoolean("chapterStatus") == true -> R.id.enterYourFullNameFragment
            else -> R.id.landingPageFragment
        }
        // The value from getDevCatalogFragmentStartDestination is used instead of the default,
        // which is passed in for it to fall back on.
        val startDestination = DevCatalogNavigation.getDevCatalogFragmentStartDestination(
            activityIntent = intent,
            defaultDestination = defaultStartDestination
        )

        navController.setGraphWithDestination(
            R.navigation.personal_info_graph,
            startDestination
        )
        updateSystemColors(Palette.SALT)
        val gtbInviteToolbar = viewBinding.gtbInviteToolbar
        configureGustoToolbar(gtbInviteToolbar, ToolbarStyle.WHITE)

        // The Compose content is set before setContentView attaches the root, and it reads the two
        // state fields declared above.
        viewBinding.cvPersonalInfoAlertBanner.setContent {
            GustoTheme {
                bannerConfig?.let {
                    val modifier = Modifier
                        .background(color = neutral0)
                        .padding(mediumPadding())

                    AnimatedVisibilityWorkmateAlertBanner(
                        modifier = modifier,
                        visible = showBanner,
                        style = it.style,
                        title = it.title,
                        description = it.description,
                        action = it.action,
                        onDismissAction = { showBanner = false }
                    )
                }
            }
        }

        setContentView(viewBinding.root)
        viewBinding.root.setupEdgeToEdgeHandling(
            insetTypeMask = WindowInsetsCompat.Type.systemBars() or
                WindowInsetsCompat.Type.displayCutout() or
                WindowInsetsCompat.Type.ime()
        )
        // The landing page is left out of flow progress tracking, and the remaining screens count
        // against a total of 12.
        flowHost.ignoredDestinations = listOf(R.id.landingPageFragment)
        flowHost.totalFlowLength = TOOLBAR_NUM_OF_SCREENS
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including when the user returns from another screen, so the
        // details are fetched again each time.
        viewModel.fetchPersonalInfoDetails()
    }

    override fun onExitPressed() {
        this.finishWithTransitionAndResult()
    }

    override fun handleGenericError(throwable: Throwable?) {
        throwable?.let { error ->
            val message = (error as? NEOPersonalInfoError)?.userErrorMap
                ?.errorForArguments(UserErrorArgument.Base, UserErrorArgument.NotHandled)
                ?: error.message?.takeIf { it.isNotBlank() }
            bannerConfig = AlertBannerConfiguration(
                WorkmateAlertBannerStyle.WARNING,
                getString(R.string.common_generic_error_title),
                message.takeIf { it.isNullOrBlank().not() } ?: PERSONAL_INFO_ERROR
            )
            Log.notifyException(error, Log.Severity.ERROR, PERSONAL_INFO_ERROR)
            showBanner = true
        } ?: run {
            // A null throwable only hides the banner; the previous configuration is kept.
            showBanner = false
        }
    }

    companion object {
        private const val TAG = "PersonalInfoActivity"
        private const val PERSONAL_INFO_ERROR =
            "Something wrong happened updating the personal information."
        private const val TOOLBAR_NUM_OF_SCREENS = 12
        /**
         * Public so launchers and onCreate share this key; "chapterStatus" is a literal repeated
         * in both places and must match.
         */
        val ARG_CHAPTER_COMPLETE = "isChapterComplete"

        fun createParameterProvider(chapter: NEOChapter): LauncherParameterProvider =
            object : LauncherParameterProvider {
                // Complete means the chapter state is COMPLETE; the second flag comes from
                // hasBeenPreviouslyStarted on the chapter status.
                override fun launcherBundle(): Bundle = bundleOf(
                    ARG_CHAPTER_COMPLETE to (chapter.state == ChecklistItemState.COMPLETE),
                    "chapterStatus" to chapter.status.hasBeenPreviouslyStarted
                )
            }
    }
}
