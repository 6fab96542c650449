/*
 * One outgoing chat message; its id defaults to a random UUID and its input source to typed.
 */
package com.telmedor.guschat.network

import java.util.UUID

data class GusApiMessage(
    val text: String,
    val attachment: List<GusUploadedFile> = emptyList(),
    val id: String = UUID.randomUUID().toString(),
    val inputSource: GusInputSource = GusInputSource.TYPED,
)
