/*
 * Color schemes for the toolbar, each pairing a text color and a background color with drawables
 * for the home, exit, back, close and overflow icons. Every entry passes these seven arguments by
 * position, so swapping two of them would silently pick the wrong resource.
 */
package com.telmedor.ui.toolbar

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import com.telmedor.ui.R

enum class ToolbarStyle(
    @ColorRes val textColor: Int,
    @ColorRes val backColor: Int,
    @DrawableRes val homeDrawable: Int,
    @DrawableRes val exitDrawable: Int,
    @DrawableRes val backDrawable: Int,
    @DrawableRes val closeDrawable: Int,
    @DrawableRes val overflowDrawable: Int
) {
    SALT(R.color.neutral1900, R.color.neutral200, R.drawable.ic_actionbar_back_white, R.drawable.ic_menuitem_exit_white, R.drawable.ic_back_white, R.drawable.ic_close_white, R.drawable.ic_overflow_icon_kale),
    WHITE(R.color.neutral1900, R.color.neutral0, R.drawable.ic_actionbar_back_salt, R.drawable.ic_menuitem_exit_salt, R.drawable.ic_back_salt_states, R.drawable.ic_close_salt_states, R.drawable.ic_overflow_icon_kale),
    /**
     * KALE and DINO_KALE share the exit and overflow drawables and differ in background, home,
     * back and close resources.
     */
    KALE(R.color.neutral0, R.color.brand1000, R.drawable.ic_actionbar_back_dino_green, R.drawable.ic_menuitem_exit_green, R.drawable.ic_back_salt, R.drawable.ic_close_salt, R.drawable.ic_overflow_icon),
    DINO_KALE(R.color.neutral0, R.color.brand1100, R.drawable.ic_actionbar_back_green, R.drawable.ic_menuitem_exit_green, R.drawable.ic_back_kale_states, R.drawable.ic_close_kale_states, R.drawable.ic_overflow_icon),
    /**
     * SALMON reuses ic_back_black for both the home and back slots and ic_close_black for both the
     * exit and close slots.
     */
    SALMON(R.color.neutral1900, R.color.salmon, R.drawable.ic_back_black, R.drawable.ic_close_black, R.drawable.ic_back_black, R.drawable.ic_close_black, R.drawable.ic_overflow_icon_black),
}
