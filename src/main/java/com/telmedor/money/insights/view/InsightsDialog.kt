/*
 * Builds a full-screen insights overlay in Compose and attaches it to the host activity's content
 * view, rather than opening a separate dialog window. showInsightsDialog creates a ComposeView
 * tagged with R.id.insights_dialog. It collects the view model's homeInsights as state and passes
 * the list into the private InsightsDialog composable. hideInsightsDialog later finds that view by
 * the same id and removes it. Tapping a card's close control calls viewModel.dismissInsight, and
 * any new list the view model then emits recomposes the overlay; the header close button removes
 * the view directly.
 */
package com.telmedor.money.insights.view

import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.fragment.app.Fragment
import com.telmedor.compose.GustoText
import com.telmedor.compose.button.FilledButton
import com.telmedor.compose.mediumPadding
import com.telmedor.compose.theme.neutral0
import com.telmedor.compose.theme.withColor
import com.telmedor.compose.theme.workmateTypography
import com.telmedor.foundation.util.annotations.CodeCoverageTreatFunctionAsGenerated
import com.telmedor.money.insights.R
import com.telmedor.money.insights.compose.InsightCard
import com.telmedor.money.insights.compose.InsightType
import com.telmedor.money.insights.model.InsightCardState
import com.telmedor.money.insights.vm.InsightsViewModel
import com.telmedor.ui.extensions.removeFromParent

private val HEADER_TEXT_PADDING = 24.dp
/**
 * These unequal start and end insets apply to every card type except ROUND_UP_SAVINGS_LEARN_MORE,
 * which gets mediumPadding() on both sides instead.
 */
internal val CARD_START_PADDING = 6.dp
internal val CARD_END_PADDING = 14.dp
internal val CARD_VERTICAL_PADDING = 8.dp
private val EMPTY_STATE_SUBHEAD_TEXT_PADDING = 14.dp
private val EMPTY_STATE_IMAGE_TOP_PADDING = 48.dp
private val CLOSE_BTN_TOP_PADDING = 8.dp
private val CLOSE_BTN_RIGHT_PADDING = 14.dp

/**
 * Stateless layout: a header row with the title and a close button, then either a lazy list of
 * cards or an empty-state image and message when list is empty. onCloseClicked goes to each card,
 * and onCloseDialog goes only to the header button.
 */
@Composable
private fun InsightsDialog(
    list: List<InsightCardState>,
    onClick: (InsightCardState) -> Unit,
    onCloseClicked: (InsightCardState) -> Unit,
    onCloseDialog: () -> Unit
) {
    // safeDrawingPadding keeps content clear of system bars, cutouts and the keyboard, since the
    // surface fills the whole android.R.id.content area.
    Surface(
        modifier = Modifier
            .fillMaxSize()
            .safeDrawingPadding(),
        color = colorResource(id = R.color.brand1100)
    ) {
        Column(
            modifier = Modifier.fillMaxSize()
        ) {
            // SpaceBetween pushes the title to the start and the button to the end. Top alignment
            // keeps the button level with the top of the 24dp-padded title.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight(),
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.SpaceBetween
            ) {
                GustoText(
                    modifier = Modifier.padding(HEADER_TEXT_PADDING),
                    text = stringResource(id = R.string.insights_recommendations_title),
                    style = workmateTypography.title.withColor(neutral0)
                )
                FilledButton(
                    Modifier.padding(
                        top = CLOSE_BTN_TOP_PADDING,
                        end = CLOSE_BTN_RIGHT_PADDING
                    ),
                    R.string.common_close,
                    onClick = onCloseDialog
                )
            }

            if (list.isNotEmpty()) {
                LazyColumn {
                    items(list) { state ->
                        InsightCard(
                            modifier = if (state.type == InsightType.ROUND_UP_SAVINGS_LEARN_MORE) {
                                Modifier.padding(
                                    horizontal = mediumPadding(),
                                    vertical = CARD_VERTICAL_PADDING
                                )
                            } else {
                                Modifier.padding(
                                    start = CARD_START_PADDING,
                                    end = CARD_END_PADDING,
                                    top = CARD_VERTICAL_PADDING,
                                    bottom = CARD_VERTICAL_PADDING,
                                )
                            },
                            cardState = state,
                            onClick = onClick,
                            onCloseClicked = onCloseClicked,
                            content = if (state.hasDisplayableContent) {
                                // A card gets a content slot only when hasDisplayableContent is
                                // true and contentState is non-null. For example, a true flag with
                                // a null contentState still yields null, so the card renders
                                // without extra content.
                                state.contentState?.let {
                                    { it.Content() }
                                }
                            } else {
                                null
                            }
                        )
                    }
                }
            } else {
                // Empty state: the list has no items, so an image and a centered message fill the
                // space below the header.
                Column(
                    modifier = Modifier
                        .fillMaxSize(),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Image(
                        modifier = Modifier
                            .padding(top = EMPTY_STATE_IMAGE_TOP_PADDING),
                        painter = painterResource(
                            R.drawable.ic_sticker_eyes
                        ),
                        contentDescription = null,
                    )
                    Text(
                        text = stringResource(R.string.empty_notifications_message),
                        modifier = Modifier.padding(top = EMPTY_STATE_SUBHEAD_TEXT_PADDING),
                        style = workmateTypography.headline.withColor(neutral0)
                    )
                }

            }
        }
    }
}

/**
 * API for showing the dialog from the calling fragment context
 */
fun Fragment.showInsightsDialog(
    viewModel: InsightsViewModel,
    onClick: (InsightCardState) -> Unit
) = (activity?.findViewById<View>(android.R.id.content) as? ViewGroup)?.let {
    // Evaluates to null and shows nothing when the fragment has no activity or the content view is
    // not a ViewGroup. Otherwise each call adds a new view on top of the existing content.
    val composeView = ComposeView(it.context).apply {
        id = R.id.insights_dialog
        // The composition is disposed when the view is detached from the window.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnDetachedFromWindow)
        setContent {
            // collectAsState without an initial value reads homeInsights' current value, so the
            // first frame already shows the list, and each later emission recomposes it.
            val insights by viewModel.homeInsights.collectAsState()
            InsightsDialog(
                insights,
                onClick,
                {
                    // Only the dismissed card's id is passed back to the view model; the overlay
                    // itself stays attached.
                    viewModel.dismissInsight(it.id)
                },
                {
                    // this is the ComposeView from apply. Removing it detaches it from the window,
                    // which disposes the composition under the strategy set above.
                    this.removeFromParent()
                })
        }
    }
    it.addView(composeView)
}

fun Fragment.hideInsightsDialog() {
    // Finds the overlay by the id set in showInsightsDialog. It does nothing if the fragment has
    // no activity or no such view is attached.
    activity?.findViewById<ComposeView>(R.id.insights_dialog)?.removeFromParent()
}

@Composable
@CodeCoverageTreatFunctionAsGenerated
@Preview
fun InsightsDialogPreview() {
    // Preview data: one ROUND_UP_SAVINGS_LEARN_MORE card, so the non-empty branch and that type's
    // symmetric padding are rendered.
    val list = listOf(
        InsightCardState(
            "id",
            InsightType.ROUND_UP_SAVINGS_LEARN_MORE,
            AnnotatedString("Title"),
            AnnotatedString("Message"),
            AnnotatedString("CTA"),
            true
        )
    )
    InsightsDialog(
        list,
        onClick = {},
        onCloseClicked = {},
        onCloseDialog = {}
    )
}
