package app.storage.request;

import com.microsoft.azure.storage.AccessCondition;
import com.microsoft.azure.storage.OperationContext;
import com.microsoft.azure.storage.RequestOptions;
import com.microsoft.azure.storage.StorageException;
import com.microsoft.azure.storage.StorageUri;
import com.microsoft.azure.storage.blob.BlobRequestOptions;
import com.microsoft.azure.storage.blob.CloudBlob;
import com.microsoft.azure.storage.blob.CloudBlobClient;
import com.microsoft.azure.storage.blob.PageRange;
import com.microsoft.azure.storage.core.BaseRequest;
import com.microsoft.azure.storage.core.StorageRequest;
import com.microsoft.azure.storage.core.UriQueryBuilder;
import com.microsoft.azure.storage.file.CloudFile;
import com.microsoft.azure.storage.file.CloudFileClient;
import com.microsoft.azure.storage.file.FileRange;
import com.microsoft.azure.storage.file.FileRequestOptions;
import pi.FileWriteMode;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URISyntaxException;
import java.security.InvalidKeyException;

/**
 * Request that writes or clears a page blob range (case 0) or a file range (case 1).
 */
public final class PageRangeWriteRequest extends StorageRequest {
    /**
     * caseIndex is 0 for a page blob and 1 for a file. The constructor used fixes it, and every
     * method's default branch treats any value other than 0 as a file.
     */
    public final int caseIndex;
    /**
     * writeMode, requestOptions and range hold the blob or the file types, matching caseIndex. The
     * casts in every method depend on that pairing.
     */
    public final Enum writeMode;
    public final byte[] buff;
    public final long streamLength;
    public final OperationContext opContext;
    public final RequestOptions requestOptions;
    public final AccessCondition accessCondition;
    public final Object range;
    public final String md5;

    /**
     * Constructs a web request to write a page range.
     *
     * @param options
     *            the request options passed to the base request.
     * @param blobURI
     *            the complete {@link StorageUri} that specifies the blob.
     * @param mode
     *            the {@link BlobWriteMode} that specifies the mode of write.
     * @param buff
     *            the data to write
     * @param streamLength
     *            The length of the data.
     * @param opContext
     *            the {@link OperationContext} object for the operation.
     * @param blobOptions
     *            the {@link BlobRequestOptions} object that specifies any additional options for the request.
     * @param accessCondition
     *            the {@link AccessCondition} object that represents the access conditions for the blob.
     * @param blobRange
     *            the range of pages to write.
     * @param md5
     *            the Content-MD5 value of the data.
     */
    public PageRangeWriteRequest(final RequestOptions options, final StorageUri blobURI, final BlobWriteMode mode,
            final byte[] buff, final long streamLength, final OperationContext opContext,
            final BlobRequestOptions blobOptions, final AccessCondition accessCondition, final PageRange blobRange,
            final String md5) {
        // This constructor takes opContext before blobOptions, while the file constructor takes
        // its options before opContext.
        super(options, blobURI);

        this.caseIndex = 0;

        this.writeMode = mode;
        this.buff = buff;
        this.streamLength = streamLength;
        this.opContext = opContext;
        this.requestOptions = blobOptions;
        this.accessCondition = accessCondition;
        this.range = blobRange;
        this.md5 = md5;
    }

    /**
     * Constructs a web request to write a file range.
     *
     * @param options
     *            the request options passed to the base request.
     * @param uri
     *            the absolute URI that specifies the file.
     * @param mode
     *            the {@link FileWriteMode} that specifies the mode of write.
     * @param buff
     *            the data to write
     * @param streamLength
     *            The length of the data.
     * @param fileOptions
     *            the {@link FileRequestOptions} object that specifies any additional options for the request.
     * @param opContext
     *            the {@link OperationContext} object for the operation.
     * @param accessCondition
     *            the {@link AccessCondition} object that represents the access conditions for the file.
     * @param fileRange
     *            the range to write.
     * @param md5
     *            the Content-MD5 value of the data.
     */
    public PageRangeWriteRequest(final RequestOptions options, final StorageUri uri, final FileWriteMode mode,
            final byte[] buff, final long streamLength, final FileRequestOptions fileOptions,
            final OperationContext opContext, final AccessCondition accessCondition, final FileRange fileRange,
            final String md5) {
        super(options, uri);

        this.caseIndex = 1;

        this.writeMode = mode;
        this.buff = buff;
        this.streamLength = streamLength;
        this.requestOptions = fileOptions;
        this.opContext = opContext;
        this.accessCondition = accessCondition;
        this.range = fileRange;
        this.md5 = md5;
    }

