/*
 * Lists the block kinds; the goal blocker drawer treats PERCENT_SPLIT specially.
 */
package com.telmedor.money.savings.view

enum class BlockType {
    NONE,
    DIRECT_DEPOSIT,
    PERCENT_SPLIT
}
