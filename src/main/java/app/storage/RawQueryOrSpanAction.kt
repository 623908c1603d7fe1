/*
 * The args list means query bindings for kind 0 and addresses for any other kind. The value is
 * cast without a check.
 */
package app.storage

import android.database.sqlite.SQLiteDatabase
import app.workprovider.ui.SerializerDispatchLambda
import com.instabug.library.internal.storage.cache.dbv2.IBGCursor
import com.instabug.library.internal.storage.cache.dbv2.IBGWhereArg
import io.sentry.ISpan

// kind 0 runs a raw query on a database; any other kind tags a span with a DNS lookup's data
internal class RawQueryOrSpanAction(
    private val text: String,
    private val kind: Int,
    private val args: List<Any>
) : (Any) -> Any {
    override fun invoke(value: Any): Any {
        return when (kind) {
            0 -> {
                // A kind-0 action handed anything other than a database throws ClassCastException.
                val db = value as SQLiteDatabase
                IBGCursor(db.rawQuery(text, IBGWhereArg.argsListToStringArray(args)))
            }
            else -> {
                val span = value as ISpan
                span.setData("domain_name", text)
                // With no addresses, the span gets only domain_name. The dns_addresses key is left
                // off rather than set empty.
                if (args.isNotEmpty()) {
                    span.setData(
                        "dns_addresses",
                        args.joinToString(transform = SerializerDispatchLambda.inetAddressToString)
                    )
                }
                // The span branch returns Unit, so callers get no result from it.
                Unit
            }
        }
    }
}
