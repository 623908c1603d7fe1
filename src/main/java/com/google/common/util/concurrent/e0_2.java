/*
 * One callback object carries many unrelated jobs: the public int d picks a branch inside each
 * interface method, and the two Object fields e and f hold whatever that branch casts them to,
 * such as futures, request callbacks, contexts, models or byte buffers. Network results arrive
 * through onSucceeded and onFailed, which route most kinds to b(RequestResponse), e(String) or
 * f(Throwable). Retrofit call results go through onResponse and onFailure(Call, Throwable), and
 * ListenableFuture results go through onSuccess and onFailure(Throwable). Other entry points add
 * attachments, open chat screens, count database rows, handle prompt invocations and screenshot
 * outcomes, and write encrypted log lines. The constructor used must store objects of the types
 * the chosen d branch casts to, or a ClassCastException follows; all three fields are public and
 * mutable, so reassigning any of them changes what later calls do.
 */
package com.google.common.util.concurrent;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.DatabaseUtils;
import android.net.Uri;
import android.os.Looper;
import android.util.Log;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import app.json.Helpers;
import app.support.ComposeUtils;
import app.support.UserAttributesSyncer;
import calls.ExecutorCall;
import dispatch.CallbackRunnable;
import feature.requests.ui.ViewErrorRunnable;
import futures.ForwardingCallback;
import keys.Dispatchable;

import com.google.crypto.tink.shaded.protobuf.CodedOutputStream;
import com.google.crypto.tink.util.Bytes;
import com.instabug.apm.APM;
import com.instabug.chat.synchronization.SynchronizationManager;
import com.instabug.commons.di.CommonsLocator;
import com.instabug.library.Instabug;
import com.instabug.library.PresentationManager;
import com.instabug.library.apichecker.ReturnableRunnable;
import com.instabug.library.apichecker.VoidRunnable;
import com.instabug.library.core.InitialScreenshotHelper;
import com.instabug.library.core.InstabugCore;
import com.instabug.library.core.eventbus.coreeventbus.IBGCoreEventPublisher;
import com.instabug.library.core.eventbus.coreeventbus.IBGSdkCoreEvent;
import com.instabug.library.core.plugin.PluginPromptOption;
import com.instabug.library.encryption.EncryptionManager;
import com.instabug.library.internal.device.InstabugDeviceProperties;
import com.instabug.library.internal.storage.cache.db.userAttribute.UserAttributeCacheManager;
import com.instabug.library.internal.storage.cache.db.userAttribute.UserAttributesDbHelper;
import com.instabug.library.internal.storage.cache.dbv2.IBGDbManager;
import com.instabug.library.internal.utils.PreferencesUtils;
import com.instabug.library.invocation.invocationdialog.InstabugDialogActivity;
import com.instabug.library.model.AssetEntity;
import com.instabug.library.model.UserAttributes;
import com.instabug.library.networkv2.RateLimitedException;
import com.instabug.library.networkv2.RequestResponse;
import com.instabug.library.networkv2.request.FileToUpload;
import com.instabug.library.networkv2.request.Request;
import com.instabug.library.settings.SettingsManager;
import com.instabug.library.util.InstabugSDKLogger;
import com.instabug.library.util.TimeUtils;
import com.instabug.library.util.memory.Action;
import com.instabug.library.util.threading.PoolProvider;

import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;

/**
 * Callback shared by several unrelated tasks; {@link #d} selects which behaviour each method runs.
 */
public final class e0_2 implements FutureCallback, Dispatchable, Request.Callbacks, VoidRunnable, PluginPromptOption.OnInvocationListener, com.instabug.chat.notification.o_2, ReturnableRunnable, InitialScreenshotHelper.InitialScreenshotCapturingListener, Action, Callback {
    /**
     * Selector read by every switch in the class. The same number can mean different things in
     * different methods: 0 is a CompletableFuture body in onResponse but a FutureFallback pairing
     * in onFailure(Throwable). A value that matches no case takes each switch's default branch.
     */
    public int d;
    /**
     * Second payload; its runtime type depends on d and on the method that reads it, for example a
     * Context for kind 8 in b(RequestResponse) or an ExecutorCall in the Retrofit default
     * branches.
     */
    public Object f;
    /**
     * First payload; for most network kinds it is the Request.Callbacks that receives the final
     * success or failure.
     */
    public Object e;

    /**
     * Opens a chat screen from the notification held in f, but only when the "REPLIES" feature is
     * enabled. Otherwise it returns at once and leaves the PresentationManager flag untouched.
     */
    @Override
    public void b() {
        if (!InstabugCore.isFeatureEnabled("REPLIES")) {
            return;
        }
        com.instabug.chat.notification.t_2 notification = (com.instabug.chat.notification.t_2) f;
        Context context = Instabug.getApplicationContext();
        Intent intent;
        // A value of notification.a other than 1 opens the screen for a single chat; the value 1
        // opens the chat list screen.
        if (notification.a != 1) {
            List chats = notification.d;
            // Takes the last element of the notification's chat list; an empty list makes get(-1)
            // throw IndexOutOfBoundsException.
            com.instabug.chat.model.k_2 lastChat = (com.instabug.chat.model.k_2) chats.get(chats.size() - 1);
            if (context != null) {
                intent = com.instabug.chat.ui.a_2.a(context, lastChat.e);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }
        } else if (context != null) {
            intent = com.instabug.chat.ui.a_2.a(context);
            context.startActivity(intent);
        }
        // Reached whenever the feature check passes, even when the application context was null
        // and nothing was started.
        PresentationManager.getInstance().d = false;
    }

