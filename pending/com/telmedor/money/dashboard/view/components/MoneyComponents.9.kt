package com.telmedor.money.dashboard.view.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.telmedor.compose.GustoDivider
import com.telmedor.compose.foundations.RadiusToken
import com.telmedor.compose.foundations.StringData
import com.telmedor.compose.foundations.TypefaceToken
import com.telmedor.compose.foundations.WorkbenchText
import com.telmedor.compose.theme.SpacingToken
import com.telmedor.compose.theme.WorkbenchTheme
import com.telmedor.compose.theme.neutral0
import com.telmedor.money.dashboard.R
import com.telmedor.money.dashboard.model.MoneyBarUi

// Money bar chart: one bar per cycle, scaled to its height fraction, the bar that has a
// current value showing it, with the cycle labels in a row below.
@Composable
fun MoneyBarChart(
    modifier: Modifier = Modifier,
    pastCycleColor: Color,
    currentCycleColor: Color,
    bars: List<MoneyBarUi>
) {
    Column(
      modifier = modifier,
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        val maxBarHeight = dimensionResource(R.dimen.money_bar_chart_max_height)
        val cornerRadius = RadiusToken.Base.R200.value
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceEvenly,
            verticalAlignment = Alignment.Bottom,
        ) {
            bars.forEach { bar ->
                val color = if (bar.curValue != null) currentCycleColor else pastCycleColor
                // Every slot is fixed at the max height so all bars share one baseline. Weight and
                // padding must match the label row so each label sits under its bar.
                Box(
                    modifier =
                      Modifier
                        .weight(1f)
                        .height(maxBarHeight)
                        .padding(
                          horizontal = SpacingToken.Base.S100.value,
                          vertical = 0.dp,
                        ),
                    contentAlignment = Alignment.BottomStart
                ) {
                    // Height is the clamped fraction of the max. With a 160dp max, 0.5 gives 80dp,
                    // a negative fraction gives 0dp and anything above 1 is capped at 160dp.
                    Box(
                        modifier =
                          Modifier
                            .fillMaxWidth()
                            .height(Dp(bar.heightFraction.coerceIn(0f, 1f) * maxBarHeight.value))
                            .clip(
                              RoundedCornerShape(
                                topStart = cornerRadius,
                                topEnd = cornerRadius,
                                bottomStart = 0.dp,
                                bottomEnd = 0.dp,
                              )
                            )
                            .background(color)
                    )
                    bar.curValue?.let { curValue ->
                        val valueTextColor =
                          if (bar.heightFraction > 0.25f) {
                              neutral0
                          } else {
                              WorkbenchTheme.colors.onSurfaceVariant
                          }
                        WorkbenchText(
                            textData =
                              StringData.Resource(R.string.money_chart_card_chart_cur_value, curValue),
                            typefaceToken = TypefaceToken.Caption,
                            modifier = Modifier.padding(SpacingToken.Base.S50.value),
                            color = valueTextColor
                        )
                    }
                }
            }
        }
        GustoDivider(
          modifier = Modifier.fillMaxWidth().padding(bottom = SpacingToken.Base.S200.value)
        )
        Row(
          modifier = Modifier.fillMaxWidth(),
          horizontalArrangement = Arrangement.SpaceEvenly,
          verticalAlignment = Alignment.Bottom,
        ) {
            // This row must walk the same list in the same order as the bar row. With an empty
            // list both rows are empty and only the divider shows.
            bars.forEach { bar ->
                WorkbenchText(
                    textData = StringData.RawValue(bar.label),
                    typefaceToken = TypefaceToken.Caption,
                    modifier =
                      Modifier
                        .weight(1f)
                        .padding(
                          horizontal = SpacingToken.Base.S100.value,
                          vertical = 0.dp,
                        ),
                    color = WorkbenchTheme.colors.onSurfaceVariant,
                    textAlign = TextAlign.Center,
                )
            }
        }
    }
}
