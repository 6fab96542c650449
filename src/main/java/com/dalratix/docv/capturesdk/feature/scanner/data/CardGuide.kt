/*
 * Six guidance cases: four phone-move directions, card missing, card too close.
 */
package com.dalratix.docv.capturesdk.feature.scanner.data

internal enum class CardGuide {
    MOVE_PHONE_UP,
    MOVE_PHONE_DOWN,
    MOVE_PHONE_LEFT,
    MOVE_PHONE_RIGHT,
    CARD_NOT_FOUND,
    CARD_TOO_CLOSE
}