    /**
     * Retrofit failure path. Kinds 0 and 1 fail the CompletableFuture in e. Any other kind hands
     * the throwable to the delegate Callback in e, running on the ExecutorCall's callbackExecutor;
     * onResponse uses the same CallbackRunnable with code 4 where this path uses 5.
     */
    @Override
    public void onFailure(Call call, Throwable throwable) {
        switch (d) {
            case 0:
                final CompletableFuture bodyFuture = (CompletableFuture) e;
                bodyFuture.completeExceptionally(throwable);
                break;
            case 1:
                final CompletableFuture responseFuture = (CompletableFuture) e;
                responseFuture.completeExceptionally(throwable);
                break;
            default:
                final Callback callback = (Callback) e;
                ((ExecutorCall) f).callbackExecutor.execute(new CallbackRunnable(this, callback, 5, throwable));
        }
    }

    /**
     * Runs the attachment requests and a main-thread APM task. Kind 16 adds a Uri attachment, kind
     * 7 posts a task, and any other kind adds a byte[] attachment.
     */
    @Override
    public void run() {
        switch (d) {
            case 16: {
                // Each null check logs a warning and stops before SettingsManager is touched, so a
                // null Uri or file name adds nothing.
                if ((Uri) e == null) {
                    InstabugSDKLogger.w("IBG-Core", "fileUri object passed to Instabug.addFileAttachment() is null");
                    return;
                } else if ((String) f == null) {
                    InstabugSDKLogger.w("IBG-Core", "fileNameWithExtension passed to Instabug.addFileAttachment() is null");
                    return;
                } else {
                    SettingsManager.getInstance().addExtraAttachmentFile((Uri) e, (String) f);
                    InstabugSDKLogger.d("IBG-Core", "addFileAttachment file uri: " + (Uri) e);
                }
                return;
            }
            case 7: {
                // Reads the static APM.a and passes it, with the String from e, the constant 13
                // and the Looper from f, into a task that PoolProvider runs on the main thread;
                // nothing runs on the calling thread.
                final com.instabug.apm.h_2 apmThreadUtil = APM.a;
                PoolProvider.postMainThreadTask(new android.support.v4.media.p_2(
                        apmThreadUtil,
                        (String) e,
                        13,
                        (Looper) f
                ));
                return;
            }
            default: {
                // Default branch: e must be the raw attachment bytes and f the file name with
                // extension; either one being null only logs a warning.
                if ((byte[]) e == null) {
                    InstabugSDKLogger.w("IBG-Core", "data object passed to Instabug.addFileAttachment() is null");
                    return;
                } else if ((String) f == null) {
                    InstabugSDKLogger.w("IBG-Core", "fileNameWithExtension  passed to Instabug.addFileAttachment() is null");
                } else {
                    SettingsManager.getInstance().addExtraAttachmentFile((byte[]) e, (String) f);
                    InstabugSDKLogger.d("IBG-Core", "addFileAttachment bytes");
                }
            }
        }
    }

    /**
     * Hands the chat model in e to the chat cache, then starts a non-forced sync only if
     * SynchronizationManager.getInstance() returns non-null. It then clears the presentation flag
     * and notifies PresentationManager of the activity change.
     */
    @Override
    public void a() {
        com.instabug.chat.cache.m_2.b().b((com.instabug.chat.model.k_2) e);
        if (SynchronizationManager.getInstance() != null) {
            SynchronizationManager.getInstance().sync(false);
        }
        PresentationManager.getInstance().d = false;
        PresentationManager.getInstance().notifyActivityChanged();
    }

    /**
     * Counts the rows of the table named by e in the IBGDbManager held in f, calling f.d() before
     * the check. It returns -1 when f.a() is false or when any Exception or OutOfMemoryError is
     * caught, so callers can tell a failure (-1) from a real count (0 or more). A table with 3
     * rows yields 3L.
     */
    public Object run_2 () {
        ((IBGDbManager) f).d();
        Long l = null;
        try {
            if (((IBGDbManager) f).a()) {
                l = Long.valueOf(DatabaseUtils.queryNumEntries(((IBGDbManager) f).b, (String) e));
            } else {
                ((IBGDbManager) f).c("DB query num entries failed");
                l = Long.valueOf(-1L);
            }
        } catch (Exception e) {
            com.instabug.library.diagnostics.nonfatals.c_2.a(e, "DB query num entries failed: " + e.getMessage() + Arrays.toString(e.getStackTrace()), 0, "IBG-Core");
            ((IBGDbManager) f).c("DB query num entries failed due to: " + e.getMessage() + Arrays.toString(e.getStackTrace()));
            l = Long.valueOf(-1L);
        } catch (OutOfMemoryError e) {
            com.instabug.library.diagnostics.nonfatals.c_2.a(e, "DB query num entries failed: " + e.getMessage() + Arrays.toString(e.getStackTrace()), 0);
            ((IBGDbManager) f).c("DB query num entries failed due to: " + e.getMessage());
            l = Long.valueOf(-1L);
        }
        return l;
    }

