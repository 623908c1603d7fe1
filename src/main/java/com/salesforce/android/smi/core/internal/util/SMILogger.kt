package com.salesforce.android.smi.core.internal.util

import com.salesforce.android.smi.core.LogCategory
import java.util.HashMap
import java.util.logging.Level
import java.util.logging.Logger

/**
 * A logger object used for logging with different levels and categories.
 * The default log level is INFO.
 *
 */
object SMILogger {
    /**
     * java.util.logging holds loggers weakly, so this map keeps them alive and their levels from
     * being lost.
     */
    private val loggers: HashMap<LogCategory, Logger> = HashMap()
    private val defaultLevel = Level.INFO

    /**
     * Only the base logger gets a level here. Category loggers keep a null level and inherit it
     * until set on their own.
     */
    init {
        // Generate the logs categories.
        LogCategory.values().forEach { loggers[it] = Logger.getLogger(generateBaseLogName(it)) }
        // Setting default levels for the loggers.
        setLevel(defaultLevel)
    }

    /**
     * Being const, this is inlined, so the init block above can use it despite coming later.
     */
    private const val BASE_LOG_NAME = "com.salesforce.android.smi"

    /**
     * Generates a log name based on the given LogCategory.
     *
     * @param category The LogCategory for which the log name is generated.
     *                  If category is SMI, base log name is generated.
     *                  Otherwise, a log name with the category's package name is generated.
     * @return The generated log name.
     */
    private fun generateBaseLogName(category: LogCategory) = when (category) {
        LogCategory.SMI -> BASE_LOG_NAME
        else -> "$BASE_LOG_NAME.${category.packageName}"
    }

    /**
     * Sets the log level for the logger associated with the given LogCategory.
     * If no logger is found for the given category or if the "SMI" category is passed,
     * the logger with the base name will be used.
     *
     * @param level The log level to be set.
     * @param category The LogCategory for which the log level is set.
     */
    fun setLevel(level: Level, category: LogCategory = LogCategory.SMI) {
        (loggers[category] ?: Logger.getLogger(BASE_LOG_NAME)).level = level
    }
}
