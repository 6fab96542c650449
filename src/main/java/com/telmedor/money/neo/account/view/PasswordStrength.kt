/*
 * Sets the label, colour and meter fill for each password rating.
 */
package com.telmedor.money.neo.account.view

import com.telmedor.money.neo.R

/**
 * The order of the constants matters, because they are looked up by zxcvbn score (0 to 4).
 * Progress is the percentage that fills the strength bar.
 */
enum class PasswordStrength(val strId: Int, val colorRes: Int, val progress: Int) {
    SHORT(R.string.account_password_strength_short, R.color.reserved600, 20),
    WEAK(R.string.account_password_strength_weak, R.color.reserved600, 40),
    FAIR(R.string.account_password_strength_fair, R.color.brand500, 60),
    GOOD(R.string.account_password_strength_good, R.color.brand500, 80),
    GREAT(R.string.account_password_strength_great, R.color.brand500, 100),
}