    /**
     * All three (kind, first, second) overloads store first in e and second in f; they differ only
     * in where the int argument sits.
     */
    public e0_2(int kind, Object second, Object first) {
        d = kind;
        f = second;
        e = first;
    }

    public e0_2(Object first, int kind, Object second) {
        d = kind;
        e = first;
        f = second;
    }

    public e0_2(Object first, Object second, int kind) {
        d = kind;
        e = first;
        f = second;
    }

    /**
     * Kind 3 holder: wraps each array with Bytes.copyFrom, so d() returns the first array's Bytes
     * and c() the second's.
     */
    public e0_2(byte[] data, byte[] extensionRegistry) {
        d = 3;
        e = Bytes.copyFrom(data);
        f = Bytes.copyFrom(extensionRegistry);
    }

    /**
     * ListenableFuture failure path. For kind 0, when f is not cancelled, the FutureFallback in e
     * builds a replacement future from the throwable, and the result of f is then taken from that
     * replacement through a ForwardingCallback. Any other kind cancels f with false when the
     * source future e was cancelled, and otherwise passes the throwable to f.setException.
     */
    @Override
    public void onFailure(Throwable throwable) {
        switch (d) {
            case 0:
                if (!((f0_2) f).isCancelled()) {
                    try {
                        ((f0_2) f).f = ((FutureFallback) e).create(throwable);
                        // The second isCancelled check covers a cancellation that happened while
                        // create ran; the replacement is then cancelled with the value f.d.e()
                        // instead of being listened to.
                        if (((f0_2) f).isCancelled()) {
                            ((f0_2) f).f.cancel(((f0_2) f).d.e());
                            break;
                        } else {
                            // ForwardingCallback with code 13 relays the replacement's outcome
                            // back through this object on the o0_2.INSTANCE executor.
                            Futures.addCallback(
                                    ((f0_2) f).f,
                                    new ForwardingCallback(this, 13),
                                    o0_2.INSTANCE
                            );
                        }
                    } catch (Throwable fallbackError) {
                        ((f0_2) f).setException(fallbackError);
                    }
                }
                break;
            default:
                // A cancelled input is passed on as a cancellation, not as an exception, so f ends
                // cancelled rather than failed.
                if (((ListenableFuture) e).isCancelled()) {
                    ((o_2) f).cancel(false);
                } else {
                    ((o_2) f).setException(throwable);
                }
        }
    }

    /**
     * Kind 5 with both payloads left null.
     */
    public e0_2() {
        d = 5;
    }

