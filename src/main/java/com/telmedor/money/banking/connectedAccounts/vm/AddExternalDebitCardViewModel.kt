/*
 * Runs the add-external-debit-card flow. getPublicKeyAndSetEncryptionTechnique fetches a public
 * key and builds the RSA encryption object. addCard passes that object and the raw card fields to
 * the add-card use case, and validateInputs checks the fields before that. addCardState reports
 * progress, moving from Idle to AddingCard and then to Success or Failure, and the consume methods
 * bring it back to Idle. The key must be loaded before addCard is called; otherwise addCard fails
 * at once and starts a key fetch for a later attempt.
 */
package com.telmedor.money.banking.connectedAccounts.vm

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.telmedor.foundation.observability.logging.DeveloperThrowable
import com.telmedor.foundation.observability.logging.Log
import com.telmedor.money.banking.connectedAccounts.encryption.ExternalDebitCardRSAEncryption
import com.telmedor.money.banking.connectedAccounts.encryption.RSAEncryption
import com.telmedor.money.banking.connectedAccounts.model.BankingMajorIndustryProvider
import com.telmedor.money.banking.domain.entities.accounts.AddEncryptedInstantPayDebitCardResult
import com.telmedor.money.banking.domain.useCase.accounts.AddExternalDebitCardUseCase
import com.telmedor.money.banking.domain.useCase.accounts.GetExternalDebitCardEncryptionPublicKeyUseCase
import com.telmedor.ui.extensions.numbersOnly

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * Adds an external debit card, encrypting its details with a public key fetched beforehand.
 */
class AddExternalDebitCardViewModel @Inject constructor(
    private val getEncryptionKey: GetExternalDebitCardEncryptionPublicKeyUseCase,
    private val addExternalDebitCard: AddExternalDebitCardUseCase,
) : ViewModel() {

    /**
     * Stays null until a key fetch succeeds and the encryption object is built, and goes back to
     * null when the fetch fails or the constructor throws.
     */
    private var addCardEncryption: RSAEncryption? = null
    private val _addCardState =
        MutableStateFlow<AddExternalDebitCardState>(AddExternalDebitCardState.Idle)
    val addCardState = _addCardState.asStateFlow()

    /**
     * Resets only from Success, so a late call cannot wipe out an AddingCard or Failure state.
     */
    fun consumeSuccessState() {
        if (_addCardState.value is AddExternalDebitCardState.Success) {
            _addCardState.value = AddExternalDebitCardState.Idle
        }
    }

    fun consumeErrorState() {
        if (_addCardState.value is AddExternalDebitCardState.Failure) {
            _addCardState.value = AddExternalDebitCardState.Idle
        }
    }

    fun getPublicKeyAndSetEncryptionTechnique() = viewModelScope.launch {
        getEncryptionKey()
            .onSuccess { key ->
                addCardEncryption = try {
                    // requireNotNull throws on a null key, so a missing key takes the same logging
                    // path as a constructor error and leaves the field null.
                    ExternalDebitCardRSAEncryption(requireNotNull(key))
                } catch (e: Throwable) {
                    Log.notifyException(
                        DeveloperThrowable("Error initializing encryption technique", e),
                        Log.Severity.ERROR,
                        null
                    )
                    null
                }
            }
            .onFailure { error ->
                Log.notifyException(error, Log.Severity.ERROR, "Error getting encryption key")
                addCardEncryption = null
            }
    }

    fun addCard(
        number: String,
        expirationMonth: String,
        expirationYear: String,
        cvv: String,
        accountName: String
    ) = viewModelScope.launch {
        // Reads the field once into a local, so the same object is null-checked and then used,
        // even if a concurrent fetch reassigns the field.
        val encryption = this@AddExternalDebitCardViewModel.addCardEncryption
        if (encryption == null) {
            Log.notifyException(
                DeveloperThrowable("Call to addCard before public encryption key is available"),
                Log.Severity.ERROR,
                null
            )
            // Launches the fetch without awaiting it, so this call still fails; a later addCard
            // can succeed once the key is set.
            getPublicKeyAndSetEncryptionTechnique()
            _addCardState.value = AddExternalDebitCardState.Failure()
            return@launch
        }
        // Set only after the key check, so a missing key moves the state straight to Failure
        // without passing through AddingCard.
        _addCardState.value = AddExternalDebitCardState.AddingCard

        val result = addExternalDebitCard(
            encryption = encryption,
            number = number,
            expirationMonth = expirationMonth,
            expirationYear = expirationYear,
            cvv = cvv,
            accountName = accountName
        )

        // There are two kinds of failure. A thrown error, handled in onFailure, gives a Failure
        // with no error. A Failure result from the use case is logged with its type at info level
        // and carries its error into the state.
        result
            .onSuccess { result ->
                _addCardState.value = when (result) {
                    is AddEncryptedInstantPayDebitCardResult.Failure -> {
                        Log.ddInfoLog(
                            TAG,
                            "AddEncryptedInstantPayDebitCardUserError",
                            mapOf("type" to result.type.name)
                        )
                        AddExternalDebitCardState.Failure(result.error)
                    }

                    is AddEncryptedInstantPayDebitCardResult.Success ->
                        AddExternalDebitCardState.Success(result)
                }
            }
            .onFailure { error ->
                Log.notifyException(error, Log.Severity.ERROR, "Error adding card")
                _addCardState.value = AddExternalDebitCardState.Failure()
            }
    }

    /**
     * @param number: is card number
     * @param expirationMonth: 2 digit Month MM
     * @param expirationYear: 4 digit year YYYY
     * @param cvv: 3 or 4 digit number
     */
    fun validateInputs(
        number: String,
        expirationMonth: String,
        expirationYear: String,
        cvv: String,
    ) = isCardNumberValid(number) && isMonthValid(expirationMonth) &&
            isYearValid(expirationYear) && isCvvValid(cvv)

    /**
     * Compares the digit count that BankingMajorIndustryProvider.getFrom reports for this number
     * with the length of number.numbersOnly().
     */
    private fun isCardNumberValid(number: String) =
        BankingMajorIndustryProvider.getFrom(number).numberOfDigits == number.numbersOnly().length

    /**
     * Checks length only: "07" and "13" pass, while "7" fails.
     */
    private fun isMonthValid(expirationMonth: String) = expirationMonth.length == 2

    private fun isYearValid(expirationYear: String) = expirationYear.length == 4

    /**
     * Accepts three or four characters: "123" and "1234" pass, while "12" fails.
     */
    private fun isCvvValid(cvv: String) = cvv.length in 3..4

    companion object {
        const val TAG = "AddExternalDebitCardViewModel"
    }
}
