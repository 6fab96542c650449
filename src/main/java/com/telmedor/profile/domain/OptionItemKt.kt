/*
 * Bit masks and shift counts for decoding the packed value of OptionItemType.
 */
@file:JvmName("OptionItemKt")

package com.telmedor.profile.domain

internal const val ITEM_EE_MASK = 0x1
internal const val ITEM_ER_MASK = 0x2
/**
 * Header, item and custom flags sit at bits 2, 3 and 4.
 */
internal const val ITEM_HEADER_SHIFT = 2
internal const val ITEM_ITEM_SHIFT = 3
internal const val ITEM_CUSTOM_SHIFT = 4
