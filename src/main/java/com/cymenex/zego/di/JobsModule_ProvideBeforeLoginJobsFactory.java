/*
 * Supplies the BeforeLoginJobs list, which holds exactly one job: the
 * InitialisedRemoteFlagClientJob pulled from its provider. provideBeforeLoginJobs builds the list
 * itself with Kotlin's listOf and then applies the usual null check.
 */
package com.cymenex.zego.di;

import com.cymenex.zego.base.job.Job;
import com.cymenex.zego.feature.startup.job.InitialisedRemoteFlagClientJob;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.List;

import javax.inject.Provider;

import kotlin.collections.CollectionsKt;

@ScopeMetadata
@QualifierMetadata("com.cymenex.zego.di.BeforeLoginJobs")
@DaggerGenerated
public final class JobsModule_ProvideBeforeLoginJobsFactory implements Factory<List<Job>> {
  public final JobsModule module;

  public final Provider<InitialisedRemoteFlagClientJob> remoteFlagClientJobProvider;

  public JobsModule_ProvideBeforeLoginJobsFactory(JobsModule module,
      Provider<InitialisedRemoteFlagClientJob> remoteFlagClientJobProvider) {
    this.module = module;
    this.remoteFlagClientJobProvider = remoteFlagClientJobProvider;
  }

  @Override
  public List<Job> get() {
    return provideBeforeLoginJobs(module, remoteFlagClientJobProvider.get());
  }

  public static JobsModule_ProvideBeforeLoginJobsFactory create(JobsModule module,
      Provider<InitialisedRemoteFlagClientJob> remoteFlagClientJobProvider) {
    return new JobsModule_ProvideBeforeLoginJobsFactory(module, remoteFlagClientJobProvider);
  }

  public static List<Job> provideBeforeLoginJobs(JobsModule instance,
      InitialisedRemoteFlagClientJob remoteFlagClientJob) {
    // listOf with one element returns a read-only single-element list, so callers cannot add jobs
    // to it. To run more jobs before login, this call is where elements must be added. listOf
    // never returns null, so the check passes.
    return Preconditions.checkNotNullFromProvides(CollectionsKt.listOf(remoteFlagClientJob));
  }
}
