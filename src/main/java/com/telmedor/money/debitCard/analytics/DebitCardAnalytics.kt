/*
 * Wraps LegacyAnalytics to report taps, page landings and one custom event for debit card
 * activation, PIN setup and reset, direct deposit authorization and auto-fund selection. Event
 * names live in the nested constant objects. Each tap method passes a DebitCardTap name to
 * legacyAnalytics.tap, and each page method goes through mobilePageView, which sets the page name
 * and then sends a page event. submitAutofundAmount builds a property map of strings and sends it
 * as a custom event, using the BankingEvent category held by the instance.
 */
package com.telmedor.money.debitCard.analytics

import com.telmedor.android.banking.analytics.BankingEvent
import com.telmedor.foundation.analytics.LegacyAnalytics

class DebitCardAnalytics (private val legacyAnalytics: LegacyAnalytics) {

    /**
     * Created once per instance and reused as the category of every custom event sent by
     * submitAutofundAmount.
     */
    private val customEventCategory = BankingEvent()

    object DebitCardCustomEvent {
        const val DEBIT_AUTOFUND_SUBMIT = "AutoFundPageSubmit"
    }

    /**
     * Keys of the auto-fund submit event, and every value sent under them is a String.
     */
    object DebitAutofundProps {
        const val ACCOUNT_ID = "account_id"
        const val AUTO_FUND_AMOUNT = "auto_fund_amount"
        const val SELECTED_SUGGESTED_AMOUNT_INDEX = "selected_suggested_amount_index"
        const val SELECTED_AMOUNT_TYPE = "selected_amount_type"
    }

    /**
     * Each value equals its constant's name, so SUGGESTED_AMOUNT is reported as
     * "SUGGESTED_AMOUNT".
     */
    enum class SelectedAmountType (val value: String) {
        OTHER_AMOUNT ("OTHER_AMOUNT"),
        SUGGESTED_AMOUNT ("SUGGESTED_AMOUNT"),
        ENTIRE_PAYCHECK("ENTIRE_PAYCHECK")
    }

    /**
     * Several sent names differ from the constant names, so SET_NEW_PIN_CONFIRM reports
     * "DebitCardConfirmSetPin". Match reports by the string value, not the constant.
     */
    object DebitCardTap {
        const val AUTO_FUND_PAID_BY_CHECK_CONFIRM = "DebitAutoFundPaidByCheckConfirm"
        const val DIRECT_DEPOSIT_AUTHORIZATION_CONFIRM = "DirectDepositAuthorizationConfirm"
        const val AUTO_FUND_ENTIRE_PAYCHECK_MODAL_CONFIRM = "DebitAutoFundSelectionEntirePaycheckConfirm"
        const val AUTO_FUND_ENTIRE_PAYCHECK_MODAL_CANCEL = "DebitAutoFundSelectionEntirePaycheckModalCancel"
        const val AUTO_FUND_SELECTION_SETUP_LATER = "DebitAutoFundSelectionSetupLater"
        const val SET_NEW_PIN_CONFIRM = "DebitCardConfirmSetPin"
        const val SET_NEW_PIN_SKIP = "DebitCardSkipSetPin"
    }

    /**
     * These names reach LegacyAnalytics only through mobilePageView, never through a direct call.
     */
    object DebitCardMobilePageView {
        const val ACTIVATE_CARD = "ActivateDebitCard"
        const val ACTIVATE_CARD_SUCCESS =  "ActivateDebitCardConfirmation"
        const val AUTO_FUND_PAID_BY_CHECK =  "DebitAutoFundPaidByCheck"
        const val AUTO_FUND_PAID_BY_CHECK_CONFIRM_MODAL =  "DebitAutoFundPaidByCheckConfirmation"
        const val DIRECT_DEPOSIT_AUTHORIZATION =  "DirectDepositAuthorization"
        const val DEBIT_AUTOFUND_SELECTION =  "DebitAutoFundSelection"
        const val AUTO_FUND_ENTIRE_PAYCHECK_MODAL = "DebitAutoFundSelectionEntirePaycheckModal"
        const val SET_NEW_PIN = "SetDebitPin"
        const val RESET_PIN = "ResetDebitPin"
        const val RESET_PIN_CONFRIMATION = "ResetDebitPinConfirmation"
    }

    /**
     * Tap methods send only the event name, with no properties.
     */
    fun tapAutofundPaidByCheckConfirm() {
        legacyAnalytics.tap(DebitCardTap.AUTO_FUND_PAID_BY_CHECK_CONFIRM)
    }

