/*
 * Draws the hero block at the top of the savings overview. It has a progress circle, the account
 * balance and a caption about the goal. SavingsGoalOverviewHero reads the view model's
 * summaryResult and picks one of three composables: a skeleton while loading, the content built
 * from the mapped SavingsSummaryUI on success, or an error block. The error block's retry button
 * calls fetchSummary on that same view model. The skeleton and error states both draw a circle
 * sized by the progress-circle size dimension, and each state's root column carries its own test
 * tag.
 */
package com.telmedor.money.savings.overview.view.sections

import android.view.LayoutInflater
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import com.telmedor.compose.GustoText
import com.telmedor.compose.largePadding
import com.telmedor.compose.mediumPadding
import com.telmedor.compose.smallPadding
import com.telmedor.compose.xLargePadding
import com.telmedor.compose.animations.LoadSkeleton
import com.telmedor.compose.button.OutlinedButton
import com.telmedor.compose.button.WorkmateButtonShape
import com.telmedor.compose.theme.neutral0
import com.telmedor.compose.theme.neutral1400
import com.telmedor.compose.theme.neutral1900
import com.telmedor.compose.theme.neutral400
import com.telmedor.compose.theme.withColor
import com.telmedor.compose.theme.workmateTypography
import com.telmedor.foundation.model.RepoResult
import com.telmedor.money.gustosavings.R
import com.telmedor.money.savings.overview.model.SavingsSummaryUI
import com.telmedor.money.savings.overview.model.toSavingsSummaryUI
import com.telmedor.money.savings.overview.vm.SavingsOverviewViewModel
import com.telmedor.ui.views.ProgressCircle

@Composable
fun SavingsGoalOverviewHero(viewModel: SavingsOverviewViewModel) {
    // Any RepoResult that is not Loading, Complete or Error falls through to else, and the hero
    // then draws nothing at all.
    when (val result = viewModel.summaryResult.value) {
        is RepoResult.Loading -> {
            SavingsGoalOverviewHeroLoadSkeleton()
        }

        is RepoResult.Complete -> {
            // The raw summary is mapped to SavingsSummaryUI right here, so the mapping runs again
            // each time this branch recomposes.
            SavingsOverviewHeroContent(summaryUI = result.data.toSavingsSummaryUI())
        }

        is RepoResult.Error -> {
            // Retry only asks the view model to fetch again. The hero switches to another branch
            // only once summaryResult itself takes a new value.
            SavingsGoalOverviewHeroError(
                onRetry = {
                    viewModel.fetchSummary()
                }
            )
        }

        else -> Unit
    }
}

@Composable
fun SavingsOverviewHeroContent(
    summaryUI: SavingsSummaryUI
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .testTag(tag = "savings_goal_overview_content"),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The factory runs only when the AndroidView is first created, and no update block is
        // given. So the icon and progress set below come from the summaryUI present at that
        // moment.
        AndroidView(
            factory = { context ->
                val view = LayoutInflater.from(context).inflate(R.layout.view_savings_progress, null)
                view.findViewById<ProgressCircle>(R.id.pc_savings_progress).apply {
                    imgSrc = summaryUI.iconResource
                    // A null percentSaved is shown as 0.0, which draws the circle with no progress
                    // filled in.
                    progress = summaryUI.percentSaved ?: 0.0
                }
                view
            }
        )

        // When there is no balance, the whole title line is skipped. The caption then sits right
        // under the circle with only its small top padding.
        summaryUI.accountBalanceUsd?.let {
            GustoText(
                modifier = Modifier.padding(
                    top = largePadding()
                ),
                text = it,
                style = workmateTypography.title.copy(
                    fontSize = 28.sp,
                    lineHeight = 34.sp
                ).withColor(color = neutral1900),
                textAlign = TextAlign.Center
            )
        }

        GustoText(
            modifier = Modifier.padding(
                top = smallPadding()
            ),
            text = summaryUI.targetAmountUsd?.let {
                stringResource(id = R.string.savings_overview_total_goal_set, it)
            } ?: stringResource(id = R.string.common_available_balance),
            textAlign = TextAlign.Center,
            style = workmateTypography.body.withColor(color = neutral1400)
        )
    }
}

@Composable
fun SavingsGoalOverviewHeroLoadSkeleton() {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .testTag(tag = "savings_goal_overview_loader"),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The three placeholders mirror the content layout: a circle for the progress view, a
        // title-height bar at 40% width for the balance, and a body-height bar at 20% width for
        // the caption.
        LoadSkeleton(
            modifier = Modifier
                .padding(
                    top = dimensionResource(id = R.dimen.savings_overview_progress_circle_top_margin)
                )
                .size(dimensionResource(id = R.dimen.savings_overview_progress_circle_size))
                .clip(CircleShape)
        )

        LoadSkeleton(
            modifier = Modifier
                .padding(
                    top = largePadding()
                )
                .height(dimensionResource(id = R.dimen.skeleton_title_height))
                .fillMaxWidth(fraction = 0.4f)
        )

        LoadSkeleton(
            modifier = Modifier
                .padding(
                    top = smallPadding()
                )
                .height(dimensionResource(id = R.dimen.skeleton_body_height))
                .fillMaxWidth(fraction = 0.2f)
        )
    }
}

@Composable
fun SavingsGoalOverviewHeroError(onRetry: () -> Unit = {}) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .testTag(tag = "savings_goal_overview_error"),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The box is clipped to a circle before the background and border are drawn. The border is
        // also given CircleShape, so its stroke follows the round outline.
        Box(
            modifier = Modifier
                .size(dimensionResource(id = R.dimen.savings_overview_progress_circle_size))
                .clip(CircleShape)
                .background(color = neutral0)
                .border(
                    BorderStroke(
                        width = dimensionResource(id = R.dimen.savings_overview_error_border_width),
                        color = neutral400,
                    ),
                    shape = CircleShape
                ), contentAlignment = Alignment.Center
        ) {
            Image(
                painter = painterResource(id = R.drawable.ic_warning_grey),
                contentDescription = "",
                modifier = Modifier
                    .width(dimensionResource(id = R.dimen.savings_overview_error_icon_width))
                    .height(dimensionResource(id = R.dimen.savings_overview_error_icon_height))
            )
        }

        GustoText(
            modifier = Modifier
                .padding(
                    start = xLargePadding(),
                    top = mediumPadding(),
                    end = xLargePadding()
                ),
            text = stringResource(id = R.string.savings_overview_goal_amount_error),
            style = workmateTypography.body.withColor(color = neutral1900),
            textAlign = TextAlign.Center
        )

        // The test tag lets UI tests find and click the retry button apart from the error column's
        // own tag.
        OutlinedButton(
            modifier = Modifier
                .padding(
                    top = mediumPadding()
                )
                .testTag(tag = "savings_goal_overview_error_button"),
            textRes = R.string.common_try_again,
            shape = WorkmateButtonShape.WRAP_CONTENT
        ) {
            // The click just forwards to onRetry. With the default empty lambda, the button does
            // nothing when no handler is supplied.
            onRetry()
        }
    }
}
