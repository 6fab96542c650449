/*
 * Holds replacement inputs on the host activity; a null address or reason makes confirmation show
 * an error.
 */
package com.telmedor.money.debit.view.replace

import com.telmedor.money.debit.model.ReplaceReason
import com.telmedor.ui.forms.address.AddressInfo

interface DebitReplaceInfoProvider {
    var mailAddress: AddressInfo?
    var cardId: String
    var debitAccountId: String
    var replaceReason: ReplaceReason?
}