    /**
     * Success handling for the RequestResponse kinds 8, 9, 13, 22, 23 and 24. Kind 25 has no case
     * here, so it takes the default branch together with any other unmatched kind.
     */
    public void b(RequestResponse requestResponse) throws JSONException {
        switch(d) {
            case 23:
                // A null response is ignored silently; otherwise the AssetEntity stored in f is
                // what reaches the callback, not the response body.
                if (requestResponse != null) {
                    InstabugSDKLogger.v("IBG-Core", Helpers.appendResponseLog(requestResponse, new StringBuilder("downloadFile request onNext, Response code: "), "IBG-Core", "Response body: ").append(requestResponse.getResponseBody()).toString());
                    ((Request.Callbacks) e).onSucceeded((AssetEntity) f);
                }
                return;
            case 8:
                InstabugSDKLogger.v("IBG-BR", Helpers.appendResponseLog(requestResponse, new StringBuilder("ReportingBugRequest succeeded, Response code: "), "IBG-BR", "Response body: ").append(requestResponse.getResponseBody()).toString());
                try {
                    // Passes the server's "id" string to the callback only when there is a body. A
                    // JSON failure calls onFailed but execution continues to the response-code
                    // check below.
                    if (requestResponse.getResponseBody() != null) {
                        ((Request.Callbacks) e).onSucceeded(new JSONObject((String) requestResponse.getResponseBody()).getString("id"));
                    }
                } catch (JSONException exception) {
                    com.instabug.library.diagnostics.nonfatals.c_2.a(exception, "Reporting bug got an error: " + exception.getMessage(), 0);
                    InstabugSDKLogger.e("IBG-BR", "reportingBugRequest got error: " + exception.getMessage(), exception);
                    ((Request.Callbacks) e).onFailed(exception);
                }
                // Only an exact 200 records the contact time; other 2xx codes stop here after the
                // id was handled.
                if (requestResponse.getResponseCode() != 200) {
                    return;
                }
                // A single Calendar reading feeds the bug settings, the core setting and the
                // broadcast extra, so all three carry the same millisecond value.
                Calendar calendar = Calendar.getInstance(Locale.ENGLISH);
                InstabugSDKLogger.v("IBG-BR", "Updating last_contacted_at to " + calendar.getTime());
                com.instabug.bug.settings.b_2.e().a(calendar.getTime().getTime());
                InstabugCore.setLastContactedAt(calendar.getTime().getTime());
                Intent intent = new Intent();
                intent.setAction("User last contact at changed");
                intent.putExtra("last_contacted_at", calendar.getTime().getTime());
                // The Context stored in f is used only to reach the LocalBroadcastManager, and the
                // broadcast stays inside the app process.
                LocalBroadcastManager.getInstance((Context) f).sendBroadcast(intent);
                return;
            case 9:
                InstabugSDKLogger.v("IBG-BR", Helpers.appendResponseLog(requestResponse, new StringBuilder("uploading bug logs succeeded, Response code: "), "IBG-BR", "uploading bug logs onNext, Response body: ").append(requestResponse.getResponseBody()).toString());
                ((Request.Callbacks) e).onSucceeded(Boolean.TRUE);
                return;
            case 13:
                InstabugSDKLogger.v("IBG-BR", Helpers.appendResponseLog(requestResponse, new StringBuilder("uploading chat logs onNext, Response code: "), "IBG-BR", "uploading chat logs onNext, Response body: ").append(requestResponse.getResponseBody()).toString());
                // Only logs; the callback in e is never told about success for this kind.
                return;
            case 22:
                Object body = null;
                if (requestResponse != null) {
                    switch (requestResponse.getResponseCode()) {
                        // For a 200 the body is taken before parsing, so the callback still
                        // receives it even if caching fails with a JSONException.
                        case 200:
                            body = requestResponse.getResponseBody();
                            try {
                                long ttl = 0;
                                boolean isActive = true;
                                // A missing body keeps the defaults, ttl 0 and active true; the
                                // body {"ttl":3600} gives ttl 3600 with is_active still true.
                                if (body != null) {
                                    JSONObject json = new JSONObject((String) body);
                                    long parsedTtl = json.optLong("ttl", ttl);
                                    isActive = json.optBoolean("is_active", isActive);
                                    ttl = parsedTtl;
                                }
                                // The ETag stored with the cache is read from the response's
                                // "If-Match" header.
                                String etag = (String) requestResponse.getHeaders().get("If-Match");
                                com.instabug.library.model.c_2 featuresCache = new com.instabug.library.model.c_2(ttl, isActive, "11.12.0", etag);
                                SettingsManager.getInstance().setFeaturesCache(featuresCache);
                            } catch (JSONException exception) {
                                InstabugSDKLogger.e("IBG-Core", "Failed to cache features settings due to: " + exception.getMessage());
                            }
                            break;
                        // A 304 leaves body null, so only the Fetched event signals completion and
                        // the callback below is not called.
                        case 304:
                            InstabugSDKLogger.d("IBG-Core", "Features list did not get modified. Moving on...");
                            IBGCoreEventPublisher.post(IBGSdkCoreEvent.Features.Fetched.INSTANCE);
                            break;
                        default:
                            InstabugSDKLogger.d("IBG-Core", "Caught unhandled case with code (" + requestResponse.getResponseCode() + ")");
                            break;
                    }

                    // The callback fires only for a 200 that carried a body.
                    if (body != null) {
                        InstabugSDKLogger.d("IBG-Core", "getAppFeatures request completed");
                        InstabugSDKLogger.v("IBG-Core", "Features response: " + requestResponse);
                        ((Request.Callbacks) e).onSucceeded(body);
                    }
                }
                return;
            case 24:
                Request request = (Request) e;
                FileToUpload h = request.h;
                if (h != null) {
                    com.instabug.library.networkv2.service.synclogs.f_2 syncLogs = (com.instabug.library.networkv2.service.synclogs.f_2) f;
                    Request.Callbacks callbacks = syncLogs.b;
                    if (callbacks != null) {
                        callbacks.onSucceeded(h.c);
                    }
                }
                return;
            default:
                // Only a non-null response with a code below 400 counts as a sync; a null response
                // or any error code returns without touching preferences or the callback.
                if (requestResponse != null &&
                        requestResponse.getResponseCode() < 400) {
                    UserAttributesSyncer holder = (UserAttributesSyncer) f;
                    long now = TimeUtils.currentTimeMillis();
                    ((PreferencesUtils) holder.preferences).saveOrUpdateLong("key_user_attrs_last_sync", now);
                    UserAttributes userAttributes = null;
                    // Only exactly 200 replaces the hash, TTL and attribute list; other codes
                    // below 400 end after the timestamp with no callback.
                    if (requestResponse.getResponseCode() == java.net.HttpURLConnection.HTTP_OK) {
                        String hash = (String) requestResponse.getHeaders().get("If-Match");
                        ((PreferencesUtils) ((UserAttributesSyncer) f).preferences).saveOrUpdateString("key_user_attrs_hash", hash);
                        Object parsed = null;
                        String responseBody = null;
                        // A null body is parsed as "{}", an attribute set with no entries.
                        if (requestResponse.getResponseBody() != null) {
                            responseBody = (String) requestResponse.getResponseBody();
                        } else {
                            responseBody = "{}";
                        }
                        // A parse failure reports onFailed and leaves parsed null, so no TTL is
                        // saved and onSucceeded is not called.
                        try {
                            UserAttributes userAttributes2 = new UserAttributes();
                            userAttributes2.fromJson(responseBody);
                            userAttributes = userAttributes2;
                            parsed = userAttributes;
                        } catch (JSONException exception) {
                            ((Request.Callbacks) e).onFailed(exception);
                        }
                        if (parsed != null) {
                            // The server TTL is in seconds and is stored in milliseconds: 60
                            // becomes 60000.
                            long ttlMillis = TimeUnit.SECONDS.toMillis(userAttributes.d);
                            ((PreferencesUtils) ((UserAttributesSyncer) f).preferences).saveOrUpdateLong("key_user_attrs_ttl", ttlMillis);
                            Map attributesMap = userAttributes.e;
                            // Each map entry becomes one built model in insertion order. A null
                            // map still reports success, with an empty list.
                            if (attributesMap != null) {
                                ArrayList resultList = new ArrayList();
                                Iterator iterator = attributesMap.entrySet().iterator();
                                while(iterator.hasNext()) {
                                    Map.Entry entry = (Map.Entry)iterator.next();
                                    resultList.add(new com.instabug.library.model.m_2.a_2((String)entry.getKey(), (String)entry.getValue()).a());
                                }
                                ((Request.Callbacks) e).onSucceeded(resultList);
                            } else {
                                ((Request.Callbacks) e).onSucceeded(new ArrayList());
                            }
                        }
                    }
                }
                return;
        }
    }

