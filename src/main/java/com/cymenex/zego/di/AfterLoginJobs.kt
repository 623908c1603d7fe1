/*
 * Qualifier marking the List<Job> bound by JobsModule.provideAfterLoginJobs.
 */
package com.cymenex.zego.di

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class AfterLoginJobs
