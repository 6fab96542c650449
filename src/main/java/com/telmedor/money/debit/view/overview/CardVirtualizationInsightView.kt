/*
 * Renders a padded, full-width card holding a dark Add to Google Pay button that is inflated from
 * an XML layout and hosted in Compose through AndroidView. The outer box adds only the medium
 * padding. The inner box draws the black rounded background at the button-height dimension and
 * centers the inflated view. A click passes the insightCardState from the latest composition to
 * onClick, and when onClick is null the click does nothing.
 */
package com.telmedor.money.debit.view.overview

import android.view.LayoutInflater
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.viewinterop.AndroidView
import com.telmedor.compose.mediumPadding
import com.telmedor.money.debit.R
import com.telmedor.money.insights.model.InsightCardState

@Composable
fun CardVirtualizationInsightView(
    insightCardState: InsightCardState,
    onClick: ((InsightCardState) -> Unit)? = null,
) {
    Box(
        modifier =
            Modifier
                .fillMaxWidth()
                .padding(mediumPadding()),
        contentAlignment = Alignment.TopStart,
    ) {
        // The background and corner radius are drawn by this box rather than by the inflated
        // layout, so the height resource sets the visible size of the button area.
        Box(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .background(Color.Black, RoundedCornerShape(dimensionResource(R.dimen.button_corner_radius)))
                    .height(dimensionResource(R.dimen.add_to_google_pay_button_height)),
            contentAlignment = Alignment.Center,
        ) {
            // The factory runs only when the view is first created, so the click listener is set in
            // update with the state and callback from the latest composition.
            AndroidView(
                factory = { context ->
                    LayoutInflater.from(context).inflate(R.layout.add_to_googlepay_button_dark, null)
                },
                update = { view ->
                    view.setOnClickListener { onClick?.invoke(insightCardState) }
                },
            )
        }
    }
}