    /**
     * The argument is discarded; the result equals e0_2() with kind 5.
     */
    public e0_2(Object ignored) {
        this();
        d = 5;
    }

    /**
     * The second argument is discarded; the result equals e0_2(size).
     */
    public e0_2(int size, int ignored) {
        this(size);
        d = 4;
    }

    /**
     * Kind 4 holder: f is a fresh buffer of the given size and e is a CodedOutputStream writing
     * into that same array, so bytes written through e appear in f. Writing more than size bytes
     * makes the stream throw.
     */
    public e0_2(int size) {
        d = 4;
        f = new byte[size];
        e = CodedOutputStream.newInstance((byte[]) f);
    }

    /**
     * Meant for kind 3 objects; for others, a non-null e that is not Bytes throws
     * ClassCastException.
     */
    @Override
    public Bytes d () {
        return (Bytes) e;
    }

    @Override
    public Bytes c () {
        return (Bytes) f;
    }

    /**
     * Handles a successful string reply. Kind 6 records an ANR upload, and every other kind
     * records a features fetch.
     */
    public void e(String json) throws JSONException {
        switch (d) {
            case 6:
                // A null reply only logs an error; the model and cache stay as they were.
                if (json == null) {
                    InstabugSDKLogger.e("IBG-CR", "null response, aborting...");
                } else {
                    // Resets the crash settings' request-start time to 0 before the model is
                    // updated.
                    com.instabug.crash.settings.b_2.a().setLastRequestStartedAt(0L);
                    InstabugSDKLogger.d("IBG-CR", "ANR uploaded successfully");
                    ((com.instabug.anr.model.c_2) e).i = json;
                    ((com.instabug.anr.model.c_2) e).h = 2;
                    CommonsLocator.getCrashMetadataCallback().onCrashSent(CommonsLocator.getCrashMetadataMapper().a((com.instabug.anr.model.c_2) e));
                    // These values mirror the token and the state 2 just set on the model, so the
                    // cached row keyed by the model's d matches the object in memory.
                    ContentValues values = new ContentValues();
                    values.put("temporary_server_token", json);
                    values.put("anr_upload_state", 2);
                    com.instabug.anr.cache.a_2.a(((com.instabug.anr.model.c_2) e).d, values);
                    com.instabug.anr.network.i_2.d((com.instabug.anr.model.c_2) e);
                    break;
                }
                break;
            default:
                try {
                    // Inside the catch below, e is the JSONException and not the field.
                    if (json == null) {
                        InstabugSDKLogger.e("IBG-Core", "Features response is null");
                    } else {
                        ((com.instabug.library.q_2) f).a(System.currentTimeMillis(), (Context) e);
                        InstabugSDKLogger.d("IBG-Core", "Features fetched successfully");
                        ((com.instabug.library.q_2) f).h(json);
                        IBGCoreEventPublisher.post(new IBGSdkCoreEvent.FeaturesFetched(json));
                        IBGCoreEventPublisher.post(IBGSdkCoreEvent.Features.Fetched.INSTANCE);
                        // The extra p_2().b() step runs only when a cached features request exists
                        // and its e flag is false; a null cache or a true flag skips it.
                        com.instabug.library.model.c_2 cachedFeaturesRequest = com.instabug.library.q_2.d();
                        if (cachedFeaturesRequest == null || cachedFeaturesRequest.e) {
                            break;
                        }
                        new com.instabug.library.util.p_2().b();
                        break;
                    }
                } catch (JSONException e) {
                    InstabugSDKLogger.e("IBG-Core", "Something went wrong while parsing fetching features request's response", e);
                }
        }
    }