    fun tapDirectDepositAuthorizationConfirm(){
        legacyAnalytics.tap(DebitCardTap.DIRECT_DEPOSIT_AUTHORIZATION_CONFIRM)
    }

    fun tapAutofundSetupLater() {
        legacyAnalytics.tap(DebitCardTap.AUTO_FUND_SELECTION_SETUP_LATER)
    }

    fun tapAutofundEntirePaycheckModalConfirm(){
        legacyAnalytics.tap (DebitCardTap.AUTO_FUND_ENTIRE_PAYCHECK_MODAL_CONFIRM)
    }

    fun tapAutofundEntirePaycheckModalCancel(){
        legacyAnalytics.tap (DebitCardTap.AUTO_FUND_ENTIRE_PAYCHECK_MODAL_CANCEL)
    }

    fun tapSetPinConfirm(){
        legacyAnalytics.tap (DebitCardTap.SET_NEW_PIN_CONFIRM)
    }

    fun tapSetPinSkip(){
        legacyAnalytics.tap (DebitCardTap.SET_NEW_PIN_SKIP)
    }

    /**
     * Page methods rely on mobilePageView's default empty props.
     */
    fun pageLandActivateCard() {
        mobilePageView(DebitCardMobilePageView.ACTIVATE_CARD)
    }

    fun pageLandActivateCardSuccess() {
        mobilePageView(DebitCardMobilePageView.ACTIVATE_CARD_SUCCESS)
    }

    fun pageLandAutofundPaidByCheck() {
        mobilePageView(DebitCardMobilePageView.AUTO_FUND_PAID_BY_CHECK)
    }

    fun pageLandAutofundPaidByCheckConfirmModal() {
        mobilePageView(DebitCardMobilePageView.AUTO_FUND_PAID_BY_CHECK_CONFIRM_MODAL)
    }

    fun pageLandDirectDepositAuthorization() {
        mobilePageView(DebitCardMobilePageView.DIRECT_DEPOSIT_AUTHORIZATION)
    }

    fun pageLandAutoFund(){
        mobilePageView(DebitCardMobilePageView.DEBIT_AUTOFUND_SELECTION)
    }

    fun pageLandAutofundEntirePaycheckModal(){
        mobilePageView(DebitCardMobilePageView.AUTO_FUND_ENTIRE_PAYCHECK_MODAL)
    }

    fun pageLandResetPin(){
        mobilePageView(DebitCardMobilePageView.RESET_PIN)
    }

    fun pageLandResetPinSuccess(){
        mobilePageView(DebitCardMobilePageView.RESET_PIN_CONFRIMATION)
    }

    fun pageLandSetNewPin(){
        mobilePageView(DebitCardMobilePageView.SET_NEW_PIN)
    }

    /**
     * Reports the submitted auto-fund choice with every value turned into text, so suggestedIndex
     * 2 becomes "2" and the enum contributes its value field.
     */
    fun submitAutofundAmount(
        autofundAmount: Double?,
        accountId: String,
        suggestedIndex: Int,
        selectedAmountType: DebitCardAnalytics.SelectedAmountType
    ) {
        val customEventProperties: MutableMap<String, String> = mutableMapOf(
            DebitAutofundProps.ACCOUNT_ID to accountId,
            DebitAutofundProps.SELECTED_SUGGESTED_AMOUNT_INDEX to suggestedIndex.toString(),
            DebitAutofundProps.SELECTED_AMOUNT_TYPE to selectedAmountType.value
        )

        // A null amount leaves out the auto_fund_amount key entirely rather than sending an empty
        // value, while 250.0 is sent as "250.0".
        autofundAmount?.let {
            customEventProperties[DebitAutofundProps.AUTO_FUND_AMOUNT] = "$autofundAmount"
        }

        // The event name, the string map and the shared BankingEvent category go together in one
        // customEvent call.
        legacyAnalytics.customEvent(
            DebitCardCustomEvent.DEBIT_AUTOFUND_SUBMIT,
            customEventProperties,
            customEventCategory
        )
    }

    /**
     * Every page landing passes through here, and no method in this class passes props, so page
     * always receives an empty map.
     */
    private fun mobilePageView(name: String, props: Map<String, String> = emptyMap()) {
        // The name is set before page is called, and swapping the two lines would call page before
        // this landing's name is set.
        legacyAnalytics.setPageName(name)
        legacyAnalytics.page(props)
    }
}
