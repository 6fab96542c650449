package com.telmedor.money.banking.connectedAccounts.utility

/**
 * Inserts [character] into a String after every [afterStride] characters.
 *
 * @param character The character to insert.
 * @param afterStride After how many characters to insert a [character].
 */
internal fun String.insert(
    character: Char,
    afterStride: Int,
): String {
    if (afterStride <= 0) return this

    val sb = StringBuilder(this)
    // This walks backwards so each insert leaves lower indices unshifted; "12345678" with stride 4
    // gives "1234 5678", with no trailing separator.
    for (i in this.length downTo 1) {
        if (i != this.length && i % afterStride == 0) {
            sb.insert(i, character)
        }
    }
    return sb.toString()
}

/**
 * Inserts [character] into a String after each position contained in [afterPositions] characters.
 *
 * @param character The character to insert.
 * @param afterPositions After which positions should we insert [character] after.
 */
internal fun String.insert(
    character: Char,
    afterPositions: Set<Int>,
): String {
    val sb = StringBuilder(this)
    // Positions 0 and length are dropped, so nothing is added at either end; descending order
    // keeps earlier indices valid.
    for (i in afterPositions.filter { index -> index in (1 until this.length) }.sortedDescending()) {
        if (i == this.length) continue
        sb.insert(i, character)
    }
    return sb.toString()
}
