package com.telmedor.money.banking.dashboard.view

import com.telmedor.compose.theme.Palette

/**
 * SALT palette, but with the top system bar from DINO_KALE.
 */
private val WALLET_PALLET: Palette =
    Palette.SALT.copy(
        topSystemBar = Palette.DINO_KALE.topSystemBar,
    )

/**
 * Class.getPackage can return null, and the fallback equals this file's package.
 */
private val TRACKING_PREFIX: String =
    WalletHostFragment::class.java.`package`?.name ?: "com.telmedor.money.banking.dashboard.view"
