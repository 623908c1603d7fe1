package com.cymenex.zego.base

import com.cymenex.zego.auth.AuthenticationRepository
import com.cymenex.zego.base.job.Job
import com.cymenex.zego.base.job.JobFilter
import com.cymenex.zego.base.job.JobManager
import com.cymenex.zego.di.AfterLoginJobs
import com.cymenex.zego.di.BeforeLoginJobs
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope

@Singleton
class AppInitialisation @Inject constructor(
  private val jobManager: JobManager,
  private val tokensProvider: AuthenticationRepository,
  @BeforeLoginJobs val beforeLoginJobs: List<@JvmSuppressWildcards Job>,
  @AfterLoginJobs val afterLoginJobs: List<@JvmSuppressWildcards Job>,

  ) {

  /**
   * Clears the start and finish flags on both lists; the same job instances are reused by the next
   * initialisation.
   */
  fun clear() {
    beforeLoginJobs.forEach {
      it.hasStarted = false
      it.finished = false
    }


    afterLoginJobs.forEach {
      it.hasStarted = false
      it.finished = false
    }
  }

  suspend fun initialisation(runJobFilter: JobFilter, scope: CoroutineScope) {
    jobManager.run(beforeLoginJobs, runJobFilter, scope)
    // When no user is logged in, the before-login jobs have still run and the after-login jobs are
    // skipped entirely.
    if (!tokensProvider.isUserLoggedIn()) return
    jobManager.run(afterLoginJobs, runJobFilter, scope)

  }
}
