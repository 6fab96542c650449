/*
 * Holds the bank name string constant shared by banking code.
 */
package com.telmedor.android.banking

object Constants {
    const val GUSTO_BANK_NAME = "GUSTO"
}
