/*
 * A non-instantiable class whose only member is an empty companion object.
 */
package com.instabug.apm.lifecycle

internal class LifecycleUtils private constructor() {
    companion object
}