    /**
     * Failure handling per kind; onFailed forwards every throwable here.
     */
    public void f(Throwable throwable) {
        switch(d) {
            case 15:
                // Kind 15 logs the request from e and posts ViewErrorRunnable with code 1 to the
                // main thread; the success path posts the same runnable with code 0.
                InstabugSDKLogger.e("IBG-FR", "Something went wrong while sending featureRequest: " + (com.instabug.featuresrequest.models.d_2) e, throwable);
                PoolProvider.postMainThreadTask(new ViewErrorRunnable(this, 1));
                return;
            case 8:
                // A RateLimitedException is neither reported as a non-fatal nor logged, but it
                // still reaches the callback.
                if (!(throwable instanceof RateLimitedException)) {
                    com.instabug.library.diagnostics.nonfatals.c_2.a(throwable, "Reporting bug got an error: " + throwable.getMessage(), 0);
                    InstabugSDKLogger.e("IBG-BR", "reportingBugRequest got error: " + throwable.getMessage(), throwable);
                }
                ((Request.Callbacks) e).onFailed(throwable);
                return;
            case 9:
                com.instabug.library.diagnostics.nonfatals.c_2.a(throwable, "uploading bug logs got error: " + throwable.getMessage(), 0);
                InstabugSDKLogger.e("IBG-BR", "uploading bug logs got error", throwable);
                ((Request.Callbacks) e).onFailed((com.instabug.bug.model.d_2) f);
                return;
            case 22:
                InstabugSDKLogger.e("IBG-Core", "getAppFeatures request got error: " + throwable.getMessage());
                com.instabug.library.diagnostics.nonfatals.c_2.a(throwable, "Failed to cache features settings due to: " + throwable.getMessage(), 0);
                ((Request.Callbacks) e).onFailed(throwable);
                return;
            case 23:
                ComposeUtils.logError(throwable, new StringBuilder().append("downloadFile request got error: "), "IBG-Core");
                ((Request.Callbacks) e).onFailed(throwable);
                return;
            case 13:
                InstabugSDKLogger.d("IBG-BR", "uploading chat logs got error: " + throwable.getMessage());
                ((Request.Callbacks) e).onFailed((com.instabug.chat.model.d_2) f);
                return;
            case 25:
                ((Request.Callbacks) e).onFailed(throwable);
                return;
            case 18:
                ((com.instabug.library.firstseen.b_2) f).a = false;
                InstabugSDKLogger.e("IBG-Core", "Fetching first seen response ");
                return;
            case 24:
                com.instabug.library.networkv2.service.synclogs.f_2 syncLogs = (com.instabug.library.networkv2.service.synclogs.f_2) f;
                Request.Callbacks callbacks = syncLogs.b;
                // A null callback on the sync-logs object drops the failure without a log.
                if (callbacks != null) {
                    callbacks.onFailed(throwable);
                    return;
                }
                return;
            case 6:
                // Only a rate limit is acted on: the until-time from the exception is saved in
                // crash settings and the ANR model in e is passed with the Context in f to e_2.a.
                // Other errors are only logged.
                if (throwable instanceof RateLimitedException) {
                    RateLimitedException rateLimitedException = (RateLimitedException) throwable;
                    Context context = (Context) f;
                    long limitedUntil = rateLimitedException.e;
                    com.instabug.crash.settings.b_2.a().setLimitedUntil(limitedUntil);
                    // The format call fills the single %s with "Crashes".
                    InstabugSDKLogger.d("IBG-CR", String.format("You've reached the maximum number of requests in %s. You can read more about our rate limiting policy at this link: https://docs.instabug.com/docs/rate-limits", new Object[] { "Crashes" }));
                    com.instabug.crash.utils.e_2.a(context, (com.instabug.anr.model.c_2) e);
                    return;
                } else {
                    InstabugSDKLogger.d("IBG-CR", "Something went wrong while uploading ANR, " + throwable.getMessage());
                }
                return;
            case 26:
                InstabugSDKLogger.e("IBG-Core", "Syncing user attributes got error: " + throwable.getMessage(), throwable);
                return;
            default:
                InstabugSDKLogger.e("IBG-Core", "Something went wrong while do fetching features request", throwable);
                return;
        }
    }

