package app.storage.request;

public enum BlobWriteMode {

    /**
     * The constant names are sent verbatim as the x-ms-page-write header, so renaming one changes
     * the request.
     */
    UPDATE, // Update a range.

    CLEAR // The range in blob must be cleared.

}
