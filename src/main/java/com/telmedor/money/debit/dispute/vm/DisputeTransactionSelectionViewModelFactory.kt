/*
 * Supplies ViewModelProvider with a DisputeTransactionSelectionViewModel built from the given
 * account id, original transaction id and selection cap. It also wires in the default dispatcher
 * provider and a questionnaire repository backed by GustoNetwork.require().
 */
package com.telmedor.money.debit.dispute.vm

import android.app.Application
import android.content.Context

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.telmedor.foundation.async.coroutines.DefaultDispatcherProvider
import com.telmedor.foundation.network.GustoNetwork
import com.telmedor.money.debit.dispute.model.NetworkDisputeQuestionnaireRepository

class DisputeTransactionSelectionViewModelFactory(
    private val context: Context,
    private val accountId: String,
    private val originalTransactionId: String,
    private val maxSelections: Int
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Shadows the constructor's context with its application context, so the ViewModel
        // receives the Application rather than whatever context, such as an Activity, was passed
        // in.
        val context = context.applicationContext as Application
        // isAssignableFrom also accepts a supertype request, so asking for ViewModel itself yields
        // this ViewModel; any unrelated class falls through to the exception below.
        if (modelClass.isAssignableFrom(DisputeTransactionSelectionViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return DisputeTransactionSelectionViewModel(
                context,
                DefaultDispatcherProvider,
                this.accountId,
                this.originalTransactionId,
                NetworkDisputeQuestionnaireRepository(
                    GustoNetwork.require(),
                    DefaultDispatcherProvider
                ),
                maxSelections
            ) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
