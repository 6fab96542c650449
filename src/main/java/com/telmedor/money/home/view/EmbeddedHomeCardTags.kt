/*
 * Lists tags naming the parts of an embedded home card.
 */
package com.telmedor.money.home.view

enum class EmbeddedHomeCardTags {
    CARD_ROOT, TITLE, BODY, CTA, ILLO, DISMISS
}
