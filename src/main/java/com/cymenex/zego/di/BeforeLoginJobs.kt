/*
 * Qualifier marking the List<Job> bound by JobsModule.provideBeforeLoginJobs.
 */
package com.cymenex.zego.di

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class BeforeLoginJobs
