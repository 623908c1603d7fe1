/*
 * Assembles the list of jobs qualified as AfterLoginJobs. get() pulls one instance from each of
 * five job providers and hands them to JobsModule.provideAfterLoginJobs, which builds the
 * List<Job>, and the result is null-checked before it is returned. The qualifier separates this
 * list from the BeforeLoginJobs list, which has the same type. Because the scope marker is empty,
 * every lookup asks all five providers again and gets a new list from the module.
 */
package com.cymenex.zego.di;

import com.cymenex.zego.base.job.Job;
import com.cymenex.zego.feature.startup.job.AddUserIdOnInstabugJob;
import com.cymenex.zego.feature.startup.job.CheckUserPolicyJob;
import com.cymenex.zego.feature.startup.job.FetchScoreJob;
import com.cymenex.zego.feature.startup.job.IdentifyUserWithVanAndBranchJob;
import com.cymenex.zego.feature.startup.job.LoginIntoSdkJob;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.List;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("com.cymenex.zego.di.AfterLoginJobs")
@DaggerGenerated
public final class JobsModule_ProvideAfterLoginJobsFactory implements Factory<List<Job>> {
  public final JobsModule module;

  /**
   * Each of the five job providers is read once per get(). None of the results is stored, so an
   * unscoped job is rebuilt every time the list is requested.
   */
  public final Provider<LoginIntoSdkJob> loginIntoSdkJobProvider;

  public final Provider<CheckUserPolicyJob> checkUserPolicyJobProvider;

  public final Provider<IdentifyUserWithVanAndBranchJob> identifyUserJobProvider;

  public final Provider<AddUserIdOnInstabugJob> addUserIdJobProvider;

  public final Provider<FetchScoreJob> fetchScoreJobProvider;

  public JobsModule_ProvideAfterLoginJobsFactory(JobsModule module,
      Provider<LoginIntoSdkJob> loginIntoSdkJobProvider,
      Provider<CheckUserPolicyJob> checkUserPolicyJobProvider,
      Provider<IdentifyUserWithVanAndBranchJob> identifyUserJobProvider,
      Provider<AddUserIdOnInstabugJob> addUserIdJobProvider,
      Provider<FetchScoreJob> fetchScoreJobProvider) {
    this.module = module;
    this.loginIntoSdkJobProvider = loginIntoSdkJobProvider;
    this.checkUserPolicyJobProvider = checkUserPolicyJobProvider;
    this.identifyUserJobProvider = identifyUserJobProvider;
    this.addUserIdJobProvider = addUserIdJobProvider;
    this.fetchScoreJobProvider = fetchScoreJobProvider;
  }

  @Override
  public List<Job> get() {
    // Java evaluates the provider calls left to right, so the jobs are obtained in parameter
    // order. Each argument type is distinct, so an argument in the wrong position would not
    // compile.
    return provideAfterLoginJobs(module, loginIntoSdkJobProvider.get(), checkUserPolicyJobProvider.get(), identifyUserJobProvider.get(), addUserIdJobProvider.get(), fetchScoreJobProvider.get());
  }

  public static JobsModule_ProvideAfterLoginJobsFactory create(JobsModule module,
      Provider<LoginIntoSdkJob> loginIntoSdkJobProvider,
      Provider<CheckUserPolicyJob> checkUserPolicyJobProvider,
      Provider<IdentifyUserWithVanAndBranchJob> identifyUserJobProvider,
      Provider<AddUserIdOnInstabugJob> addUserIdJobProvider,
      Provider<FetchScoreJob> fetchScoreJobProvider) {
    return new JobsModule_ProvideAfterLoginJobsFactory(module, loginIntoSdkJobProvider, checkUserPolicyJobProvider, identifyUserJobProvider, addUserIdJobProvider, fetchScoreJobProvider);
  }

  public static List<Job> provideAfterLoginJobs(JobsModule instance,
      LoginIntoSdkJob loginIntoSdkJob, CheckUserPolicyJob checkUserPolicyJob,
      IdentifyUserWithVanAndBranchJob identifyUserJob, AddUserIdOnInstabugJob addUserIdJob,
      FetchScoreJob fetchScoreJob) {
    // The contents and order of the list come from the module. A null list throws
    // NullPointerException here, but the check covers only the list itself, not its elements.
    return Preconditions.checkNotNullFromProvides(instance.provideAfterLoginJobs(loginIntoSdkJob, checkUserPolicyJob, identifyUserJob, addUserIdJob, fetchScoreJob));
  }
}
