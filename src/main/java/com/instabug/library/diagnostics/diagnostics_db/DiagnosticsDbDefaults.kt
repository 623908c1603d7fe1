/*
 * A class that cannot be instantiated, with a companion object that has no members.
 */
package com.instabug.library.diagnostics.diagnostics_db

internal class DiagnosticsDbDefaults private constructor() {

    companion object

}