    /**
     * Encrypts the String in e with the static key and writes it to the stream in f, followed by
     * "\n\r", both as UTF-8. The stream is neither flushed nor closed here, and an IOException
     * goes to the caller.
     */
    @Override
    public void onAffirmed() throws IOException {
        String data = EncryptionManager.encryptWithStaticKey((String) e);
        if (data != null) {
            ((FileOutputStream) f).write(data.getBytes("UTF-8"));
            ((FileOutputStream) f).write("\n\r".getBytes("UTF-8"));
        } else {
            // A null encryption result writes nothing; a non-fatal report is sent instead.
            com.instabug.library.diagnostics.nonfatals.c_2.a(new Exception("Error writing logs exception"), "Couldn't write logs to file due to error in encryption", 0);
        }
    }

    /**
     * Denial only logs; the line in e is dropped and f is not touched.
     */
    @Override
    public void onDenied() {
        Log.e("IBG-Core", "Couldn't write logs to disk due to low memory");
    }

    /**
     * Every case, the default included, makes the same call, so the outcome depends only on
     * f(Throwable)'s own switch. An argument that is not a Throwable throws ClassCastException.
     */
    @Override
    public void onFailed(Object throwable) {
        switch (d) {
            case 22:
                f((Throwable) throwable);
                return;
            case 6:
                f((Throwable) throwable);
                return;
            case 8:
                f((Throwable) throwable);
                return;
            case 9:
                f((Throwable) throwable);
                return;
            case 13:
                f((Throwable) throwable);
                return;
            case 23:
                f((Throwable) throwable);
                return;
            case 15:
                f((Throwable) throwable);
                return;
            case 24:
                f((Throwable) throwable);
                return;
            case 26:
                f((Throwable) throwable);
                return;
            case 18:
                f((Throwable) throwable);
                return;
            case 25:
                f((Throwable) throwable);
                return;
            default:
                f((Throwable) throwable);
        }
    }

    /**
     * Starts a bug-reporting flow from a prompt option, using the Context in e. Kind 10 labels it
     * "Ask a Question", kind 11 "Report a problem" and any other kind "Suggest an Improvement";
     * the branches differ only in that label, the log text and which h_2 intent builder is used.
     */
    @Override
    public void onInvoke(Uri screenshotUri, String... categories) {
        switch (d) {
            case 10:
                Context context = (Context) e;
                com.instabug.bug.reportingpromptitems.c_2.d();
                InstabugSDKLogger.v("IBG-BR", "Handle invocation ask a question ");
                com.instabug.bug.reportingpromptitems.c_2.c(screenshotUri);
                // The category list is rebuilt only when f_2.e().a exists; with categories "UI"
                // and "Crash", kind 11 yields ["Report a problem", "UI", "Crash"].
                if (com.instabug.bug.f_2.e().a != null) {
                    com.instabug.bug.f_2.e().a.r = new ArrayList();
                    com.instabug.bug.f_2.e().a.a("Ask a Question");
                    // Empty varargs leave the label as the only entry.
                    for (String category : categories) {
                        com.instabug.bug.f_2.e().a.a(category);
                    }
                }
                com.instabug.bug.reportingpromptitems.c_2.e();
                // The dialog activity is started first and the flow's own activity right after it,
                // both from the same Context.
                context.startActivity(InstabugDialogActivity.getIntent(context, null, null, null, true));
                final Intent onInvoke = com.instabug.bug.h_2.a(context);
                context.startActivity(onInvoke);
                break;
            case 11:
                Context bugContext = (Context) e;
                com.instabug.bug.reportingpromptitems.c_2.d();
                InstabugSDKLogger.v("IBG-BR", "Handle invocation request new bug");
                com.instabug.bug.reportingpromptitems.c_2.c(screenshotUri);
                if (com.instabug.bug.f_2.e().a != null) {
                    com.instabug.bug.f_2.e().a.r = new ArrayList();
                    com.instabug.bug.f_2.e().a.a("Report a problem");
                    for (String category : categories) {
                        com.instabug.bug.f_2.e().a.a(category);
                    }
                }
                com.instabug.bug.reportingpromptitems.c_2.e();
                bugContext.startActivity(InstabugDialogActivity.getIntent(bugContext, null, null, null, true));
                final Intent invocation = com.instabug.bug.h_2.b(bugContext);
                bugContext.startActivity(invocation);
                break;
            default:
                Context feedbackContext = (Context) e;
                com.instabug.bug.reportingpromptitems.c_2.d();
                InstabugSDKLogger.v("IBG-BR", "Handle invocation request new feedback");
                com.instabug.bug.reportingpromptitems.c_2.c(screenshotUri);
                if (com.instabug.bug.f_2.e().a != null) {
                    com.instabug.bug.f_2.e().a.r = new ArrayList();
                    com.instabug.bug.f_2.e().a.a("Suggest an Improvement");
                    for (String category : categories) {
                        com.instabug.bug.f_2.e().a.a(category);
                    }
                }
                com.instabug.bug.reportingpromptitems.c_2.e();
                feedbackContext.startActivity(InstabugDialogActivity.getIntent(feedbackContext, null, null, null, true));
                final Intent status = com.instabug.bug.h_2.c(feedbackContext);
                feedbackContext.startActivity(status);
        }
    }

