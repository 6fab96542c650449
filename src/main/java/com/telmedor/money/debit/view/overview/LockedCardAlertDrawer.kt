/*
 * Shows a lock illustration above a centered title and detail text, all filling the available
 * space with their strings taken from resources.
 */
package com.telmedor.money.debit.view.overview

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.telmedor.compose.GustoText
import com.telmedor.compose.mediumPadding
import com.telmedor.compose.smallPadding
import com.telmedor.compose.theme.neutral1400
import com.telmedor.compose.theme.neutral1900
import com.telmedor.compose.theme.withColor
import com.telmedor.compose.theme.workmateTypography
import com.telmedor.money.debit.R

@Composable
fun LockedCardAlertDrawer() {
    // Column takes its modifier, vertical arrangement and horizontal alignment positionally, so
    // each child is spaced by small padding and centered across the padded width.
    Column(
        Modifier.fillMaxSize().padding(mediumPadding()),
        Arrangement.spacedBy(smallPadding()),
        Alignment.CenterHorizontally
    ) {
        // Size comes before padding, so the bottom padding sits inside the 80 dp box and shrinks
        // the drawn image instead of adding space below it; the string serves as its content
        // description.
        Image(
            painterResource(R.drawable.illo_lock),
            stringResource(R.string.debit_lock),
            Modifier.size(80.dp).padding(bottom = mediumPadding())
        )
        GustoText(
            Modifier.fillMaxWidth(),
            stringResource(R.string.card_lock_sheet_title),
            workmateTypography.title.withColor(neutral1900),
            textAlign = TextAlign.Center
        )
        // The top padding here stacks on the column's own small gap, so this text sits further
        // below the title than the title sits below the image.
        GustoText(
            Modifier.padding(top = smallPadding(), bottom = mediumPadding()).fillMaxWidth(),
            stringResource(R.string.card_lock_sheet_detail),
            workmateTypography.body.withColor(neutral1400),
            textAlign = TextAlign.Center
        )
    }
}
