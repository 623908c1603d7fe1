/*
 * Names that TaskManagerDelegateImpl matches against task tags.
 */
package app.tasks3

enum class TaskType {
    DailyTask,
    VelrifenTask,
}
