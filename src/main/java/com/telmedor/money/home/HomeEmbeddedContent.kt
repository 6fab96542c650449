/*
 * Shows an embedded message as an animated card with title, body, the first button's label and an
 * image. A preview renders a sample message. Missing text becomes an empty string, and a CTA tap
 * hands the first button back to the caller.
 */
package com.telmedor.money.home

import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import com.telmedor.compose.largePadding
import com.telmedor.compose.theme.GustoTheme
import com.telmedor.money.home.view.HomeEmbeddedCard
import com.iterable.iterableapi.EmbeddedMessageElements
import com.iterable.iterableapi.EmbeddedMessageElementsButton
import com.iterable.iterableapi.EmbeddedMessageMetadata
import com.iterable.iterableapi.IterableEmbeddedMessage

/**
 * Nothing is drawn when the message has no elements. AnimatedContent animates between cards when a
 * different message arrives. The CTA lambda is remembered with elements and onClick as keys, so it
 * is rebuilt only when either changes. The same goes for the dismiss lambda and onDismissed. A tap
 * with no first button does nothing.
 */
@Composable
fun HomeEmbeddedContent(
  message: IterableEmbeddedMessage,
  onClick: (EmbeddedMessageElementsButton) -> Unit,
  onDismissed: () -> Unit,
) =
  AnimatedContent(message) { msg ->
    msg.elements?.let { elements ->
      HomeEmbeddedCard(
        modifier = Modifier.padding(top = largePadding()),
        title = elements.title.orEmpty(),
        body = elements.body.orEmpty(),
        cta = elements.buttons?.firstOrNull()?.title.orEmpty(),
        imageUrl = elements.mediaURL,
        onCtaTapped =
          remember(elements, onClick) {
            { elements.buttons?.firstOrNull()?.let(onClick) }
          },
        onDismissTapped = remember(onDismissed) { { onDismissed() } },
      )
    }
  }

/**
 * Previews the card inside GustoTheme with a sample single-button message and callbacks that do
 * nothing.
 */
@Composable
@Preview
fun HomeEmbeddedContentPreview() =
  GustoTheme {
    HomeEmbeddedContent(
      message =
        IterableEmbeddedMessage(
          EmbeddedMessageMetadata("campaign1", 999L),
            EmbeddedMessageElements(
              title = "Introducing On-Demand Pay",
              body = "Advance up to $200 between paydays with Clair.",
              mediaURL = "https://cdn.brandfolder.io/PDKUP37J/at/x79w73m7tncb75wj8jv3f2k/AccountantAtDesk.png",
              buttons = listOf(EmbeddedMessageElementsButton("button1", "Get started")),
            ),
        ),
      onClick = remember { { _ -> } },
      onDismissed = remember { {} },
    )
  }
