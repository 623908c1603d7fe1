/*
 * Declares a resolver contract whose resolve, unless overridden, never calls report and returns
 * PseudoFuture(null), whatever script, environment or previous dependencies are passed.
 */
package kotlin.script.dependencies

import java.util.concurrent.Future

interface ScriptDependenciesResolver {
    enum class ReportSeverity {
        FATAL,
        ERROR,
        WARNING,
        INFO,
        DEBUG
    }

    fun resolve(
        script: ScriptContents,
        environment: Map<String, Any?>?,
        report: (ReportSeverity, String, ScriptContents.Position?) -> Unit,
        previousDependencies: KotlinScriptExternalDependencies?
    ): Future<KotlinScriptExternalDependencies?> = PseudoFuture(null)
}
