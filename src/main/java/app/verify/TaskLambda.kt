/*
 * Runs one small action against an untyped target, chosen by a kind number fixed at construction,
 * and casts the target to the type that kind expects. invoke handles most kinds itself. It passes
 * the kinds that return nothing to runAction (8, 22, 24 to 27) and the database or state resets to
 * migrate (15 to 18). Both helpers switch on the same kind again, so each kind must go to the
 * method that holds its branch. A target of the wrong type makes the cast throw
 * ClassCastException, and the action kinds give back Unit.
 */
package app.verify

import android.app.ApplicationExitInfo
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.hardware.display.DisplayManager
import android.os.Handler
import android.os.Looper
import android.webkit.WebView

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.window.core.Version

import account.LoginManager

import app.support2.PreferencesProvider

import coil.compose.AsyncImagePainter
import coil.decode.BitmapFactoryDecoder

import com.apollographql.apollo3.api.http.UploadsHttpBody
import com.auth0.android.request.internal.BaseRequest
import com.google.accompanist.drawablepainter.DrawablePainter
import com.google.accompanist.drawablepainter.`DrawablePainter$callback$2$1`
import com.google.accompanist.web.WebViewState
import com.instabug.bganr.r0_2
import com.instabug.commons.caching.h_2
import com.instabug.commons.snapshot.d_2
import com.instabug.fatalhangs.i_2
import com.instabug.library.internal.storage.DiskUtils
import com.instabug.library.internal.storage.cache.dbv2.migration.e_2
import com.salesforce.android.smi.core.internal.data.repository.ConversationRepository
import com.salesforce.android.smi.ui.internal.camera.CameraFragment
import com.zego.design.util.ViewUtilDebounceClick
import com.cymenex.zego.chat.ChatCustomer
import com.cymenex.zego.chat.ChatSystem
import com.cymenex.zego.chat.DisabledChatManager
import com.cymenex.zego.coreui.base.ZegoDialogFragment
import com.cymenex.zego.coreui.component.DialogModel
import com.cymenex.zego.coreui.util.UiExtensionDebounceClick
import com.cymenex.zego.feature.documents.presentation.viewmodel.ViewDocumentsViewModel
import com.cymenex.zego.feature.feedback.MtaFeedbackActivity
import com.cymenex.zego.feature.jalvotec.ui.JalvoTecFragment
import com.cymenex.zego.feature.help.HelpViewModel
import com.cymenex.zego.feature.help.SalesforceChatManager
import com.cymenex.zego.feature.minevia.link.LinkWorkProviderActivity

import sink.SinkBuffer

import java.io.File
import java.math.BigInteger
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong
import java.util.regex.Pattern

import okio.buffer

import upload.ByteCountingSink

/** Runs one of several small actions on [target], chosen by [kind]. */
internal class TaskLambda(val target: Any?, val kind: Int) : () -> Any? {

