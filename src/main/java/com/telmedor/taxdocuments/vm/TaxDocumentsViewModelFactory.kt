/*
 * Creates TaxDocumentsViewModel for a ViewModelProvider. The two overloads that take
 * CreationExtras just return the interface's default implementations. The Class-only overload
 * builds the view model by hand from the application, a NetworkTaxDocumentsRepository, a
 * TaxToolsUseCaseImpl and DefaultDispatcherProvider. The repository and the tax tools repository
 * each get GustoNetwork.require() cast to ApolloService. Any class that fails the check is
 * rejected.
 */
package com.telmedor.taxdocuments.vm

import android.app.Application
import android.content.Context

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras

import com.telmedor.foundation.async.coroutines.DefaultDispatcherProvider
import com.telmedor.foundation.network.ApolloService
import com.telmedor.foundation.network.GustoNetwork
import com.telmedor.taxdocuments.model.NetworkTaxDocumentsRepository
import com.telmedor.taxtools.model.TaxToolsRepositoryImpl
import com.telmedor.taxtools.usecase.TaxToolsUseCaseImpl

import kotlin.reflect.KClass

class TaxDocumentsViewModelFactory(private val context: Context) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(
        modelClass: KClass<T>,
        extras: CreationExtras
    ): T {
        return super.create(modelClass, extras)
    }

    override fun <T : ViewModel> create(
        modelClass: Class<T>,
        extras: CreationExtras
    ): T {
        return super.create(modelClass, extras)
    }

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // The view model gets the application context, not the context the factory was built with.
        val app = context.applicationContext as Application
        // This is true for TaxDocumentsViewModel itself and for any of its supertypes. For
        // example, asking for ViewModel::class.java also gets a TaxDocumentsViewModel.
        if (modelClass.isAssignableFrom(TaxDocumentsViewModel::class.java)) {
            // The unchecked cast to T holds because the check above ensures that T is
            // TaxDocumentsViewModel or one of its supertypes.
            @Suppress("UNCHECKED_CAST")
            return TaxDocumentsViewModel(
                app,
                NetworkTaxDocumentsRepository(
                    apolloService = GustoNetwork.require() as ApolloService,
                    dispatchers = DefaultDispatcherProvider
                ),
                TaxToolsUseCaseImpl(TaxToolsRepositoryImpl(GustoNetwork.require() as ApolloService)),
                DefaultDispatcherProvider
            ) as T
        }
        // Any other class, including subclasses of TaxDocumentsViewModel, ends up here.
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
