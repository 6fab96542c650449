package com.telmedor.turbotax.redirect.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.remember
import androidx.core.os.bundleOf
import com.telmedor.android.tools.openURL
import com.telmedor.compose.view.enableEdgeToEdgeAutoNightMode
import com.telmedor.turbotax.R
import com.telmedor.turbotax.TurboTaxUpsellAnalytics

class TurboTaxRedirectActivity : AppCompatActivity() {
    private val analytics = TurboTaxUpsellAnalytics.require()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate and setContent so the window is configured before content
        // exists.
        enableEdgeToEdgeAutoNightMode()

        super.onCreate(savedInstanceState)

        setContent {
            // May be null, since startActivity defaults the link to null.
            val affiliateLink = intent.getStringExtra(BKEY_AFFILIATE_LINK)

            // Keyed on the activity so the lambda keeps its identity across recompositions.
            val onBack: () -> Unit = remember(this) {
                { finish() }
            }
            val onUrlClick: (String) -> Boolean = remember(this) {
                { url ->
                    analytics.tapButtonTurboTaxGetStartedButtonTurboTaxUpsellInterstitialViewTurboTaxUpsellFlow()
                    openURL(url)
                }
            }

            TurboTaxRedirectModal(
                onBackClick = onBack,
                onUrlClick = onUrlClick,
                affiliateLink = affiliateLink
            )
        }
    }

    override fun onResume() {
        super.onResume()
        // Logged on every resume, so returning to the screen counts as another view.
        analytics.viewPageTurboTaxUpsellInterstitialViewTurboTaxUpsellFlow()
    }

    override fun finish() {
        super.finish()
        // Slides down on exit, mirroring the slide-up used in startActivity.
        overridePendingTransition(0, R.anim.slide_out_down)
    }

    companion object {
        private const val BKEY_AFFILIATE_LINK = "BKEY_AFFILIATE_LINK"

        fun createBundle(affiliateLink: String?): Bundle {
            return bundleOf(
                BKEY_AFFILIATE_LINK to affiliateLink
            )
        }

        fun startActivity(
            activity: Activity,
            affiliateLink: String? = null
        ) {
            val intent = Intent(activity, TurboTaxRedirectActivity::class.java)
            intent.putExtras(createBundle(affiliateLink))
            activity.startActivity(intent)
            // Slide up on entry, with no exit animation for the calling activity.
            activity.overridePendingTransition(R.anim.slide_in_up, 0)
        }
    }
}
