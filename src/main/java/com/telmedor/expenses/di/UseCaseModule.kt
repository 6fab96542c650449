/*
 * Maps each expenses use-case interface to its implementation for injection into ViewModels.
 * Because the module is installed in ViewModelComponent, these bindings exist only inside a
 * ViewModel's graph and cannot be reached from singleton-scoped classes. No binding carries a
 * scope annotation, so every injection point receives a fresh implementation instance rather than
 * one shared per ViewModel. Being internal, the module is visible only within its own compilation
 * module.
 */
package com.telmedor.expenses.di

import com.telmedor.expenses.domain.AddAndApproveExpenseUseCase
import com.telmedor.expenses.domain.AddAndApproveExpenseUseCaseImpl
import com.telmedor.expenses.domain.AddExpenseUseCase
import com.telmedor.expenses.domain.AddExpenseUseCaseImpl
import com.telmedor.expenses.domain.BuildExpenseEditInputUseCase
import com.telmedor.expenses.domain.BuildExpenseEditInputUseCaseImpl
import com.telmedor.expenses.domain.DeleteExpenseUseCase
import com.telmedor.expenses.domain.DeleteExpenseUseCaseImpl
import com.telmedor.expenses.domain.FindExistingDownloadUseCase
import com.telmedor.expenses.domain.FindExistingDownloadUseCaseImpl
import com.telmedor.expenses.domain.GetAccessibleMembersUseCaseImpl
import com.telmedor.expenses.domain.GetAvailableMembersUseCase
import com.telmedor.expenses.domain.GetExpenseEditionInfoUseCase
import com.telmedor.expenses.domain.GetExpenseEditionInfoUseCaseImpl
import com.telmedor.expenses.domain.GetExpenseReceiptUseCase
import com.telmedor.expenses.domain.GetExpenseReceiptUseCaseImpl
import com.telmedor.expenses.domain.GetExpenseUseCase
import com.telmedor.expenses.domain.GetExpenseUseCaseImpl
import com.telmedor.expenses.domain.GetExpensesCapabilityUseCase
import com.telmedor.expenses.domain.GetExpensesCapabilityUseCaseImpl
import com.telmedor.expenses.domain.GetMemberExpensesUseCase
import com.telmedor.expenses.domain.GetMemberExpensesUseCaseImpl
import com.telmedor.expenses.domain.GetRecentMerchantsUseCase
import com.telmedor.expenses.domain.GetRecentMerchantsUseCaseImpl
import com.telmedor.expenses.domain.GetTeamExpensesUseCase
import com.telmedor.expenses.domain.GetTeamExpensesUseCaseImpl
import com.telmedor.expenses.domain.ParseFileContentUseCase
import com.telmedor.expenses.domain.ParseFileContentUseCaseImpl
import com.telmedor.expenses.domain.ResolveMerchantUseCase
import com.telmedor.expenses.domain.ResolveMerchantUseCaseImpl
import com.telmedor.expenses.domain.SearchCachedMemberExpensesUseCase
import com.telmedor.expenses.domain.SearchCachedMemberExpensesUseCaseImpl
import com.telmedor.expenses.domain.SearchCachedTeamExpensesUseCase
import com.telmedor.expenses.domain.SearchCachedTeamExpensesUseCaseImpl
import com.telmedor.expenses.domain.SearchMerchantsUseCase
import com.telmedor.expenses.domain.SearchMerchantsUseCaseImpl
import com.telmedor.expenses.domain.StartOCRFlowUseCase
import com.telmedor.expenses.domain.StartOCRFlowUseCaseImpl
import com.telmedor.expenses.domain.UpdateExpenseStatusUseCase
import com.telmedor.expenses.domain.UpdateExpenseStatusUseCaseImpl
import com.telmedor.expenses.domain.UpdateExpenseUseCase
import com.telmedor.expenses.domain.UpdateExpenseUseCaseImpl
import com.telmedor.expenses.domain.UploadReceiptUseCase
import com.telmedor.expenses.domain.UploadReceiptUseCaseImpl

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent

/**
 * Each Binds method only aliases an interface to an implementation. Dagger builds that
 * implementation through its own injectable constructor, and a missing one fails the build.
 */
@Module
@InstallIn(ViewModelComponent::class)
internal abstract class UseCaseModule {
    /**
     * Binding the same interface a second time, here or in another module installed in this
     * component, is a duplicate-binding build error.
     */
    @Binds
    abstract fun bindAddAndApproveExpenseUseCase(impl: AddAndApproveExpenseUseCaseImpl): AddAndApproveExpenseUseCase

