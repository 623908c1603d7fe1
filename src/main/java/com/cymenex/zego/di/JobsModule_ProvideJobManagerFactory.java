/*
 * Supplies the JobManager, which JobsModule builds from two coroutine contexts: one qualified
 * MainCoroutineContext and one qualified IoCoroutineContext. get() pulls both, passes them to
 * provideJobManager in that order, and null-checks the module's result. The binding is unscoped,
 * so each lookup calls the module again.
 */
package com.cymenex.zego.di;

import com.cymenex.zego.base.job.JobManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

@ScopeMetadata
@QualifierMetadata({
  "com.cymenex.zego.di.MainCoroutineContext",
  "com.cymenex.zego.di.IoCoroutineContext"
})
@DaggerGenerated
public final class JobsModule_ProvideJobManagerFactory implements Factory<JobManager> {
  public final JobsModule module;

  // Both providers have the same type, CoroutineContext, and only the qualifiers listed on the
  // class tell them apart. Swapping the two constructor arguments would therefore still compile
  // and would hand the main context to the parameter that expects the IO one.
  public final Provider<CoroutineContext> mainContextProvider;

  public final Provider<CoroutineContext> ioContextProvider;

  public JobsModule_ProvideJobManagerFactory(JobsModule module,
      Provider<CoroutineContext> mainContextProvider,
      Provider<CoroutineContext> ioContextProvider) {
    this.module = module;
    this.mainContextProvider = mainContextProvider;
    this.ioContextProvider = ioContextProvider;
  }

  @Override
  public JobManager get() {
    return provideJobManager(module, mainContextProvider.get(), ioContextProvider.get());
  }

  public static JobsModule_ProvideJobManagerFactory create(JobsModule module,
      Provider<CoroutineContext> mainContextProvider,
      Provider<CoroutineContext> ioContextProvider) {
    return new JobsModule_ProvideJobManagerFactory(module, mainContextProvider, ioContextProvider);
  }

  public static JobManager provideJobManager(JobsModule instance, CoroutineContext mainContext,
      CoroutineContext ioContext) {
    return Preconditions.checkNotNullFromProvides(instance.provideJobManager(mainContext, ioContext));
  }
}
