/*
 * Contract for recording daily task launches and acting once one is overdue.
 */
package app.tasks3

interface DailyTaskScheduler {
    fun runIfDue()
    fun markLaunched()
}
