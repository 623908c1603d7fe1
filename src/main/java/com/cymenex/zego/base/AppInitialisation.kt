/*
 * Runs startup jobs in two stages through the job manager. Before-login jobs run first, and
 * after-login jobs run only when the repository reports a logged-in user. Only after that second
 * stage does isDefault become false. clear() sets isDefault back to true and resets the started
 * and finished flags on every job in both lists.
 */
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
import kotlinx.coroutines.flow.MutableStateFlow

@Singleton
class AppInitialisation @Inject constructor(
  private val jobManager: JobManager,
  private val tokensProvider: AuthenticationRepository,
  @BeforeLoginJobs val beforeLoginJobs: List<@JvmSuppressWildcards Job>,
  @AfterLoginJobs val afterLoginJobs: List<@JvmSuppressWildcards Job>,

  ) {

  /** True until the after-login jobs have run; clear() sets it back. */
  val isDefault = MutableStateFlow(true)

  fun clear() {
    isDefault.value = true
    beforeLoginJobs.forEach {
      it.hasStarted = false
      it.isFinished = false
    }


    afterLoginJobs.forEach {
      it.hasStarted = false
      it.isFinished = false
    }
  }

  suspend fun initialisation(runJobFilter: JobFilter, scope: CoroutineScope) {
    jobManager.run(beforeLoginJobs, runJobFilter, scope)
    // Returning here leaves isDefault true, so observers of logged-out users keep seeing the
    // default state.
    if (!tokensProvider.isUserLoggedIn()) return
    jobManager.run(afterLoginJobs, runJobFilter, scope)
    isDefault.value = false

  }
}
