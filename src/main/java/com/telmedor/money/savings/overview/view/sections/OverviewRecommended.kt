/*
 * Renders a "recommended" section: a bold title followed by an upsell card inflated from an XML
 * layout and hosted through AndroidView. The feature navigator is read during composition and
 * captured by the card's click listener. A tap forwards linkToken to the navigator's
 * launchPlaidFlow, and does nothing when no navigator is available.
 */
package com.telmedor.money.savings.overview.view.sections

import android.view.LayoutInflater
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import com.telmedor.compose.GustoText
import com.telmedor.compose.mediumPadding
import com.telmedor.compose.theme.bold
import com.telmedor.compose.theme.neutral1400
import com.telmedor.compose.theme.withColor
import com.telmedor.compose.theme.workmateTypography
import com.telmedor.money.gustosavings.R
import com.telmedor.money.savings.overview.view.featureNavigator
import com.telmedor.ui.views.cards.UpsellCardView

@Composable
fun OverviewRecommended(linkToken: String) {
    // The column's own vertical padding stacks with the title's vertical padding.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = mediumPadding())
    ) {
        // The navigator may be null, and the click handler uses a safe call to account for that.
        val navigationHandler = featureNavigator()

        // This uses the same 16sp/21sp bold neutral1400 style as the OverviewMore header.
        GustoText(
            modifier = Modifier.padding(vertical = mediumPadding()),
            text = stringResource(id = R.string.savings_overview_recommended_title),
            style = workmateTypography.androidTypography.body1.copy(fontSize = 16.sp, lineHeight = 21.sp)
                .withColor(neutral1400)
                .bold()
        )

        Box(Modifier.fillMaxWidth()) {
            // AndroidView runs factory only when it creates the view. The click listener therefore
            // keeps the navigationHandler and linkToken values from that moment. Inflating with a
            // null parent ignores the layout's root layout params. The inflated root, not just the
            // card, is returned as the hosted view.
            AndroidView(
                modifier = Modifier.fillMaxWidth(),
                factory = { context ->
                    val view = LayoutInflater.from(context).inflate(R.layout.view_upsell, null)
                    val upsellCardView = view.findViewById<UpsellCardView>(R.id.ucv_link_bank_account)

                    upsellCardView.setOnClickListener {
                        // The call is skipped when navigationHandler is null, so the tap then has
                        // no effect.
                        navigationHandler?.launchPlaidFlow(linkToken, false)
                    }

                    view
                })
        }
    }
}
