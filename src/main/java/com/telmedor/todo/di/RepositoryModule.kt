package com.telmedor.todo.di

import com.telmedor.todo.data.NetworkTodosRepository
import com.telmedor.todo.data.TodosRepository
import dagger.Binds
import dagger.Module
import javax.inject.Singleton

@Module
abstract class RepositoryModule {

    @Singleton
    @Binds
    abstract fun bindTodosRepository(impl: NetworkTodosRepository): TodosRepository
}
