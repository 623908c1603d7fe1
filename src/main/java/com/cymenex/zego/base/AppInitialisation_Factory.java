/*
 * Builds AppInitialisation objects for injection by holding one Provider per constructor argument.
 * create() wraps the four providers in a factory. get() asks each provider for its value in
 * constructor order and passes the values to newInstance(), which calls the constructor directly.
 * The two List<Job> providers have the same type and are told apart only by the BeforeLoginJobs
 * and AfterLoginJobs qualifiers, so their argument positions decide which list AppInitialisation
 * treats as before-login and which as after-login.
 */
package com.cymenex.zego.base;

import com.cymenex.zego.auth.AuthenticationRepository;
import com.cymenex.zego.base.job.Job;
import com.cymenex.zego.base.job.JobManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.List;

import javax.inject.Provider;

/**
 * The singleton scope is only recorded here. get() caches nothing and builds a new
 * AppInitialisation on every call, so reusing one instance depends on how the caller wraps this
 * factory.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata({
  "com.cymenex.zego.di.BeforeLoginJobs",
  "com.cymenex.zego.di.AfterLoginJobs"
})
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppInitialisation_Factory implements Factory<AppInitialisation> {
  public final Provider<JobManager> jobManagerProvider;

  public final Provider<AuthenticationRepository> authenticationRepositoryProvider;

  public final Provider<List<Job>> beforeLoginJobsProvider;

  public final Provider<List<Job>> afterLoginJobsProvider;

  public AppInitialisation_Factory(Provider<JobManager> jobManagerProvider,
      Provider<AuthenticationRepository> authenticationRepositoryProvider,
      Provider<List<Job>> beforeLoginJobsProvider, Provider<List<Job>> afterLoginJobsProvider) {
    this.jobManagerProvider = jobManagerProvider;
    this.authenticationRepositoryProvider = authenticationRepositoryProvider;
    this.beforeLoginJobsProvider = beforeLoginJobsProvider;
    this.afterLoginJobsProvider = afterLoginJobsProvider;
  }

  @Override
  public AppInitialisation get() {
    // The providers are read on each call rather than when the factory is created, so the lists
    // passed in are whatever the providers return at that moment.
    return newInstance(jobManagerProvider.get(), authenticationRepositoryProvider.get(), beforeLoginJobsProvider.get(), afterLoginJobsProvider.get());
  }

  public static AppInitialisation_Factory create(Provider<JobManager> jobManagerProvider,
      Provider<AuthenticationRepository> authenticationRepositoryProvider,
      Provider<List<Job>> beforeLoginJobsProvider, Provider<List<Job>> afterLoginJobsProvider) {
    return new AppInitialisation_Factory(jobManagerProvider, authenticationRepositoryProvider, beforeLoginJobsProvider, afterLoginJobsProvider);
  }

  public static AppInitialisation newInstance(JobManager jobManager,
      AuthenticationRepository authenticationRepository, List<Job> beforeLoginJobs,
      List<Job> afterLoginJobs) {
    // Lets a caller that already holds the four values build the object without going through any
    // provider.
    return new AppInitialisation(jobManager, authenticationRepository, beforeLoginJobs, afterLoginJobs);
  }
}
