/*
 * Binds the DocumentsRepository interface to DocumentsRepositoryImpl in the Hilt singleton
 * component, so anything that injects the repository interface receives that implementation.
 */
package com.cymenex.zego.feature.documents.di

import com.cymenex.zego.feature.documents.data.DocumentsRepositoryImpl
import com.cymenex.zego.feature.documents.domain.DocumentsRepository
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
object DocumentsModule {
    @Provides
    fun providesDocumentsRepository(repo: DocumentsRepositoryImpl): DocumentsRepository = repo
}
