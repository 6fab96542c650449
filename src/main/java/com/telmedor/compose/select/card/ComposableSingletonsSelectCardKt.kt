/*
 * Holds two composable lambdas that lay out every SelectCard variant on a light background: the
 * first uses the checkbox type and the second the radio type. Each lambda builds four Boolean
 * pairs covering each combination of selected and enabled, then walks that list three times inside
 * one Column: title only, then with subtext, then with subtext and footnote. That gives twelve
 * cards per lambda in a fixed order. All cards share the ON_LIGHT style and an empty onSelect, so
 * nothing a user does changes their state; only the fixed pairs decide it.
 */
package com.telmedor.compose.select.card

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.selectableGroup
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.telmedor.compose.mediumPadding
import com.telmedor.compose.theme.neutral0

/**
 * Because these are vals on an object, each lambda is created once when the object is first used
 * and then reused by every caller.
 */
object ComposableSingletonsSelectCardKt {
    /**
     * In each pair the first value feeds isSelected and the second feeds enabled, so for example
     * true to false draws a checked card that cannot be used.
     */
    internal val lambda1: @Composable () -> Unit =
        {
            val dataPairs =
                listOf(
                    true to true,
                    false to true,
                    true to false,
                    false to false,
                )
            Column(
                modifier =
                    Modifier
                        .background(neutral0)
                        .padding(mediumPadding())
                        .selectableGroup(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // The Column's own padding and each card's top padding add up, so the first card
                // sits two mediumPadding steps below the background's top edge and every later
                // card sits one step below the card before it.
                dataPairs.forEach { dataPair ->
                    SelectCard(
                        modifier =
                            Modifier.padding(
                                top = mediumPadding(),
                            ),
                        title = "Title",
                        isSelected = dataPair.first,
                        enabled = dataPair.second,
                        style = SelectCardStyleDefaults.ON_LIGHT,
                        type = SelectCardType.CHECKBOX,
                        onSelect = {},
                    )
                }
                // This pass adds subtext, so each of the four states is shown again with a second
                // line of text.
                dataPairs.forEach { dataPair ->
                    SelectCard(
                        modifier =
                            Modifier.padding(
                                top = mediumPadding(),
                            ),
                        title = "Title",
                        isSelected = dataPair.first,
                        enabled = dataPair.second,
                        subtext = "Subtext",
                        style = SelectCardStyleDefaults.ON_LIGHT,
                        type = SelectCardType.CHECKBOX,
                        onSelect = {},
                    )
                }
                // This pass fills both optional text slots used here, subtext and footnote, giving
                // the tallest form of each state.
                dataPairs.forEach { dataPair ->
                    SelectCard(
                        modifier =
                            Modifier.padding(
                                top = mediumPadding(),
                            ),
                        title = "Title",
                        isSelected = dataPair.first,
                        enabled = dataPair.second,
                        subtext = "Subtext",
                        footnote = "Footnote",
                        style = SelectCardStyleDefaults.ON_LIGHT,
                        type = SelectCardType.CHECKBOX,
                        onSelect = {},
                    )
                }
            }
        }

    /**
     * Mirrors lambda1 exactly except that every card is of the RADIO type; selectableGroup on the
     * Column marks the cards as one group for accessibility services.
     */
    internal val lambda2: @Composable () -> Unit =
        {
            val dataPairs =
                listOf(
                    true to true,
                    false to true,
                    true to false,
                    false to false,
                )
            Column(
                modifier =
                    Modifier
                        .background(neutral0)
                        .padding(mediumPadding())
                        .selectableGroup(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // Radio cards with title only, in the same selected and enabled order as the
                // checkbox pass.
                dataPairs.forEach { dataPair ->
                    SelectCard(
                        modifier =
                            Modifier.padding(
                                top = mediumPadding(),
                            ),
                        title = "Title",
                        isSelected = dataPair.first,
                        enabled = dataPair.second,
                        style = SelectCardStyleDefaults.ON_LIGHT,
                        type = SelectCardType.RADIO,
                        onSelect = {},
                    )
                }
                // Radio cards with subtext added.
                dataPairs.forEach { dataPair ->
                    SelectCard(
                        modifier =
                            Modifier.padding(
                                top = mediumPadding(),
                            ),
                        title = "Title",
                        isSelected = dataPair.first,
                        enabled = dataPair.second,
                        subtext = "Subtext",
                        style = SelectCardStyleDefaults.ON_LIGHT,
                        type = SelectCardType.RADIO,
                        onSelect = {},
                    )
                }
                // Radio cards with subtext and footnote, the last four of the twelve.
                dataPairs.forEach { dataPair ->
                    SelectCard(
                        modifier =
                            Modifier.padding(
                                top = mediumPadding(),
                            ),
                        title = "Title",
                        isSelected = dataPair.first,
                        enabled = dataPair.second,
                        subtext = "Subtext",
                        footnote = "Footnote",
                        style = SelectCardStyleDefaults.ON_LIGHT,
                        type = SelectCardType.RADIO,
                        onSelect = {},
                    )
                }
            }
        }
}