    @Override
    public final HttpURLConnection buildRequest(Object client, Object parent, OperationContext context)
            throws StorageException, IOException, URISyntaxException {

        switch (this.caseIndex) {
            case 0:
                final CloudBlobClient cbClient = (CloudBlobClient) client;
                final CloudBlob cbParent = (CloudBlob) parent;
                final BlobWriteMode cbWriteMode = (BlobWriteMode) this.writeMode;

                // Only UPDATE attaches buff and streamLength. A new ByteArrayInputStream is made
                // on each build, so a rebuilt request reads buff from its first byte again.
                if (cbWriteMode == BlobWriteMode.UPDATE) {
                    this.f = new ByteArrayInputStream(this.buff);
                    this.h = this.streamLength;
                }

                final URI cbURI = cbParent.i(this.opContext).getUri(p);
                final BlobRequestOptions cbRequestOptions = (BlobRequestOptions) this.requestOptions;
                final PageRange cbRange = (PageRange) this.range;

                final UriQueryBuilder cbUriBuilder = new UriQueryBuilder();
                // comp=page selects the page write operation. The file branch uses comp=range
                // instead.
                cbUriBuilder.add("comp", "page");

                final HttpURLConnection cbRequest = BaseRequest.createURLConnection(cbURI, cbRequestOptions, cbUriBuilder, this.opContext);
                cbRequest.setDoOutput(true);
                cbRequest.setRequestMethod("PUT");

                // CLEAR sends no data, so a fixed length of 0 keeps the body empty even though
                // output is enabled. signRequest signs a length of 0 to match.
                if (cbWriteMode == BlobWriteMode.CLEAR) {
                    cbRequest.setFixedLengthStreamingMode(0);
                }

                // toString yields the constant name, UPDATE or CLEAR, and that name is sent as the
                // header value.
                cbRequest.setRequestProperty("x-ms-page-write", cbWriteMode.toString());
                cbRequest.setRequestProperty("x-ms-range", cbRange.toString());

                // With a null access condition, no conditional headers are added and the write is
                // unconditional.
                if (this.accessCondition != null) {
                    this.accessCondition.applyConditionToRequest(cbRequest, false);
                }

                return cbRequest;

            default:
                final CloudFileClient fClient = (CloudFileClient) client;
                final CloudFile fParent = (CloudFile) parent;
                final FileWriteMode fWriteMode = (FileWriteMode) this.writeMode;

                // Same rule as the blob branch: only UPDATE attaches buff, wrapped in a fresh
                // stream on each build.
                if (fWriteMode == FileWriteMode.UPDATE) {
                    this.f = new ByteArrayInputStream(this.buff);
                    this.h = this.streamLength;
                }

                // The file URI is resolved with the context argument, while the blob branch uses
                // this.opContext.
                final URI fURI = fParent.g(context).getUri(p);
                final FileRequestOptions fRequestOptions = (FileRequestOptions) this.requestOptions;
                final FileRange fRange = (FileRange) this.range;

                final UriQueryBuilder fUriBuilder = new UriQueryBuilder();
                fUriBuilder.add("comp", "range");

                final HttpURLConnection fRequest = BaseRequest.createURLConnection(fURI, fRequestOptions, fUriBuilder, this.opContext);
                fRequest.setDoOutput(true);
                fRequest.setRequestMethod("PUT");

                // CLEAR keeps the body at zero bytes, which matches the 0 length signed in
                // signRequest.
                if (fWriteMode == FileWriteMode.CLEAR) {
                    fRequest.setFixedLengthStreamingMode(0);
                }

                // The file service takes the mode from x-ms-write, not from x-ms-page-write as
                // blobs do.
                fRequest.setRequestProperty("x-ms-write", fWriteMode.toString());
                fRequest.setRequestProperty("x-ms-range", fRange.toString());

                if (this.accessCondition != null) {
                    this.accessCondition.applyConditionToRequest(fRequest, false);
                }

                return fRequest;
        }
    }

