/*
 * Draws tappable contact cards. GusContactUsCard and AprilContactUsCard each pass their own text
 * slot and the caller's click handler into ContactUsCard. ContactUsCard builds a full-width,
 * fixed-height Card holding a row of a question-mark icon, the slot and a right caret. The
 * previews render each wrapper with a no-op click handler.
 */
package com.telmedor.money.profile.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Alignment.Companion.CenterVertically
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview

import com.telmedor.compose.theme.neutral0
import com.telmedor.compose.theme.neutral200
import com.telmedor.foundation.util.annotations.CodeCoverageTreatFunctionAsGenerated
import com.telmedor.money.R

/**
 * Composable to render Contact Us card and handle clicks based on the receiving object.
 */
@Composable
fun GusContactUsCard(
    onClick: () -> Unit
) {
    ContactUsCard(
        content = {
            Text(
                stringResource(R.string.profile_gus_title),
            )
        },
        onClick = onClick
    )
}

@Composable
fun AprilContactUsCard(
    onClick: () -> Unit
) {
    // Unlike the Gus card, this title is a literal rather than a string resource, so it does not
    // change with the device locale.
    ContactUsCard(
        content = {
            Text( text = "April states and announcements")
        },
        onClick = onClick
    )
}

/**
 * content runs inside the Row's RowScope, so a slot may use row modifiers such as weight. onClick
 * goes straight to the Card, which makes the whole card the tap target.
 */
@Composable
fun ContactUsCard(
    content: @Composable RowScope.() -> Unit,
    onClick: () -> Unit
) {
    // background paints neutral200 behind the card, while containerColor fills the card itself
    // with neutral0. The height comes from a dimension resource, so longer content gets no extra
    // room.
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .height(dimensionResource(R.dimen.card_view_height))
            .background(neutral200),
        colors = CardDefaults.cardColors(containerColor = neutral0),
        elevation = CardDefaults.cardElevation(defaultElevation = dimensionResource(R.dimen.card_elevation)),
        shape = RoundedCornerShape(dimensionResource(R.dimen.clickable_card_corner_radius)),
        onClick = onClick
    ) {
        Row(
            modifier = Modifier.padding(dimensionResource(R.dimen.medium_padding) ),
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.Start
        ) {
            // Both images pass null as content description, so accessibility services treat them
            // as decorative and read only the slot text.
            Image(
                painterResource(R.drawable.ic_question_mark),
                null,
                modifier = Modifier
                    .size(
                        dimensionResource(R.dimen.card_view_icon_width),
                        dimensionResource(R.dimen.card_view_icon_height)
                    )
                    .align(CenterVertically)
            )
            // With Arrangement.Start, the caret sits right after the slot rather than at the far
            // edge, unless the slot takes a weight.
            content()
            Image(
                painterResource(R.drawable.ic_caret_round_right),
                null,
                modifier = Modifier
                    .align(CenterVertically)
                    .width(dimensionResource(R.dimen.ic_caret_round_right_width))
                    .height(dimensionResource(R.dimen.ic_caret_round_right_height_12dp))
            )
        }
    }
}

@CodeCoverageTreatFunctionAsGenerated
@Preview( showBackground = true, widthDp = 360)
@Composable
fun GusPreview() {
    GusContactUsCard({})
}

@CodeCoverageTreatFunctionAsGenerated
@Preview( showBackground = true, widthDp = 360)
@Composable
fun AprilPreview() {
    AprilContactUsCard({})
}