    /**
     * Any kind above 28 or below 0 falls to the final else branch and is treated as a chat-manager
     * lookup.
     */
    override fun invoke(): Any? = when (kind) {
        0 -> {
            val version = target as Version
            // Packs the three fields into one BigInteger, 32 bits apart. For d=1, e=2, f=3 the
            // result is (1 shl 64) or (2 shl 32) or 3, which is 18446744082299486211.
            BigInteger.valueOf(version.d.toLong()).shiftLeft(Int.SIZE_BITS)
                .or(BigInteger.valueOf(version.e.toLong())).shiftLeft(Int.SIZE_BITS)
                .or(BigInteger.valueOf(version.f.toLong()))
        }
        // Reads the preferences for the login manager's source and returns them unchanged.
        1 -> PreferencesProvider.getPreferences((target as LoginManager).source)
        2 -> (target as AsyncImagePainter).request
        3 -> (target as BitmapFactoryDecoder).decode(BitmapFactory.Options())
        // The cast is to a nullable type, so a null target returns null instead of throwing.
        4 -> target as File?
        5 -> {
            val buffer = SinkBuffer()
            // The counting sink wraps the buffer and records every byte that passes through it.
            // The okio buffer on top batches the writes.
            val countingSink = ByteCountingSink(buffer)
            val sink = countingSink.buffer()
            val body = (target as UploadsHttpBody)
            body.a(sink, false)
            // Without the flush, bytes still held in the okio buffer would not have reached the
            // counting sink, and byteCount would come out too low.
            sink.flush()
            // bytes written by the body plus the length of every upload
            countingSink.byteCount + body.a.values.sumOf { upload -> upload.contentLength }
        }
        6 -> (target as BaseRequest).execute()
        7 -> {
            val painter = (target as DrawablePainter)
            `DrawablePainter$callback$2$1`(painter)
        }
        8 -> runAction()
        9 -> (target as WebViewState).content
        10 -> {
            val matcher = Pattern.compile(
                "^\"(.*)\"(?: daemon)*(?: prio=(\\d+))*(?: tid=(\\d+))*(?: ([a-zA-Z]+))*(?: .*)*",
                0,
            ).matcher((target as r0_2).a)
            // find() moves the matcher onto its first match so the caller can read the
            // thread-name, prio, tid and state groups. When the line does not match, the matcher
            // is still returned.
            matcher.find()
            matcher
        }
        11 -> (target as ApplicationExitInfo).traceInputStream
        12 -> {
            val resolver = target as h_2
            // Calls the first function and passes its result to the second. The cast throws if the
            // second function returns anything other than a File.
            resolver.b.invoke(resolver.a.invoke()) as File
        }
        13 -> {
            val factory = target as d_2
            // The executor name is the prefix from b() with "CaptorExecutor" appended.
            factory.a.invoke(factory.b() + "CaptorExecutor") as ScheduledExecutorService
        }
        14 -> Handler(target as Looper)
        15 -> migrate()
        16 -> migrate()
        17 -> migrate()
        18 -> migrate()
        19 -> {
            val label = (target as com.instabug.survey.ui.custom.b_2).q.b().resources
                .getString(com.instabug.survey.R.string.ib_action_select)
            // Builds a click accessibility action whose label is the localized "select" string
            // taken from the survey view's resources.
            AccessibilityNodeInfoCompat.AccessibilityActionCompat(
                AccessibilityNodeInfoCompat.ACTION_CLICK,
                label,
            )
        }
        20 -> (target as ConversationRepository).b.readPagedList()
        21 -> (target as CameraFragment).requireContext()
            .getSystemService(Context.DISPLAY_SERVICE) as DisplayManager
        22 -> runAction()
        // A missing arguments bundle and a bundle without a "dialogModel" entry both end in the
        // same IllegalArgumentException.
        23 -> (target as ZegoDialogFragment).arguments?.getParcelable<DialogModel>("dialogModel")
            ?: throw IllegalArgumentException("ZegoDialogFragment must be created with newInstance()")
        24 -> runAction()
        25 -> runAction()
        26 -> runAction()
        27 -> runAction()
        28 -> {
            val activeUser = (target as HelpViewModel).userProvider.activeUser
            // With no active user, the customer is still built, with a null first name, last name
            // and email.
            ChatCustomer(activeUser?.firstName, activeUser?.lastName, activeUser?.email)
        }
        else -> {
            val manager = target as SalesforceChatManager
            // Only the RalneVik chat system gets the real chat manager. Every other provider value
            // gets the shared DisabledChatManager.
            if (manager.supportChatProvider.supportChat is ChatSystem.RalneVik) {
                manager.chatManager
            } else {
                DisabledChatManager
            }
        }
    }

    fun runAction() {
        when (kind) {
            // A null target makes this a no-op because of the safe call.
            8 -> (target as WebView?)?.goBack()
            // Both debounce kinds (22 and 24) only set their ready flag back to true. Nothing else
            // is reset.
            22 -> {
                (target as ViewUtilDebounceClick).ready = true
            }
            24 -> {
                (target as UiExtensionDebounceClick).ready = true
            }
            25 -> (target as ViewDocumentsViewModel).loadDocuments()
            26 -> (target as MtaFeedbackActivity).finish()
            else -> {
                // This branch serves kind 27 and any other kind that reaches runAction without its
                // own branch.
                val fragment = target as JalvoTecFragment
                val context = fragment.requireContext()
                fragment.startActivity(Intent(context, LinkWorkProviderActivity::class.java))
            }
        }
    }

