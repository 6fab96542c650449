/*
 * A two-state enum that tells online from offline.
 */
package com.telmedor.ui.views.cards

enum class ClickableStatus {
    ONLINE,
    OFFLINE;
}
