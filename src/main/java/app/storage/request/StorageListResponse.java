/*
 * A final ListResponse subclass that adds no members of its own.
 */
package app.storage.request;

import com.microsoft.azure.storage.core.ListResponse;

public final class StorageListResponse extends ListResponse {
}
