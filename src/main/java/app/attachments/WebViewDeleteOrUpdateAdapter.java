/*
 * Builds and binds the SQL for Room's delete-or-update adapter over the DatabaseWebView table,
 * with one class serving both jobs as chosen by mode. Room compiles the text from createQuery into
 * a statement and then calls bind for each entity passed to handle, so the SQL and the bound
 * placeholders must match for the same mode. Mode 0 fills the single id placeholder; any other
 * mode fills the seven column values and then the id again for the WHERE clause.
 */
package app.attachments;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.salesforce.android.smi.core.internal.data.local.converters.MapConverter;
import com.salesforce.android.smi.core.internal.data.local.converters.UrlConverter;
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component.DatabaseWebView;

public final class WebViewDeleteOrUpdateAdapter extends EntityDeletionOrUpdateAdapter {
  // 0 deletes by id, any other value updates every column
  public final int mode;

  public WebViewDeleteOrUpdateAdapter(RoomDatabase database, int mode) {
    super(database);
    this.mode = mode;
  }

  @Override
  public final String createQuery() {
    // Any non-zero mode gets the UPDATE; OR ABORT makes SQLite stop the statement and throw on a
    // constraint failure, such as changing id to one another row already has.
    switch (this.mode) {
      case 0:
        return "DELETE FROM `DatabaseWebView` WHERE `id` = ?";
      default:
        return "UPDATE OR ABORT `DatabaseWebView` SET `id` = ?,`title` = ?,`url` = ?,`queryParams` = ?,`pathParams` = ?,`parentEntryId` = ?,`formattedUrl` = ? WHERE `id` = ?";
    }
  }

  @Override
  public final void bind(SupportSQLiteStatement statement, Object entity) {
    // Both branches make the same call; the mode switch inside bindValues decides which
    // placeholders are filled.
    switch (this.mode) {
      case 0:
        bindValues(statement, (DatabaseWebView) entity);
        break;
      default:
        bindValues(statement, (DatabaseWebView) entity);
        break;
    }
  }

  public final void bindValues(SupportSQLiteStatement statement, DatabaseWebView value) {
    switch (this.mode) {
      case 0:
        {
          // A null id is bound as SQL NULL, and since `id = NULL` never matches, such an entity
          // deletes nothing.
          final String _id = value.getId();
          if (_id == null) {
            statement.bindNull(1);
          } else {
            statement.bindString(1, _id);
          }
          return;
        }
      default:
        {
          final String _id = value.getId();
          if (_id == null) {
            statement.bindNull(1);
          } else {
            statement.bindString(1, _id);
          }
          final String _title = value.getTitle();
          if (_title == null) {
            statement.bindNull(2);
          } else {
            statement.bindString(2, _title);
          }
          // URL and map fields are stored as text through the converters; WebViewQueryTask reads
          // them back with stringToUrl and stringToMap, so the two sides must stay paired.
          final String _tmp = UrlConverter.urlToString(value.getUrl());
          if (_tmp == null) {
            statement.bindNull(3);
          } else {
            statement.bindString(3, _tmp);
          }
          final String _tmpQueryParams = MapConverter.mapToString(value.getQueryParams());
          if (_tmpQueryParams == null) {
            statement.bindNull(4);
          } else {
            statement.bindString(4, _tmpQueryParams);
          }
          final String _tmpPathParams = MapConverter.mapToString(value.getPathParams());
          if (_tmpPathParams == null) {
            statement.bindNull(5);
          } else {
            statement.bindString(5, _tmpPathParams);
          }
          final String _parentEntryId = value.getParentEntryId();
          if (_parentEntryId == null) {
            statement.bindNull(6);
          } else {
            statement.bindString(6, _parentEntryId);
          }
          final String _formattedUrl = UrlConverter.urlToString(value.getFormattedUrl());
          if (_formattedUrl == null) {
            statement.bindNull(7);
          } else {
            statement.bindString(7, _formattedUrl);
          }
          // Placeholder 8 is the WHERE id, read again from the same entity, so the row is matched
          // by its current id and no row changes if none has that id.
          final String _whereId = value.getId();
          if (_whereId == null) {
            statement.bindNull(8);
          } else {
            statement.bindString(8, _whereId);
          }
          return;
        }
    }
  }
}
