/*
 * A non-instantiable class whose only member is an empty companion object.
 */
package com.instabug.apm.handler.experiment

internal class ExperimentHandlerUtils private constructor() {

    companion object
}
