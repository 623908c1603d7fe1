/*
 * Exposes report generation as an injectable suspending call, so callers need no Context of their
 * own.
 */
package com.cymenex.zego.feature.challenges.domain.totalmiles

import android.content.Context
import com.velrifen.core.simulations.Report
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class CreateVelrifenReportUseCase @Inject constructor(
    @ApplicationContext private val applicationContext: Context,
) {
    suspend operator fun invoke(): Report? {
        // Passes the result through unchanged, null included.
        return Report.generateReport(applicationContext)
    }
}
