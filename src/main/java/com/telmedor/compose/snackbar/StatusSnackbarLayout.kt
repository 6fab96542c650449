/*
 * Draws a status card from a StatusSnackbarUI: the card's background, border and icon come from
 * resource ids held on ui.state, while the title, description and an optional slot come from ui
 * itself. Everything is drawn inside GustoTheme with Palette.WHITE. The card holds one column: a
 * row with the icon and a text stack, then whatever additionalContent adds below that row. A
 * private preview renders four cards, one per state, and the SUCCESS card has an empty
 * description.
 */
package com.telmedor.compose.snackbar

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.telmedor.compose.image.GustoRotatingImage
import com.telmedor.compose.largePadding
import com.telmedor.compose.snackbar.model.StatusSnackbarState
import com.telmedor.compose.snackbar.model.StatusSnackbarUI
import com.telmedor.compose.theme.Neutral1900
import com.telmedor.compose.theme.MaterialTypography
import com.telmedor.compose.theme.Palette
import com.telmedor.compose.theme.GustoTheme
import com.telmedor.compose.theme.withColor
import com.telmedor.compose.xxSmallPadding
import com.telmedor.compose.xxxSmallPadding

@Composable
fun StatusSnackbarLayout(
    ui: StatusSnackbarUI,
) {
    GustoTheme(
        palette = Palette.WHITE,
    ) {
        // Card colors are copied from the defaults with only containerColor replaced, so the other
        // color roles stay at their CardDefaults values.
        val shape = RoundedCornerShape(8.dp)
        val cardColors = CardDefaults.cardColors().copy(
            containerColor = colorResource(id = ui.state.backgroundColorId),
        )
        val borderStroke = BorderStroke(
            width = 2.dp,
            color = colorResource(id = ui.state.borderColorId)
        )

        // Padding comes before fillMaxWidth, so it acts as an outer margin: 16dp on each side and
        // 20dp below, with no gap on top, and the border is drawn inside that margin.
        Card(
            modifier = Modifier
                .padding(
                    start = 16.dp,
                    top = 0.dp,
                    end = 16.dp,
                    bottom = 20.dp,
                )
                .fillMaxWidth()
                .wrapContentSize(Alignment.BottomCenter),
            shape = shape,
            colors = cardColors,
            border = borderStroke,
        ) {
            // The 20dp inner padding is shared by the icon row and any additional slot content, so
            // both start at the same inset.
            Column(
                modifier = Modifier
                    .padding(20.dp)
                    .fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // spacedBy(13.dp) puts a fixed 13dp gap between the 17dp icon and the text column,
                // and Alignment.Top keeps the icon level with the first line of a wrapped title.
                Row(
                    horizontalArrangement = Arrangement.spacedBy(13.dp),
                    verticalAlignment = Alignment.Top,
                    modifier = Modifier.fillMaxWidth(),
                ) {
                    // rotateCondition is true only for StatusSnackbarState.LOADING; every other
                    // state passes false.
                    GustoRotatingImage(
                        modifier = Modifier.size(17.dp),
                        painter = painterResource(id = ui.state.iconId),
                        rotateCondition = ui.state == StatusSnackbarState.LOADING,
                        contentDescription = "Status icon",
                    )
                    Column(verticalArrangement = Arrangement.spacedBy(xxSmallPadding())) {
                        // The small top padding offsets the title downward within its top-aligned
                        // row.
                        Text(
                            modifier = Modifier
                                .padding(top = xxxSmallPadding()),
                            fontWeight = FontWeight.SemiBold,
                            style = MaterialTypography().h6
                                .withColor(Neutral1900),
                            text = ui.title,
                        )
                        // A blank description skips this Text entirely, so spacedBy adds no gap
                        // under the title; for example, the SUCCESS preview with "" shows the
                        // title alone.
                        if (ui.description.isNotBlank()) {
                            Text(
                                style = MaterialTypography().body1
                                    .withColor(Neutral1900),
                                text = ui.description,
                            )
                        }
                    }
                }
                // The slot runs with the outer ColumnScope as its receiver, so it lays out below
                // the icon row, full width, inside the 20dp padding; when additionalContent is
                // null nothing is added.
                ui.additionalContent?.let { slot ->
                    slot(this)
                }
            }
        }
    }
}

@Composable
@Preview
private fun StatusSnackbarLayout_Preview() {
    // The previews are stacked with largePadding gaps so the margin and border of each card can be
    // compared.
    Column(
        modifier = Modifier.padding(largePadding()),
        verticalArrangement = Arrangement.spacedBy(largePadding()),
    ) {
        StatusSnackbarLayout(
            StatusSnackbarUI(
                title = "Lorum Ipsum",
                description = "Lorem Ipsum is simply dummy text of the printing and typesetting industry",
                state = StatusSnackbarState.LOADING,
            )
        )
        StatusSnackbarLayout(
            StatusSnackbarUI(
                title = "Lorum Ipsum",
                description = "Lorem Ipsum is simply dummy text of the printing and typesetting industry",
                state = StatusSnackbarState.INFO,
            )
        )
        StatusSnackbarLayout(
            StatusSnackbarUI(
                title = "Lorum Ipsum",
                description = "Lorem Ipsum is simply dummy text of the printing and typesetting industry",
                state = StatusSnackbarState.ERROR,
            )
        )
        // Uses an empty description to preview the title-only layout.
        StatusSnackbarLayout(
            StatusSnackbarUI(
                title = "Lorum Ipsum",
                description = "",
                state = StatusSnackbarState.SUCCESS,
            )
        )
    }
}
