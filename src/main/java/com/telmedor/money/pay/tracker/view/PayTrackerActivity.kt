package com.telmedor.money.pay.tracker.view

import com.telmedor.compose.theme.Palette
import com.telmedor.compose.theme.neutral0
import com.telmedor.compose.theme.neutral1900
import com.telmedor.compose.theme.neutral200
import com.telmedor.compose.theme.neutral300

/**
 * Keeps DINO_KALE but overrides the primary, background and surface colors.
 */
val PAY_TRACKER_PALETTE = Palette.DINO_KALE.copy(
        Palette.DINO_KALE.colors.copy(
                primary = neutral1900,
                background = neutral200,
                surface = neutral0,
        ),
        neutral0,
        neutral300,
)

/**
 * Only onPrimary changes here, so primary stays the DINO_KALE value.
 */
internal val PAY_TRACKER_TOOLBAR_PALETTE = Palette.DINO_KALE.copy(
        Palette.DINO_KALE.colors.copy(
                onPrimary = neutral1900,
        ),
        neutral0,
        neutral300,
)
