/*
 * Runs a prepared Room query against the DatabaseWebView table and maps cursor rows into
 * DatabaseWebView objects: the first row in mode 0, a list of all rows otherwise. The caller
 * supplies the DAO, whose database is queried, and a RoomSQLiteQuery that this task releases once
 * the cursor has been read, whether reading succeeds or throws, so a task should be called only
 * once. Each read is wrapped in a Sentry child span under the current span, finished as OK on
 * success or tagged INTERNAL_ERROR with the exception on failure. Stored text is turned back into
 * URLs and string maps by the same converter classes the update adapter binds with.
 */
package app.attachments;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.salesforce.android.smi.core.internal.data.local.converters.MapConverter;
import com.salesforce.android.smi.core.internal.data.local.converters.UrlConverter;
import com.salesforce.android.smi.core.internal.data.local.dao.content.component.WebViewDao_Impl;
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component.DatabaseWebView;

import io.sentry.ISpan;
import io.sentry.Sentry;
import io.sentry.SpanStatus;

import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

public final class WebViewQueryTask implements Callable<Object> {
  // 0 reads the first matching row, any other value reads all matching rows
  public final int mode;
  public final WebViewDao_Impl dao;

  public final RoomSQLiteQuery statement;

  public WebViewQueryTask(WebViewDao_Impl dao, RoomSQLiteQuery statement, int mode) {
    this.mode = mode;
    this.dao = dao;
    this.statement = statement;
  }

