/*
 * Converts the server's tile call-to-action type into a domain enum. The else arm sends null, and
 * any server value not matched above, to UNKNOWN.
 */
package com.telmedor.money.banking.domain.entities.ewa

import com.telmedor.money.data.service.type.TileChinstrapCtaType

enum class ODPEnrolledTileChinstrapCta {
    ACTION_REQUIRED,
    ERROR,
    LEARN_MORE,
    UNKNOWN;

    companion object {
        fun from(rawValue: TileChinstrapCtaType?): ODPEnrolledTileChinstrapCta {
            return when (rawValue) {
                TileChinstrapCtaType.ACTION_REQUIRED -> ACTION_REQUIRED
                TileChinstrapCtaType.ERROR -> ERROR
                TileChinstrapCtaType.LEARN_MORE -> LEARN_MORE
                TileChinstrapCtaType.UNKNOWN__ -> UNKNOWN
                else -> UNKNOWN
            }
        }
    }
}
