// Stand-in for the Iterable SDK's embedded message parts (see IterableEmbeddedMessage.java): the
// metadata, elements and buttons of a message as plain values.
package com.iterable.iterableapi

data class EmbeddedMessageMetadata(
    val messageId: String,
    val placementId: Long,
    val campaignId: Int? = null,
)

data class EmbeddedMessageElements(
    val title: String? = null,
    val body: String? = null,
    val mediaURL: String? = null,
    val buttons: List<EmbeddedMessageElementsButton>? = null,
)

data class EmbeddedMessageElementsButton(
    val id: String,
    val title: String? = null,
    val action: EmbeddedMessageElementsButtonAction? = null,
)

data class EmbeddedMessageElementsButtonAction(
    val type: String,
    val data: String? = null,
)
