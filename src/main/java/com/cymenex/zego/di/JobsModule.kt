/*
 * Assembles two ordered job lists, one qualified @BeforeLoginJobs and one @AfterLoginJobs, and
 * builds the JobManager. The JobManager wraps a JobProcessor given the IO and Main contexts from
 * CoroutinesModule. No provider here is scoped, so each injection gets fresh lists and a fresh
 * JobManager.
 */
package com.cymenex.zego.di

import com.cymenex.zego.base.job.Job
import com.cymenex.zego.base.job.JobManager
import com.cymenex.zego.base.job.JobManagerImpl
import com.cymenex.zego.base.job.JobProcessor
import com.cymenex.zego.feature.startup.job.AddUserIdOnInstabugJob
import com.cymenex.zego.feature.startup.job.CheckUserPolicyJob
import com.cymenex.zego.feature.startup.job.FetchScoreJob
import com.cymenex.zego.feature.startup.job.IdentifyUserWithVanAndBranchJob
import com.cymenex.zego.feature.startup.job.InitialisedRemoteFlagClientJob
import com.cymenex.zego.feature.startup.job.LoginIntoSdkJob
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import kotlin.coroutines.CoroutineContext

@Module
@InstallIn(SingletonComponent::class)
class JobsModule {

    @BeforeLoginJobs
    @Provides
    fun provideBeforeLoginJobs(initialisedRemoteFlagClientJob: InitialisedRemoteFlagClientJob): List<Job> = listOf(
        initialisedRemoteFlagClientJob
    )

    @AfterLoginJobs
    @Provides
    fun provideAfterLoginJobs(
        loginIntoSdkJob: LoginIntoSdkJob,
        checkUserPolicyJob: CheckUserPolicyJob,
        identifyUserWithVanAndBranchJob: IdentifyUserWithVanAndBranchJob,
        addUserIdOnInstabugJob: AddUserIdOnInstabugJob,
        fetchScoreJob: FetchScoreJob
    ): List<Job> = listOf(
        checkUserPolicyJob,
        loginIntoSdkJob,
        addUserIdOnInstabugJob,
        identifyUserWithVanAndBranchJob,
        fetchScoreJob
    )

    @Provides
    fun provideJobManager(
        @MainCoroutineContext mainCoroutineContext: CoroutineContext,
        @IoCoroutineContext ioCoroutineContext: CoroutineContext
    ): JobManager = JobManagerImpl(JobProcessor(ioCoroutineContext, mainCoroutineContext))
}
