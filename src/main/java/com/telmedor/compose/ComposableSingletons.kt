/*
 * Holds ready-made composable lambdas grouped under nested objects. The navigation group draws a
 * destination item's badge, when it has one, as a Badge whose accessibility text is replaced by
 * the badge's own description. The body of that badge is a plain label, resource text or an icon,
 * chosen by the badge kind; the group's second lambda draws nothing. The select card group stacks
 * eight GustoSelectCard instances in a salmon-backed column, one for each mix of content, single
 * mode and enabled state. Every card gets fixed text and a change callback that does nothing.
 */
package com.telmedor.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Badge
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.text.AnnotatedString

import com.telmedor.compose.components.navigation.DestinationItem
import com.telmedor.compose.components.navigation.DestinationItemBadge
import com.telmedor.compose.foundations.asString
import com.telmedor.compose.theme.salmon

internal object ComposableSingletonsPreviews {
    object NavigationScaffoldKt {
        /**
         * Draws nothing when destinationItem.badge is null, since let runs its block only on a
         * non-null badge.
         */
        internal val `lambda$1615089130`: @Composable (DestinationItem) -> Unit =
            @Composable { destinationItem ->
                destinationItem.badge?.let {
                    // Resolved before the semantics block, so that block only assigns a string
                    // that is already built.
                    val description = it.contentDescription.asString()
                    // clearAndSetSemantics drops the semantics of everything inside the badge, so
                    // accessibility services announce only this description rather than the label
                    // or icon shown within.
                    Badge(modifier = Modifier.clearAndSetSemantics {
                        contentDescription = description
                    }) {
                        // Chooses the badge body by its kind: a literal label, a string looked up
                        // by resource id, or a painted drawable. The icon passes a null
                        // contentDescription because the badge's own semantics already describe
                        // it.
                        when (it) {
                            is DestinationItemBadge.Text -> Text(text = it.label)
                            is DestinationItemBadge.TextResource -> Text(text = stringResource(it.resId))
                            is DestinationItemBadge.IconResource -> Icon(
                                painter = painterResource(it.resId),
                                contentDescription = null,
                            )
                        }
                    }
                }
            }

        /**
         * Ignores the padding values it receives and emits no UI at all.
         */
        internal val `lambda$-443803255`: @Composable (PaddingValues) -> Unit = @Composable {
        }
    }

    object GustoSelectCardKt {
        internal val `lambda$1970784038`: @Composable () -> Unit = @Composable {
            // Top and Start place the cards one under another from the top-left corner. The salmon
            // background shows around each card through its medium padding.
            Column(
                modifier = Modifier.background(salmon),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Cards come in pairs: the first card of each pair sets only primaryText, and the
                // second adds secondaryText plus a check icon with its description. This first
                // pair leaves single and enabled at their defaults.
                GustoSelectCard(
                    modifier = Modifier.padding(mediumPadding()),
                    primaryText = AnnotatedString("Lorem ipsum dolor sit amet consectetuer"),
                    onCheckedChange = {},
                )
                GustoSelectCard(
                    modifier = Modifier.padding(mediumPadding()),
                    primaryText = AnnotatedString("Lorem ipsum dolor sit amet consectetuer"),
                    secondaryText = AnnotatedString("Lorem ipsum dolor sit amet consectetuer"),
                    accessoryIconDescription = AnnotatedString("Lorem ipsum dolor sit amet consectetuer"),
                    accessoryIcon = R.drawable.ic_check_circle,
                    onCheckedChange = {},
                )
                // Repeats the first pair with single set to true, so the two modes can be compared
                // side by side.
                GustoSelectCard(
                    modifier = Modifier.padding(mediumPadding()),
                    primaryText = AnnotatedString("Lorem ipsum dolor sit amet consectetuer"),
                    single = true,
                    onCheckedChange = {},
                )
                GustoSelectCard(
                    modifier = Modifier.padding(mediumPadding()),
                    primaryText = AnnotatedString("Lorem ipsum dolor sit amet consectetuer"),
                    secondaryText = AnnotatedString("Lorem ipsum dolor sit amet consectetuer"),
                    accessoryIconDescription = AnnotatedString("Lorem ipsum dolor sit amet consectetuer"),
                    accessoryIcon = R.drawable.ic_check_circle,
                    single = true,
                    onCheckedChange = {},
                )
                // The last four cards repeat the first four with enabled set to false, giving 2
                // content shapes × 2 single values × 2 enabled values = 8 cards.
                GustoSelectCard(
                    modifier = Modifier.padding(mediumPadding()),
                    enabled = false,
                    primaryText = AnnotatedString("Lorem ipsum dolor sit amet consectetuer"),
                    onCheckedChange = {},
                )
                GustoSelectCard(
                    modifier = Modifier.padding(mediumPadding()),
                    primaryText = AnnotatedString("Lorem ipsum dolor sit amet consectetuer"),
                    secondaryText = AnnotatedString("Lorem ipsum dolor sit amet consectetuer"),
                    accessoryIconDescription = AnnotatedString("Lorem ipsum dolor sit amet consectetuer"),
                    accessoryIcon = R.drawable.ic_check_circle,
                    enabled = false,
                    onCheckedChange = {},
                )
                // Disabled and single together, the final mix of the eight.
                GustoSelectCard(
                    modifier = Modifier.padding(mediumPadding()),
                    primaryText = AnnotatedString("Lorem ipsum dolor sit amet consectetuer"),
                    enabled = false,
                    single = true,
                    onCheckedChange = {},
                )
                GustoSelectCard(
                    modifier = Modifier.padding(mediumPadding()),
                    primaryText = AnnotatedString("Lorem ipsum dolor sit amet consectetuer"),
                    secondaryText = AnnotatedString("Lorem ipsum dolor sit amet consectetuer"),
                    accessoryIconDescription = AnnotatedString("Lorem ipsum dolor sit amet consectetuer"),
                    accessoryIcon = R.drawable.ic_check_circle,
                    single = true,
                    enabled = false,
                    onCheckedChange = {},
                )
            }
        }
    }
}
