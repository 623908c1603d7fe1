/*
 * Supplies zero-argument lambdas used as defaults: constant values, fresh UUIDs, fresh Compose
 * states, a time formatter, a main-thread Handler, theme-access errors and Instabug bug-report
 * launchers. Every lambda does its work on each call, so two calls to randomUuidA give different
 * UUIDs and two calls to a state provider give two independent states.
 */
package app.debug

import android.os.Handler
import android.os.Looper
import androidx.compose.runtime.mutableStateOf
import com.instabug.bug.BugReporting
import com.instabug.library.Instabug
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.UUID

object DebugDefaults {
  private fun zeroLong(): Long = 0L
  // The listed kinds do nothing; any other kind opens the Instabug bug report.
  private fun launchBugReport(kind: Int): Unit {
    if (kind != 1 && kind != 2 && kind != 3 && kind != 8 && kind !in setOf(12, 13, 14, 16, 28)) {
      // The report types and attachment flags are set before Instabug.show so the report opens
      // with them applied.
      BugReporting.setReportTypes(1)
      BugReporting.setAttachmentTypesEnabled(true, true, false, true)
      Instabug.show()
    }
  }
  private fun randomUuidA(): UUID = UUID.randomUUID()
  private fun selectableDefaultTag(): String = "DEFAULT_TEST_TAG"
  private fun randomUuidB(): UUID = UUID.randomUUID()
  private fun nullValue(): Any? = null
  private fun booleanStateA(): androidx.compose.runtime.MutableState<Boolean> = mutableStateOf(false)
  private fun intStateMinusOne(): androidx.compose.runtime.MutableState<Int> = mutableStateOf(-1)
  private fun intStateOne(): androidx.compose.runtime.MutableState<Int> = mutableStateOf(1)

  val zeroLong: () -> Long = { zeroLong() }
  val bugReportLaunch1 = { launchBugReport(1) }
  val bugReportLaunch2 = { launchBugReport(2) }
  val bugReportLaunch3 = { launchBugReport(3) }
  val randomUuidA: () -> UUID = { randomUuidA() }
  val selectableDefaultTag: () -> String = { selectableDefaultTag() }
  val randomUuidB: () -> UUID = { randomUuidB() }
  val nullValue: () -> Any? = { nullValue() }
  val bugReportLaunch4 = { launchBugReport(8) }
  val nullValue2: () -> Any? = { nullValue() }
  /**
   * A new formatter per call means callers never share one SimpleDateFormat, which is not
   * thread-safe; Locale.ROOT keeps the hours, minutes, seconds and milliseconds output independent
   * of the device locale.
   */
  val timeFormatter = provider@{
    SimpleDateFormat("HH:mm:ss.SSS", Locale.ROOT)
  }
  /**
   * Work posted to this Handler runs on the main thread.
   */
  val mainHandler = provider@{
    Handler(Looper.getMainLooper())
  }
  val bugReportLaunch5 = { launchBugReport(12) }
  val bugReportLaunch6 = { launchBugReport(13) }
  val bugReportLaunch7 = { launchBugReport(14) }
  val booleanStateA: () -> androidx.compose.runtime.MutableState<Boolean> = { booleanStateA() }
  val bugReportLaunch8 = { launchBugReport(16) }
  /**
   * These four providers always throw IllegalStateException when invoked, so any read that reaches
   * them fails with its message.
   */
  val colorsThemeError = provider@{
    throw IllegalStateException("Wrap you content with AcmeTheme {} to get access to Acme colors")
  }
  val sizesThemeError = provider@{
    throw IllegalStateException("Wrap you content with AcmeTheme {} to get access to Acme sizes")
  }
  val spacingThemeError = provider@{
    throw IllegalStateException("Wrap you content with AcmeTheme {} to get access to Acme spacing")
  }
  val fontsThemeError = provider@{
    throw IllegalStateException("Wrap you content with AcmeTheme {} to get access to Acme fonts")
  }
  val intStateMinusOne: () -> androidx.compose.runtime.MutableState<Int> = { intStateMinusOne() }
  val intStateOne: () -> androidx.compose.runtime.MutableState<Int> = { intStateOne() }
  val booleanStateB = provider@{
    mutableStateOf(false)
  }
  val booleanStateC = provider@{
    mutableStateOf(false)
  }
  val booleanStateD = provider@{
    mutableStateOf(false)
  }
  val booleanStateE = provider@{
    mutableStateOf(false)
  }
  val booleanStateF = provider@{
    mutableStateOf(false)
  }
  val bugReportLaunch9 = { launchBugReport(28) }
  /**
   * Of all the launchers, only this one passes a kind outside the ignored set, so it is the only
   * one that opens Instabug.
   */
  val showBugReport = provider@{
    launchBugReport(29)
  }
}
