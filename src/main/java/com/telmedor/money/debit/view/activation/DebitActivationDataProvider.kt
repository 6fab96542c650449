package com.telmedor.money.debit.view.activation

import com.telmedor.money.debit.model.SelectedAutofundAmount

/**
 * This interface provides Fragments that are embedded into the DebitActivationActivity host
 * the ability to get information from the Activity without having to cast it to the specific
 * instance of the Activity.
 */
interface DebitActivationDataProvider {

    /**
     * When launching the activity, pass the account id for the account the person wants to activate a card for.
     * We will need the account ID to provide all the requests in this flow.
     */
    var accountId: String

    /**
     * When launching the activity, pass the id for the card that needs to be linked.
     */
    var cardId: String

    /**
     * Whether to offer adding the card to a wallet.
     */
    var showAddToWallet: Boolean

    /**
     * Null until an amount is chosen in the Autofund step. While it is null, the success screen
     * keeps its default title and description.
     */
    var selectedAutofundAmount: SelectedAutofundAmount?
}
