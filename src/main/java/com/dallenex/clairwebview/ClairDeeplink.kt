package com.dallenex.clairwebview

/**
 * Optional deeplink target; advance makes the contract append the RequestAdvance path segment.
 */
public enum class ClairDeeplink {
    advance
}
