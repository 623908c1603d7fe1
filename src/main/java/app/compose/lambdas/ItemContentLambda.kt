/*
 * Binds a support-library query's arguments into a framework SQLite query and builds the cursor
 * over it. Also provides composable lambdas for vector drawing and pager pages. The vector lambda
 * ignores the viewport size it is given. The pager lambdas index state.pages directly, so each
 * page number must lie within that list's bounds.
 */
package app.compose.lambdas

import android.database.sqlite.SQLiteCursor
import android.database.sqlite.SQLiteCursorDriver
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteQuery

import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.RenderVectorGroup
import androidx.sqlite.db.SupportSQLiteQuery
import androidx.sqlite.db.framework.FrameworkSQLiteProgram

import com.cymenex.zego.feature.scoreinfo.ui.ScoreInfoPage
import com.cymenex.zego.feature.scoreinfo.viewmodel.ScoreInfoViewState
import com.cymenex.zego.feature.tooltip.presentation.TooltipPage
import com.cymenex.zego.feature.tooltip.viewmodel.TooltipViewState

/**
 * Has the shape of a framework cursor-factory callback, built from four arguments and returning a
 * cursor.
 */
class ItemContentLambda(
    private val query: SupportSQLiteQuery
) : Function4<SQLiteDatabase, SQLiteCursorDriver, String, SQLiteQuery, SQLiteCursor> {
    override fun invoke(
        database: SQLiteDatabase,
        driver: SQLiteCursorDriver,
        editTable: String,
        sqliteQuery: SQLiteQuery
    ): SQLiteCursor {
        // Arguments are bound into sqliteQuery before the cursor wraps it, so the cursor runs the
        // query with those values.
        query.bindTo(FrameworkSQLiteProgram(sqliteQuery))
        // The database argument is not used; the cursor is built only from the driver, edit table
        // and query.
        return SQLiteCursor(driver, editTable, sqliteQuery)
    }
}

/** Vector painter content that draws the root group of [vector]. */
fun vectorPainterContent(vector: ImageVector): @Composable (viewportWidth: Float, viewportHeight: Float) -> Unit =
    { _, _ -> RenderVectorGroup(vector.root) }

/** Pager content showing the score info page at the given index. */
fun scoreInfoPageContent(state: ScoreInfoViewState): @Composable PagerScope.(page: Int) -> Unit =
    { page -> ScoreInfoPage(state.pages[page]) }

/** Pager content showing the tooltip page at the given index. */
fun tooltipPageContent(state: TooltipViewState): @Composable PagerScope.(page: Int) -> Unit =
    { page -> TooltipPage(state.pages[page]) }