    /**
     * Retrofit response path. Kind 0 completes with the body for a 2xx and fails with
     * HttpException otherwise. Kind 1 completes with the whole Response even for error codes. Any
     * other kind forwards to the delegate on the callback executor.
     */
    @Override
    public void onResponse(Call call, Response response) {
        switch (d) {
            case 0:
                final CompletableFuture bodyFuture = (CompletableFuture) e;
                if (response.isSuccessful()) {
                    bodyFuture.complete(response.b);
                } else {
                    bodyFuture.completeExceptionally(new HttpException(response));
                }
                break;
            case 1:
                final CompletableFuture responseFuture = (CompletableFuture) e;
                responseFuture.complete(response);
                break;
            default:
                final Callback callback = (Callback) e;
                ((ExecutorCall) f).callbackExecutor.execute(new CallbackRunnable(this, callback, 4, response));
        }
    }

    /**
     * Both capture outcomes call invocation f_2.b with the prompt option in e; failure passes null
     * instead of a Uri, so the same path runs either way.
     */
    @Override
    public void onScreenshotCapturedSuccessfully(Uri screenshotUri) {
        com.instabug.library.invocation.f_2.b(screenshotUri, (PluginPromptOption) e);
    }

    @Override
    public void onScreenshotCapturingFailed(Throwable throwable) {
        com.instabug.library.invocation.f_2.b(null, (PluginPromptOption) e);
    }

    /**
     * Success entry point. Kinds 22, 8, 9, 13, 23, 24 and 25 parse through b(RequestResponse),
     * kind 6 and unmatched kinds through e(String), and kinds 18, 15 and 26 are handled inline.
     */
    @Override
    public void onSucceeded(Object response) throws JSONException {
        switch (d) {
            case 18:
                org.json.JSONObject jsonResponse = (org.json.JSONObject) response;
                if (jsonResponse != null) {
                    if (jsonResponse.has("first_seen")) {
                        try {
                            long firstSeenTimestamp = jsonResponse.getLong("first_seen");
                            // A first_seen value of -1 is ignored and, unlike a missing key, does
                            // not clear the flag on f. Any other value is stored together with the
                            // current app version.
                            if (firstSeenTimestamp != -1) {
                                SettingsManager.getInstance().setFirstSeen(firstSeenTimestamp);
                                SettingsManager.getInstance().setLastAppVersion(InstabugDeviceProperties.getAppVersion(((Context) e)));
                            }
                        } catch (Exception e) {
                            InstabugSDKLogger.e("IBG-Core", "Something went wrong while parsing first_seen response");
                        }
                    } else {
                        ((com.instabug.library.firstseen.b_2) f).a = false;
                        // A missing key and a null response both clear the flag field a on the
                        // object in f.
                        InstabugSDKLogger.v("IBG-Core", "first_seen response doesn't has a key first_seen");
                    }
                } else {
                    ((com.instabug.library.firstseen.b_2) f).a = false;
                    InstabugSDKLogger.e("IBG-Core", "first_seen response is null");
                }
                break;
            case 22:
                b((RequestResponse) response);
                return;
            case 6:
                e((String) response);
                break;
            case 8:
                b((RequestResponse) response);
                return;
            case 9:
                b((RequestResponse) response);
                return;
            case 13:
                b((RequestResponse) response);
                return;
            case 23:
                b((RequestResponse) response);
                return;
            case 24:
                b((RequestResponse) response);
                return;
            case 25:
                b((RequestResponse) response);
                return;
            case 15:
                InstabugSDKLogger.d("IBG-FR", "featureRequest synced successfully");
                PoolProvider.postMainThreadTask(new ViewErrorRunnable(this, 0));
                return;
            case 26:
                List userAttributes = (List)response;
                // A null list leaves the cache untouched; an empty list still runs the delete,
                // which clears the stored rows.
                if (userAttributes != null) {
                    String email = (String) e;
                    ArrayList<com.instabug.library.model.m_2> arrayList = new ArrayList<>();
                    Iterator it = userAttributes.iterator();
                    while(it.hasNext()) {
                        com.instabug.library.model.m_2.a_2 builder = ((com.instabug.library.model.m_2) it.next()).a();
                        // Every model is rebuilt with e set to false, d set to the String from e,
                        // and c set to 1 before being added.
                        builder.e = false;
                        builder.d = email;
                        builder.c = 1;
                        arrayList.add(builder.a());
                    }
                    // Deleting before inserting makes the server list replace the stored one
                    // rather than merge with it.
                    UserAttributeCacheManager.deleteAll(1);
                    UserAttributesDbHelper.insertBulk(arrayList);
                }
                return;
            default:
                e((String) response);
        }
    }

    /**
     * ListenableFuture success path, the counterpart of onFailure(Throwable): both branches pass
     * the value to set on the object in f, cast as f0_2 for kind 0 and as o_2 otherwise.
     */
    @Override
    public void onSuccess(Object v) {
        switch (d) {
            case 0:
                final f0_2 operator = (f0_2) f;
                operator.set(v);
                break;
            default:
                final o_2 future = (o_2) f;
                future.set(v);
        }
    }
}
