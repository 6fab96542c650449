/*
 * Renders a white, rounded, elevated card with two parts: an upper row with a decorative coins
 * image beside a title and a message, and, below a divider, a full-width text button. The caller
 * supplies all three strings and the tap handler, and the button passes taps straight to onTap.
 * The button also carries the string of the given test tag enum entry and a Button role, so UI
 * tests and accessibility services can find and describe it.
 */
package com.telmedor.money.banking.lifeaftergusto.view.todo

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import com.telmedor.compose.foundations.RadiusToken
import com.telmedor.compose.foundations.Typeface
import com.telmedor.compose.theme.ShadowToken
import com.telmedor.compose.theme.SpacingToken
import com.telmedor.compose.theme.brand800
import com.telmedor.compose.theme.neutral0
import com.telmedor.compose.theme.neutral1400
import com.telmedor.compose.theme.neutral1900
import com.telmedor.compose.theme.neutral300
import com.telmedor.money.banking.R

/**
 * To-do card with two regions: a top header with a stacked-coins
 * illustration, title, and supporting text; and a divider-separated
 * full-width action button.
 */
@Composable
fun LifeAfterGustoTodoCard(
        title: String,
        message: String,
        buttonLabel: String,
        buttonTestTag: LifeAfterGustoTodoTestTag,
        onTap: () -> Unit,
        modifier: Modifier = Modifier,
) {
    // The caller's modifier comes first and fillMaxWidth is chained after it, so the card always
    // spans the full width its parent allows.
    Card(
            modifier = modifier.fillMaxWidth(),
            shape = RoundedCornerShape(RadiusToken.Base.R200.value),
            colors = CardDefaults.cardColors(containerColor = neutral0),
            elevation = CardDefaults.cardElevation(
                    defaultElevation = ShadowToken.Base.S300.elevation,
            ),
    ) {
        // Top alignment keeps the image level with the top of the title when the text column grows
        // taller than the image.
        Row(
                modifier = Modifier
                        .fillMaxWidth()
                        .padding(SpacingToken.Base.S400.value),
                verticalAlignment = Alignment.Top,
        ) {
            // Because contentDescription is null, accessibility services treat the illustration as
            // decorative and read only the texts.
            Image(
                    painter = painterResource(R.drawable.illo_stacked_coins),
                    contentDescription = null,
                    modifier = Modifier.size(
                            dimensionResource(R.dimen.life_after_gusto_todo_icon_size),
                    ),
            )
            // The gap between the image and the text is the same S400 value used for the row's
            // inner padding.
            Spacer(Modifier.size(SpacingToken.Base.S400.value))
            // spacedBy puts an S100 gap between the title and the message and adds no space on the
            // column's outer edges.
            Column(
                    verticalArrangement = Arrangement.spacedBy(SpacingToken.Base.S100.value),
            ) {
                Text(
                        text = title,
                        color = neutral1900,
                        style = Typeface.size100.copy(fontWeight = FontWeight.Medium),
                )
                Text(
                        text = message,
                        color = neutral1400,
                        style = Typeface.size75,
                )
            }
        }

        // The divider sits directly in the Card's column, outside the padded Row, so it runs edge
        // to edge across the card.
        HorizontalDivider(color = neutral300)

        // remember keeps one lambda instance for the life of this composition, so the semantics
        // modifier receives the same object on every recomposition.
        val buttonSemantics: SemanticsPropertyReceiver.() -> Unit = remember {
            { role = Role.Button }
        }
        // Modifiers apply in this order: full width, then a fixed height from resources, then the
        // test tag string, then the Button role merged into the button's semantics.
        TextButton(
                onClick = onTap,
                modifier = Modifier
                        .fillMaxWidth()
                        .height(
                                dimensionResource(R.dimen.life_after_gusto_todo_button_height),
                        )
                        .testTag(buttonTestTag.value)
                        .semantics(properties = buttonSemantics),
        ) {
            // The label uses the same size and medium weight as the title, but in the brand800
            // colour rather than a neutral one.
            Text(
                    text = buttonLabel,
                    color = brand800,
                    style = Typeface.size100.copy(fontWeight = FontWeight.Medium),
            )
        }
    }
}
