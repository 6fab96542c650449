package com.telmedor.money.timetracking.ui.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.telmedor.compose.GustoText
import com.telmedor.compose.foundations.Icons
import com.telmedor.compose.theme.info800
import com.telmedor.compose.theme.neutral0
import com.telmedor.compose.theme.neutral1200
import com.telmedor.compose.theme.withColor
import com.telmedor.compose.theme.workmateTypography
import com.telmedor.money.timetracking.R
import com.telmedor.money.timetracking.domain.models.AutoBreakAlertType

/**
 * The clocked-in card's note that breaks of the given types are added automatically; nothing is
 * drawn for [AutoBreakAlertType.NONE].
 */
@Composable
fun ClockInAutoBreakAlert(autoBreakAlertType: AutoBreakAlertType, modifier: Modifier = Modifier) {
    val textResId = when (autoBreakAlertType) {
        AutoBreakAlertType.NONE -> return
        AutoBreakAlertType.BOTH -> R.string.break_picker_description_auto_breaks_both
        AutoBreakAlertType.MEAL_ONLY -> R.string.break_picker_description_auto_breaks_meal_only
        AutoBreakAlertType.REST_ONLY -> R.string.break_picker_description_auto_breaks_rest_only
    }
    Row(
        modifier = modifier
            .fillMaxWidth()
            .background(color = neutral0, RoundedCornerShape(dimensionResource(R.dimen.card_corner_radius)))
            .padding(dimensionResource(R.dimen.medium_padding)),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        Image(
            painter = painterResource(Icons.CIRCLE_INFO.id),
            contentDescription = null,
            modifier = Modifier.size(dimensionResource(R.dimen.tag_icon_size)),
            colorFilter = ColorFilter.tint(info800),
        )
        GustoText(
            text = stringResource(textResId),
            modifier = Modifier.padding(start = dimensionResource(R.dimen.small_padding)),
            style = withColor(style = workmateTypography.list, color = neutral1200),
        )
    }
}