    @Binds
    abstract fun bindBuildExpenseEditInputUseCase(impl: BuildExpenseEditInputUseCaseImpl): BuildExpenseEditInputUseCase

    @Binds
    abstract fun bindSearchMerchantsUseCase(impl: SearchMerchantsUseCaseImpl): SearchMerchantsUseCase

    @Binds
    abstract fun bindResolveMerchantUseCase(impl: ResolveMerchantUseCaseImpl): ResolveMerchantUseCase

    @Binds
    abstract fun bindUploadReceiptUseCase(impl: UploadReceiptUseCaseImpl): UploadReceiptUseCase

    @Binds
    abstract fun bindStartOCRFlowUseCase(impl: StartOCRFlowUseCaseImpl): StartOCRFlowUseCase

    /**
     * Dagger ignores the method name, so ParseFileContentUseCase injections receive
     * ParseFileContentUseCaseImpl whatever the method is called.
     */
    @Binds
    abstract fun bindParseReceiptContentTypeUseCase(impl: ParseFileContentUseCaseImpl): ParseFileContentUseCase

    @Binds
    abstract fun bindFindExistingDownloadUseCase(impl: FindExistingDownloadUseCaseImpl): FindExistingDownloadUseCase

    /**
     * Without this line, any ViewModel requesting GetExpensesCapabilityUseCase would fail at build
     * time with a missing binding.
     */
    @Binds
    abstract fun bindGetExpensesCapabilityUseCase(impl: GetExpensesCapabilityUseCaseImpl): GetExpensesCapabilityUseCase

    /**
     * Any class that asks for GetAvailableMembersUseCase receives GetAccessibleMembersUseCaseImpl.
     */
    @Binds
    abstract fun bindGetAccessibleMembersUseCase(impl: GetAccessibleMembersUseCaseImpl): GetAvailableMembersUseCase

    /**
     * Member and team expense queries use separate interfaces and implementations, so each binding
     * resolves on its own.
     */
    @Binds
    abstract fun bindGetMemberExpensesUseCase(impl: GetMemberExpensesUseCaseImpl): GetMemberExpensesUseCase

    @Binds
    abstract fun bindGetExpenseUseCase(impl: GetExpenseUseCaseImpl): GetExpenseUseCase

    @Binds
    abstract fun bindGetExpenseEditionInfoUseCase(impl: GetExpenseEditionInfoUseCaseImpl): GetExpenseEditionInfoUseCase

    @Binds
    abstract fun bindUpdateExpenseUseCase(impl: UpdateExpenseUseCaseImpl): UpdateExpenseUseCase

    /**
     * Interfaces bound here can be injected into a ViewModel's constructor, but not into an
     * Activity or Fragment, because those sit outside ViewModelComponent.
     */
    @Binds
    abstract fun bindDeleteExpenseUseCase(impl: DeleteExpenseUseCaseImpl): DeleteExpenseUseCase

    @Binds
    abstract fun bindAddExpenseUseCase(impl: AddExpenseUseCaseImpl): AddExpenseUseCase

    @Binds
    abstract fun bindGetExpenseReceiptUseCase(impl: GetExpenseReceiptUseCaseImpl): GetExpenseReceiptUseCase

    @Binds
    abstract fun bindGetTeamExpensesUseCase(impl: GetTeamExpensesUseCaseImpl): GetTeamExpensesUseCase

    @Binds
    abstract fun bindUpdateExpenseStatusUseCase(impl: UpdateExpenseStatusUseCaseImpl): UpdateExpenseStatusUseCase

    /**
     * The cached team search and the cached member search are bound separately, so a ViewModel may
     * request either one or both.
     */
    @Binds
    abstract fun bindSearchCachedTeamExpensesUseCase(impl: SearchCachedTeamExpensesUseCaseImpl): SearchCachedTeamExpensesUseCase

    @Binds
    abstract fun bindSearchCachedMemberExpensesUseCase(impl: SearchCachedMemberExpensesUseCaseImpl): SearchCachedMemberExpensesUseCase

    /**
     * A new use case needs an entry of this same shape: the parameter type is the implementation,
     * and the return type is the interface that gets injected.
     */
    @Binds
    abstract fun bindGetRecentMerchantsUseCase(impl: GetRecentMerchantsUseCaseImpl): GetRecentMerchantsUseCase
}
