/*
 * Mirrors DeepLinkType one-to-one for the view layer. The `when` in from has no else branch, so a
 * new DeepLinkType constant stops compilation until it is mapped here.
 */
package com.telmedor.guschat.view

import com.telmedor.guschat.data.DeepLinkType

enum class DisplayDeepLinkType {
    INTERNAL,
    EXTERNAL,
    INVALID,
    NATIVE_SCREEN;

    companion object {
        fun from(deepLinkType: DeepLinkType): DisplayDeepLinkType =
            when (deepLinkType) {
                DeepLinkType.INTERNAL -> INTERNAL
                DeepLinkType.EXTERNAL -> EXTERNAL
                DeepLinkType.INVALID -> INVALID
                DeepLinkType.NATIVE_SCREEN -> NATIVE_SCREEN
            }
    }
}
