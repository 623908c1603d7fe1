package com.cymenex.zego.annotations

/**
 * Marks preview-only code to be left out of the coverage report (JaCoCo skips classes and methods
 * carrying an annotation whose name contains "Generated").
 */
@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.CLASS, AnnotationTarget.FUNCTION)
annotation class ExcludeFromJacocoGeneratedReport
