/*
 * Device fold postures; foldingState never returns UNKNOWN.
 */
package com.telmedor.foundation.login.ext

enum class FoldingState {
    UNKNOWN,
    FOLDED,
    UNFOLDED,
    PARTIALLY_FOLDED
}
