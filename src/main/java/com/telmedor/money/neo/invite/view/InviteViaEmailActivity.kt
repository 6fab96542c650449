/*
 * Hosts an email invite flow: a fragment container whose navigation controller is exposed to
 * callers, a white toolbar without a back button, and a Compose alert banner above them. The
 * entered email and resend flag are held here as mutable state shared through
 * InviteViaEmailDataProvider. If the launch extras carry the error flag, the banner starts visible
 * with an invalid-link message.
 */
package com.telmedor.money.neo.invite.view

import android.os.Bundle
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.core.os.bundleOf
import androidx.core.view.WindowInsetsCompat
import androidx.navigation.NavController
import com.telmedor.android.GustoActivity
import com.telmedor.compose.mediumPadding
import com.telmedor.compose.alert.WorkmateAlertBannerStyle
import com.telmedor.compose.alert.convenience.AnimatedVisibilityWorkmateAlertBanner
import com.telmedor.compose.theme.Neutral0
import com.telmedor.compose.theme.GustoTheme
import com.telmedor.compose.view.enableEdgeToEdgeAutoNightMode
import com.telmedor.compose.view.setupEdgeToEdgeHandling
import com.telmedor.foundation.session.ISessionNotRequired
import com.telmedor.money.auth.view.AlertBannerConfiguration
import com.telmedor.money.neo.R
import com.telmedor.money.neo.databinding.ActivityInviteViaEmailBinding
import com.telmedor.money.neo.utils.finishWithSlide
import com.telmedor.ui.extensions.fragmentContainerController
import com.telmedor.ui.lifecycle.LauncherParameterProvider
import com.telmedor.ui.toolbar.ToolbarStyle

class InviteViaEmailActivity : GustoActivity(), InviteViaEmailDataProvider, ISessionNotRequired {

    companion object {
        const val KEY_DISPLAY_ERROR = "keyDisplayError"

        /**
         * The returned provider's bundle stores displayError under KEY_DISPLAY_ERROR, the same key
         * onCreate reads from the intent extras.
         */
        fun createParameterProvider(displayError: Boolean): LauncherParameterProvider = object : LauncherParameterProvider {
            override fun launcherBundle(): Bundle =
                bundleOf(KEY_DISPLAY_ERROR to displayError)
        }
    }

    private lateinit var viewBinding: ActivityInviteViaEmailBinding

    override var email: String = ""
    override var isResendEmail: Boolean = false

    /**
     * Resolved on first access rather than at construction, when the layout has not been inflated
     * yet.
     */
    override val navController: NavController by lazy {
        fragmentContainerController(R.id.fcv_invite_container)
    }

    /**
     * Compose state, so assignments from onCreate or the dismiss action recompose the banner.
     */
    private var showBanner by mutableStateOf(false)
    private var bannerConfig by mutableStateOf<AlertBannerConfiguration?>(null)

    override fun onCreate(savedInstanceState: Bundle?) {
        enableEdgeToEdgeAutoNightMode()
        super.onCreate(savedInstanceState)
        viewBinding = ActivityInviteViaEmailBinding.inflate(layoutInflater)
        viewBinding.cvNeoInviteBanner.apply {
            setContent {
                GustoTheme {
                    // Nothing renders while bannerConfig is null, so setting showBanner alone
                    // cannot display a banner.
                    bannerConfig?.let { config ->
                        AnimatedVisibilityWorkmateAlertBanner(
                            modifier = Modifier
                                .background(Neutral0)
                                .padding(mediumPadding()),
                            visible = showBanner,
                            style = config.style,
                            title = config.title,
                            description = config.description,
                            action = config.action,
                            onDismissAction = remember(this@InviteViaEmailActivity) {
                                {
                                    // Only hides the banner; bannerConfig stays set, so the banner
                                    // remains composed and can animate out.
                                    showBanner = false
                                }
                            }
                        )
                    }
                }
            }
        }
        viewBinding.gtbInviteToolbar.showBack(false)
        configureGustoToolbar(viewBinding.gtbInviteToolbar, ToolbarStyle.WHITE)
        setContentView(viewBinding.root)
        // Applies insets for system bars, display cutouts and the keyboard together, so the layout
        // reacts when the keyboard opens.
        viewBinding.root.setupEdgeToEdgeHandling(
            insetTypeMask = WindowInsetsCompat.Type.systemBars()
                    or WindowInsetsCompat.Type.displayCutout()
                    or WindowInsetsCompat.Type.ime()
        )

        // Shows an error banner when launched after an invalid verification link
        showBanner = if (intent?.extras?.getBoolean(KEY_DISPLAY_ERROR) == true) {
            // The config is assigned inside the branch, so it exists before showBanner receives
            // the branch's true result.
            bannerConfig = AlertBannerConfiguration(
                style = WorkmateAlertBannerStyle.ERROR,
                title = getString(R.string.neo_invite_invalid_verify_link),
                description = getString(R.string.neo_invite_please_reenter_email)
            )
            true
        } else {
            // A missing extras bundle or an absent key reads as false here, so the banner stays
            // hidden.
            false
        }
    }

    override fun onExitPressed() {
        // Exit takes the same path as cancelFlow, so both close the activity with the slide
        // transition.
        cancelFlow()
    }

    override fun cancelFlow() {
        finishWithSlide(false)
    }
}