  @Override
  public final Object call() throws Exception {
    // Mode 0 returns one DatabaseWebView or null; any other mode returns a List, which is empty
    // when no row matches.
    int i = this.mode;
    RoomSQLiteQuery statement = this.statement;
    WebViewDao_Impl dao = this.dao;
    switch (i) {
      case 0:
        {
          ISpan parentSpan = Sentry.getSpan();
          // No span is created when no span is active, so every later span call is null-guarded.
          ISpan span = parentSpan != null ? parentSpan.startChild("db", "com.salesforce.android.smi.core.internal.data.local.dao.content.component.WebViewDao") : null;
          Object found = null;
          final Cursor _cursor = DBUtil.query(dao.__db, statement, false, null);
          try {
            try {
              // Column indexes are looked up by name once before reading; getColumnIndexOrThrow
              // throws if the query does not select a column, so the SQL must return all seven
              // entity columns.
              final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
              final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
              final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
              final int _cursorIndexOfQueryParams = CursorUtil.getColumnIndexOrThrow(_cursor, "queryParams");
              final int _cursorIndexOfPathParams = CursorUtil.getColumnIndexOrThrow(_cursor, "pathParams");
              final int _cursorIndexOfParentEntryId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentEntryId");
              final int _cursorIndexOfFormattedUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "formattedUrl");
              final DatabaseWebView _result;
              // Only the first row is read; extra rows are ignored, and an empty result yields
              // null.
              if (_cursor.moveToFirst()) {
                final String _tmpId;
                // Each column is checked with isNull before getString so that SQL NULL becomes a
                // Java null.
                if (_cursor.isNull(_cursorIndexOfId)) {
                  _tmpId = null;
                } else {
                  _tmpId = _cursor.getString(_cursorIndexOfId);
                }
                final String _tmpTitle;
                if (_cursor.isNull(_cursorIndexOfTitle)) {
                  _tmpTitle = null;
                } else {
                  _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                }
                final String _tmp;
                if (_cursor.isNull(_cursorIndexOfUrl)) {
                  _tmp = null;
                } else {
                  _tmp = _cursor.getString(_cursorIndexOfUrl);
                }
                // The url text, or null, goes through UrlConverter.stringToUrl, the counterpart of
                // the urlToString used when the column is written.
                final URL _tmpUrl = UrlConverter.stringToUrl(_tmp);
                final String _tmp_1;
                if (_cursor.isNull(_cursorIndexOfQueryParams)) {
                  _tmp_1 = null;
                } else {
                  _tmp_1 = _cursor.getString(_cursorIndexOfQueryParams);
                }
                // queryParams and pathParams are each stored as one text value and rebuilt into a
                // map by MapConverter.stringToMap.
                final Map<String, String> _tmpQueryParams = MapConverter.stringToMap(_tmp_1);
                final String _tmp_2;
                if (_cursor.isNull(_cursorIndexOfPathParams)) {
                  _tmp_2 = null;
                } else {
                  _tmp_2 = _cursor.getString(_cursorIndexOfPathParams);
                }
                final Map<String, String> _tmpPathParams = MapConverter.stringToMap(_tmp_2);
                final String _tmpParentEntryId;
                if (_cursor.isNull(_cursorIndexOfParentEntryId)) {
                  _tmpParentEntryId = null;
                } else {
                  _tmpParentEntryId = _cursor.getString(_cursorIndexOfParentEntryId);
                }
                final String _tmp_3;
                if (_cursor.isNull(_cursorIndexOfFormattedUrl)) {
                  _tmp_3 = null;
                } else {
                  _tmp_3 = _cursor.getString(_cursorIndexOfFormattedUrl);
                }
                final URL _tmpFormattedUrl = UrlConverter.stringToUrl(_tmp_3);
                // Constructor arguments follow the column order of the update statement: id,
                // title, url, queryParams, pathParams, parentEntryId, formattedUrl.
                _result = new DatabaseWebView(_tmpId, _tmpTitle, _tmpUrl, _tmpQueryParams, _tmpPathParams, _tmpParentEntryId, _tmpFormattedUrl);
              } else {
                _result = null;
              }
              found = _result;
            } catch (Exception x) {
              if (span != null) {
                span.setStatus(SpanStatus.INTERNAL_ERROR);
                span.setThrowable(x);
              }
              throw x;
            }
          } catch (Throwable t) {
            _cursor.close();
            if (span != null) span.finish();
            statement.release();
            throw t;
          }
          // The success path repeats the cleanup but finishes the span as OK, which is why cleanup
          // is written twice instead of in a finally block.
          _cursor.close();
          if (span != null) span.finish(SpanStatus.OK);
          statement.release();
          // found is null when the cursor had no rows.
          return found;
        }
      default:
        {
          ISpan parentSpan = Sentry.getSpan();
          ISpan span = parentSpan != null ? parentSpan.startChild("db", "com.salesforce.android.smi.core.internal.data.local.dao.content.component.WebViewDao") : null;
          final Cursor _cursor = DBUtil.query(dao.__db, statement, false, null);
          final List<DatabaseWebView> _result;
          try {
            try {
              final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
              final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
              final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
              final int _cursorIndexOfQueryParams = CursorUtil.getColumnIndexOrThrow(_cursor, "queryParams");
              final int _cursorIndexOfPathParams = CursorUtil.getColumnIndexOrThrow(_cursor, "pathParams");
              final int _cursorIndexOfParentEntryId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentEntryId");
              final int _cursorIndexOfFormattedUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "formattedUrl");
              // getCount sizes the list to the row count so it does not have to grow as rows are
              // added.
              _result = new ArrayList<DatabaseWebView>(_cursor.getCount());
              // The cursor starts before the first row, so moveToNext visits each row once; zero
              // rows leave an empty list.
              while (_cursor.moveToNext()) {
                final DatabaseWebView _item;
                final String _tmpId;
                if (_cursor.isNull(_cursorIndexOfId)) {
                  _tmpId = null;
                } else {
                  _tmpId = _cursor.getString(_cursorIndexOfId);
                }
                final String _tmpTitle;
                if (_cursor.isNull(_cursorIndexOfTitle)) {
                  _tmpTitle = null;
                } else {
                  _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                }
                final String _tmp;
                if (_cursor.isNull(_cursorIndexOfUrl)) {
                  _tmp = null;
                } else {
                  _tmp = _cursor.getString(_cursorIndexOfUrl);
                }
                final URL _tmpUrl = UrlConverter.stringToUrl(_tmp);
                final String _tmp_1;
                if (_cursor.isNull(_cursorIndexOfQueryParams)) {
                  _tmp_1 = null;
                } else {
                  _tmp_1 = _cursor.getString(_cursorIndexOfQueryParams);
                }
                final Map<String, String> _tmpQueryParams = MapConverter.stringToMap(_tmp_1);
                final String _tmp_2;
                if (_cursor.isNull(_cursorIndexOfPathParams)) {
                  _tmp_2 = null;
                } else {
                  _tmp_2 = _cursor.getString(_cursorIndexOfPathParams);
                }
                final Map<String, String> _tmpPathParams = MapConverter.stringToMap(_tmp_2);
                final String _tmpParentEntryId;
                if (_cursor.isNull(_cursorIndexOfParentEntryId)) {
                  _tmpParentEntryId = null;
                } else {
                  _tmpParentEntryId = _cursor.getString(_cursorIndexOfParentEntryId);
                }
                final String _tmp_3;
                if (_cursor.isNull(_cursorIndexOfFormattedUrl)) {
                  _tmp_3 = null;
                } else {
                  _tmp_3 = _cursor.getString(_cursorIndexOfFormattedUrl);
                }
                final URL _tmpFormattedUrl = UrlConverter.stringToUrl(_tmp_3);
                // One DatabaseWebView per row, added in the order the query returns rows.
                _item = new DatabaseWebView(_tmpId, _tmpTitle, _tmpUrl, _tmpQueryParams, _tmpPathParams, _tmpParentEntryId, _tmpFormattedUrl);
                _result.add(_item);
              }
            } catch (Exception x) {
              if (span != null) {
                span.setStatus(SpanStatus.INTERNAL_ERROR);
                span.setThrowable(x);
              }
              throw x;
            }
          } catch (Throwable t) {
            _cursor.close();
            if (span != null) span.finish();
            statement.release();
            throw t;
          }
          _cursor.close();
          if (span != null) span.finish(SpanStatus.OK);
          statement.release();
          // _result is always assigned by this point, because any throw inside the try leaves
          // through the outer catch.
          return _result;
        }
    }
  }
}
