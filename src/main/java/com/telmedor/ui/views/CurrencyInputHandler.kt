/*
 * Callbacks through which ConstrainedCurrencyInputView reports typed values below the minimum,
 * values above the maximum, failed minimum checks and valid amounts.
 */
package com.telmedor.ui.views

interface CurrencyInputHandler {
    fun inputViewDidInputValueBelowMin(inputView: ConstrainedCurrencyInputView, minValue: Double, valueGiven: Double)
    fun inputViewDidExceedMaxValue(inputView: ConstrainedCurrencyInputView, maxValue: Double)
    fun inputViewDidFailMinValueValidation(inputView: ConstrainedCurrencyInputView, minValue: Double)
    fun inputViewDidEnterValidValue(inputView: ConstrainedCurrencyInputView, value: Double)
}
