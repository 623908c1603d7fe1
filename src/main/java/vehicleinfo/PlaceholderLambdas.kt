/*
 * Holds file-private function values. Most are no-op () -> Unit lambdas. One creates a fresh
 * mutable String state on each call, and one reads the device's SDK level on each call.
 */
package vehicleinfo

import android.os.Build
import androidx.compose.runtime.mutableStateOf

/**
 * Invoking this or any other unitLambda value has no effect and returns Unit.
 */
private val unitLambda0: () -> Unit = {}

private val unitLambda1: () -> Unit = {}

private val unitLambda2: () -> Unit = {}

/**
 * Each invocation creates a new MutableState<String>, so two callers never share the same text
 * state through this value.
 */
private val textStateFactory = { mutableStateOf("") }

private val unitLambda4: () -> Unit = {}

/**
 * Build.VERSION.SDK_INT is read when the lambda is invoked, not when the property is initialised.
 */
private val sdkVersionProvider = { Build.VERSION.SDK_INT }

private val unitLambda6: () -> Unit = {}

private val unitLambda7: () -> Unit = {}

private val unitLambda8: () -> Unit = {}

private val unitLambda9: () -> Unit = {}

private val unitLambda10: () -> Unit = {}

private val unitLambda11: () -> Unit = {}

private val unitLambda12: () -> Unit = {}

private val unitLambda13: () -> Unit = {}

private val unitLambda14: () -> Unit = {}

private val unitLambda15: () -> Unit = {}

private val unitLambda16: () -> Unit = {}

private val unitLambda17: () -> Unit = {}

private val unitLambda18: () -> Unit = {}

private val unitLambda19: () -> Unit = {}

private val unitLambda20: () -> Unit = {}

private val unitLambda21: () -> Unit = {}

private val unitLambda22: () -> Unit = {}

private val unitLambda23: () -> Unit = {}

private val unitLambda24: () -> Unit = {}

private val unitLambda25: () -> Unit = {}

private val unitLambda26: () -> Unit = {}

private val unitLambda27: () -> Unit = {}

private val unitLambda28: () -> Unit = {}

private val unitLambda29: () -> Unit = {}