    @Override
    public Object preProcessResponse(Object parent, Object client, OperationContext context) {
        switch (this.caseIndex) {
            case 0:
                final CloudBlob cbParent = (CloudBlob) parent;
                final CloudBlobClient cbClient = (CloudBlobClient) client;

                // Any status other than 201 Created sets b and returns before e reaches the
                // parent. Only a 201 calls k with e.
                if (this.d.g != HttpURLConnection.HTTP_CREATED) {
                    this.b = true;
                    return null;
                } else {
                    cbParent.k(this.e);
                }
                return null;

            default:
                final CloudFile fParent = (CloudFile) parent;
                final CloudFileClient fClient = (CloudFileClient) client;

                // Same rule for files: only 201 Created passes e to j. Any other status sets b.
                if (this.d.g != HttpURLConnection.HTTP_CREATED) {
                    this.b = true;
                    return null;
                } else {
                    fParent.j(this.e);
                }
                return null;
        }
    }

    @Override
    public void setHeaders(HttpURLConnection connection, Object writeMode, OperationContext context) {
        switch (this.caseIndex) {
            case 0:
                final CloudBlob cbParent = (CloudBlob) writeMode;
                final BlobWriteMode cbMode = (BlobWriteMode) this.writeMode;

                // Content-MD5 is only sent for update writes when enabled in the options.
                if (cbMode == BlobWriteMode.UPDATE && ((BlobRequestOptions) this.requestOptions).g) {
                    connection.setRequestProperty("Content-MD5", this.md5);
                }
                return;

            default:
                final CloudFile fParent = (CloudFile) writeMode;
                final FileWriteMode fMode = (FileWriteMode) this.writeMode;

                // Content-MD5 is only sent for update writes when enabled in the options.
                if (fMode == FileWriteMode.UPDATE && ((FileRequestOptions) this.requestOptions).g) {
                    connection.setRequestProperty("Content-MD5", this.md5);
                }
                return;
        }
    }

    @Override
    public void signRequest(HttpURLConnection connection, Object client, OperationContext context)
            throws StorageException, InvalidKeyException {
        // The signed length comes from streamLength, not from buff.length, so the two must agree
        // for UPDATE.
        final long contentLength = this.streamLength;

        switch (this.caseIndex) {
            case 0:
                final CloudBlobClient cbClient = (CloudBlobClient) client;
                final BlobWriteMode cbMode = (BlobWriteMode) this.writeMode;

                // The signed length must equal the body sent: a 512-byte UPDATE signs 512, and
                // CLEAR always signs 0.
                if (cbMode == BlobWriteMode.UPDATE) {
                    StorageRequest.signBlobQueueAndFileRequest(connection, cbClient, contentLength, null);
                } else {
                    StorageRequest.signBlobQueueAndFileRequest(connection, cbClient, 0L, null);
                }
                return;

            default:
                final CloudFileClient fClient = (CloudFileClient) client;
                final FileWriteMode fMode = (FileWriteMode) this.writeMode;

                if (fMode == FileWriteMode.UPDATE) {
                    StorageRequest.signBlobQueueAndFileRequest(connection, fClient, contentLength, null);
                } else {
                    StorageRequest.signBlobQueueAndFileRequest(connection, fClient, 0L, null);
                }
                return;
        }
    }
}
