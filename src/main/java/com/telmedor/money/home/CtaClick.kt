/*
 * Pairs an embedded message with its first button, and exposes that button's id and its action
 * data as the CTA link.
 */
package com.telmedor.money.home

import com.iterable.iterableapi.EmbeddedMessageElementsButton
import com.iterable.iterableapi.IterableEmbeddedMessage

// Omit embedded message clicks not from a `button`
data class CtaClick(
  val message: IterableEmbeddedMessage,
  val button: EmbeddedMessageElementsButton,
) {
  val id: String? = button.id

  val ctaUrl: String? = button.action?.data

  companion object {
    /**
     * Returns null when elements, buttons or the button list is empty, so messages without a
     * button yield no click.
     */
    fun from(message: IterableEmbeddedMessage): CtaClick? =
      ctaButton(message)?.let { CtaClick(message, it) }

    fun ctaButton(message: IterableEmbeddedMessage): EmbeddedMessageElementsButton? =
      message.elements?.buttons?.firstOrNull()
  }
}
