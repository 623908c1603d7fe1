/*
 * Completes a SettableFuture when the RequestAsyncTask finishes, in one of three ways chosen by
 * type. It can hand over the raw response, parse the response content as JSON and deliver the
 * element paired with the response, or signal completion with null. In each mode a non-null
 * mTaskException fails the future instead of delivering a value.
 */
package mobileservice;

import android.util.Pair;

import com.google.common.util.concurrent.SettableFuture;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.microsoft.windowsazure.mobileservices.MobileServiceException;
import com.microsoft.windowsazure.mobileservices.http.MobileServiceConnection;
import com.microsoft.windowsazure.mobileservices.http.RequestAsyncTask;
import com.microsoft.windowsazure.mobileservices.http.ServiceFilterRequestImpl;
import com.microsoft.windowsazure.mobileservices.http.ServiceFilterResponse;

import errors.ExceptionMapper;

public final class MobileServiceResponseTask extends RequestAsyncTask {

    public final Object source;
    public final SettableFuture future;
    // Selects how the response completes the future.
    public final int type;

    public MobileServiceResponseTask(Object obj, ServiceFilterRequestImpl serviceFilterRequestImpl, MobileServiceConnection mobileServiceConnection, SettableFuture settableFuture, int type) {
        super(serviceFilterRequestImpl, mobileServiceConnection);
        this.type = type;
        source = obj;
        future = settableFuture;
    }

    @Override
    public final void onPostExecute(Object obj) {
        switch (type) {
            case 0:
                ServiceFilterResponse serviceFilterResponse = (ServiceFilterResponse) obj;
                if (mTaskException != null) {
                    future.setException(mTaskException);
                } else {
                    future.set(serviceFilterResponse);
                }
                break;
            case 1:
                ServiceFilterResponse serviceFilterResponse1 = (ServiceFilterResponse) obj;
                // A null response takes the failure branch as well, passing mTaskException to
                // setException as is.
                if (mTaskException != null || serviceFilterResponse1 == null) {
                    future.setException(mTaskException);
                } else {
                    JsonElement jsonElement = null;
                    // Any exception while reading or parsing the content fails the future with a
                    // MobileServiceException that carries both the cause and the response.
                    try {
                        JsonParser jsonParser = new JsonParser();
                        String fullString = serviceFilterResponse1.getContent();
                        jsonElement = jsonParser.parse(fullString);
                        future.set(Pair.create(jsonElement, serviceFilterResponse1));
                    } catch (Exception t) {
                        future.setException(new MobileServiceException("Error while retrieving data from response.", t, serviceFilterResponse1));
                    }
                }
                break;
            default:
                // Only success or failure matters in this mode: the response is not read, and
                // success sets the future to null. Failures are translated by
                // ExceptionMapper.mapException before being set.
                ServiceFilterResponse serviceFilterResponse2 = (ServiceFilterResponse) obj;
                if (mTaskException == null) {
                    future.set(null);
                } else {
                    future.setException(ExceptionMapper.mapException(mTaskException));
                }
        }
    }
}
