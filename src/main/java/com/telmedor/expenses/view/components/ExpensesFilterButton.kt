/*
 * Draws a round filter button for the expenses screen, with a count badge at its top-end corner
 * when filters are active. The outer box stacks the clickable circle and the badge. One value,
 * activeFilterCount, decides both the brand-coloured ring and whether the badge is shown. A count
 * of zero or less gives a plain grey circle with no badge. The two previews cover the zero case
 * and the nonzero case.
 */
package com.telmedor.expenses.view.components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.BaselineShift
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.telmedor.compose.foundations.Typeface
import com.telmedor.compose.theme.WorkbenchTheme
import com.telmedor.compose.theme.brand800
import com.telmedor.compose.theme.neutral0
import com.telmedor.compose.theme.neutral200
import com.telmedor.compose.theme.withColor
import com.telmedor.expenses.R

@Composable
fun ExpensesFilterButton(
    modifier: Modifier = Modifier,
    activeFilterCount: Int = 0,
    onClick: () -> Unit,
) {
    Box(modifier = modifier, contentAlignment = Alignment.TopStart) {
        // Clipping to CircleShape before clickable keeps the press ripple inside the circle
        // instead of its square bounds.
        Box(
            modifier = Modifier
                .size(dimensionResource(R.dimen.expenses_searchbar_height))
                .clip(CircleShape)
                .background(neutral200, CircleShape)
                .then(
                    if (activeFilterCount > 0) {
                        // An empty Modifier in the other branch leaves the chain unchanged, so the
                        // ring only appears while a filter is active.
                        Modifier.border(1.5.dp, brand800, CircleShape)
                    } else {
                        Modifier
                    },
                )
                .clickable(onClick = onClick),
            contentAlignment = Alignment.Center,
        ) {
            Icon(
                painter = painterResource(R.drawable.ic_filter),
                contentDescription = stringResource(R.string.expenses_filter),
                modifier = Modifier.size(dimensionResource(R.dimen.expenses_filter_icon_size)),
                tint = brand800,
            )
        }

        // This uses the same test as the ring, so the badge and the outline always appear
        // together; a count of 3 shows both, with "3" in the badge.
        if (activeFilterCount > 0) {
            FilterCountBadge(activeFilterCount, Modifier.align(Alignment.TopEnd))
        }
    }
}

@Composable
private fun FilterCountBadge(count: Int, modifier: Modifier = Modifier) {
    Box(
        modifier = modifier
            .size(dimensionResource(R.dimen.expenses_filter_badge_size))
            .border(1.5.dp, neutral0, CircleShape)
            .background(brand800, CircleShape),
        contentAlignment = Alignment.Center,
    ) {
        val textStyle = Typeface.size50.withColor(
            neutral0,
        )
        ExpenseText(
            text = count.toString(),
            style = textStyle.copy(baselineShift = BaselineShift(-0.3f)),
        )
    }
}

// region Previews

@Preview
@Composable
private fun ExpensesFilterButtonNoFiltersPreview() {
    WorkbenchTheme(false) {
        ExpensesFilterButton(activeFilterCount = 0, onClick = {})
    }
}

@Preview
@Composable
private fun ExpensesFilterButtonWithFiltersPreview() {
    WorkbenchTheme(false) {
        // A nonzero count exercises the outline and badge path.
        ExpensesFilterButton(activeFilterCount = 3, onClick = {})
    }
}

// endregion