    fun migrate() {
        when (kind) {
            15 -> {
                // Resets the shared state: the counter goes to 0 and the flag to false.
                val state = target as i_2
                i_2.j
                (state.f.value as AtomicLong).set(0L)
                (state.g.value as AtomicBoolean).set(false)
            }
            16 -> {
                val migration = target as com.instabug.library.diagnostics.diagnostics_db.migration.b_2
                // IF NOT EXISTS lets this run again on an existing database without failing.
                migration.a.execSQL("CREATE TABLE IF NOT EXISTS non_fatal ( id INTEGER PRIMARY KEY AUTOINCREMENT,exception_type TEXT,declaring_class TEXT,file_name TEXT,method_name TEXT,message TEXT,stackTrace TEXT,line_number INTEGER,priority INTEGER DEFAULT 0)")
                // Each occurrence row points at its non_fatal row. With ON DELETE CASCADE,
                // deleting a non_fatal row also deletes its occurrences, as long as SQLite foreign
                // keys are on.
                migration.a.execSQL("CREATE TABLE IF NOT EXISTS non_fatal_occurrence ( id INTEGER PRIMARY KEY AUTOINCREMENT,reported_at INTEGER,state_file TEXT,non_fatal_id INTEGER, CONSTRAINT non_fatal_id, FOREIGN KEY (non_fatal_id) REFERENCES non_fatal(id) ON DELETE CASCADE )")
            }
            17 -> {
                val migration = target as com.instabug.library.diagnostics.diagnostics_db.migration.d_2
                // An unfinished trace keeps a duration of -1, the column default.
                migration.a.execSQL("CREATE TABLE IF NOT EXISTS diagnostics_custom_traces ( trace_id INTEGER PRIMARY KEY AUTOINCREMENT,name TEXT,start_time INTEGER,started_on_bg INTEGER,ended_on_bg INTEGER,duration INTEGER default -1 )")
                // Attribute rows are tied to their trace through trace_id, so deleting a trace
                // also deletes its attributes under the cascade rule.
                migration.a.execSQL("CREATE TABLE IF NOT EXISTS custom_traces_attributes ( attribute_id INTEGER PRIMARY KEY AUTOINCREMENT,trace_id INTEGER,attribute_key TEXT,attribute_value TEXT,CONSTRAINT trace_id FOREIGN KEY (trace_id) REFERENCES diagnostics_custom_traces(trace_id) ON DELETE CASCADE )")
            }
            else -> {
                // The non_fatal state files are deleted first, so no file is left behind for rows
                // that the drops below remove.
                DiskUtils.deleteStateFiles("non_fatal_state")
                val migration = target as e_2
                migration.a.execSQL("DROP TABLE IF EXISTS non_fatal")
                val database = migration.a
                // Both tables are dropped before being recreated, so every stored non-fatal and
                // its occurrences are lost. The new schema matches kind 16.
                database.execSQL("DROP TABLE IF EXISTS non_fatal_occurrence")
                database.execSQL("CREATE TABLE IF NOT EXISTS non_fatal ( id INTEGER PRIMARY KEY AUTOINCREMENT,exception_type TEXT,declaring_class TEXT,file_name TEXT,method_name TEXT,message TEXT,stackTrace TEXT,line_number INTEGER,priority INTEGER DEFAULT 0)")
                database.execSQL("CREATE TABLE IF NOT EXISTS non_fatal_occurrence ( id INTEGER PRIMARY KEY AUTOINCREMENT,reported_at INTEGER,state_file TEXT,non_fatal_id INTEGER, CONSTRAINT non_fatal_id, FOREIGN KEY (non_fatal_id) REFERENCES non_fatal(id) ON DELETE CASCADE )")
            }
        }
    }
}
