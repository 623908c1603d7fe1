/*
 * Android bound service that, on bind, reads a logging configuration from the intent. It uses
 * builders held in a shared component to build a network manager and then a batch manager, and
 * fills any missing collaborator with a default before each build. The batch manager is handed the
 * network manager, so network setup must come first. Both managers are recorded in the component,
 * and the returned binder holds the batch manager. On destroy, each recorded network manager's
 * connectivity receiver is unregistered, and each batch manager is asked to flush, with handlers
 * attached to the pending result.
 */
package com.salesforce.android.service.common.liveagentlogging.internal.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import async.AsyncResult;

import batch.BatchedEvents;

import binder.FlushCompleteHandler;
import binder.FlushResultHandler;
import binder.LoggingBinder;
import binder.LoggingServiceComponent;

import com.google.android.play.core.assetpacks.y0_2;
import com.google.gson.GsonBuilder;
import com.salesforce.android.service.common.liveagentlogging.internal.json.BaseEventSerializer;
import com.salesforce.android.service.common.liveagentlogging.internal.json.BatchedEventsSerializer;

import configuration.LiveAgentLoggingConfiguration;

import event.BaseEvent;

import http.ConnectionChecker;
import http.HttpClient;

import java.util.Objects;
import java.util.regex.Pattern;

import manager.BatchManager;
import manager.LoggingEndpoint;
import manager.NetworkManager;

import network.ConnectivityReceiver;

import storage.EventStore;

import timing.FlushScheduler;

import validation.Arguments;

public class LiveAgentLoggingService extends Service {

    /**
     * One component per service instance; its builders and manager collections persist across
     * binds, so defaults filled on one bind are still present on the next.
     */
    public LoggingServiceComponent component = new LoggingServiceComponent(this);

    @Override
    public final IBinder onBind(Intent intent) {
        LoggingServiceComponent component = this.component;
        Objects.requireNonNull(component);
        LoggingServiceComponent.LOG.log(2, "LiveAgentLoggingService is starting");
        // The configuration travels as a Serializable extra under this fixed key; if it is
        // missing, the requireNonNull below throws and the bind fails.
        LiveAgentLoggingConfiguration configuration = (LiveAgentLoggingConfiguration) intent.getSerializableExtra(
                "com.salesforce.android.service.common.liveagentlogging.LiveAgentLoggingConfiguration");
        Pattern pattern = Arguments.PATTERN;
        Objects.requireNonNull(configuration);

        // Network manager
        NetworkManager.Builder networkBuilder = component.networkManagerBuilder;
        // The component's service is assigned into the builder and cast in one expression, and the
        // null check then confirms a service was set.
        LiveAgentLoggingService networkService =
                (LiveAgentLoggingService) (networkBuilder.service = component.service);
        networkBuilder.configuration = configuration;
        Objects.requireNonNull(networkService);
        Objects.requireNonNull(networkBuilder.configuration);
        // Each default below is created only while its slot is still null, so values already set
        // on the shared builder are kept.
        if (networkBuilder.endpoint == null) {
            LoggingEndpoint.Builder endpointBuilder = new LoggingEndpoint.Builder();
            endpointBuilder.address = networkBuilder.configuration.address;
            // A configuration without an address fails here, before any manager is built.
            Objects.requireNonNull(endpointBuilder.address);
            networkBuilder.endpoint = new LoggingEndpoint(endpointBuilder);
        }
        if (networkBuilder.httpClientBuilder == null) {
            networkBuilder.httpClientBuilder = new HttpClient.Builder();
        }
        if (networkBuilder.connectionCheckerBuilder == null) {
            ConnectionChecker.Builder checkerBuilder = new ConnectionChecker.Builder();
            // The connection checker uses the service as its context.
            checkerBuilder.context = networkBuilder.service;
            networkBuilder.connectionCheckerBuilder = checkerBuilder;
        }
        if (networkBuilder.connectivityReceiverBuilder == null) {
            networkBuilder.connectivityReceiverBuilder = new ConnectivityReceiver.Builder();
        }
        if (networkBuilder.gsonBuilder == null) {
            BaseEventSerializer serializer = new BaseEventSerializer();
            // Gson gets custom serializers for single events and for batches, and writes dates as
            // year-month-day, a literal T, then hours:minutes:seconds.milliseconds and a numeric
            // zone offset such as +0100.
            networkBuilder.gsonBuilder = new GsonBuilder().registerTypeAdapter(BaseEvent.class, serializer)
                    .registerTypeAdapter(BatchedEvents.class, new BatchedEventsSerializer())
                    .setDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ");
        }
        NetworkManager networkManager = new NetworkManager(networkBuilder);

        // Batch manager
        BatchManager.Builder batchBuilder = component.batchManagerBuilder;
        LiveAgentLoggingService batchService =
                (LiveAgentLoggingService) (batchBuilder.service = component.service);
        batchBuilder.configuration = configuration;
        // The batch manager depends on the network manager built just above, which fixes the order
        // of the two blocks.
        batchBuilder.networkManager = networkManager;
        Objects.requireNonNull(batchService);
        Objects.requireNonNull(batchBuilder.configuration);
        Objects.requireNonNull(batchBuilder.networkManager);
        if (batchBuilder.timerFactory == null) {
            batchBuilder.timerFactory = new y0_2();
        }
        if (batchBuilder.schedulerBuilder == null) {
            batchBuilder.schedulerBuilder = new FlushScheduler.Builder();
        }
        // The event store, like the connection checker, takes the service as its context.
        if (batchBuilder.eventStoreBuilder == null) {
            EventStore.Builder storeBuilder = new EventStore.Builder();
            storeBuilder.context = batchBuilder.service;
            batchBuilder.eventStoreBuilder = storeBuilder;
        }
        // The flush period is copied from the configuration on every bind and overwrites any
        // period the scheduler builder held before.
        batchBuilder.schedulerBuilder.period = batchBuilder.configuration.flushPeriod;
        BatchManager batchManager = new BatchManager(batchBuilder);

        // Both managers are stored so onDestroy can release and flush them, and each bind adds
        // another pair.
        component.networkManagers.add(networkManager);
        component.batchManagers.add(batchManager);
        LoggingBinder.Builder binderBuilder = component.binderBuilder;
        binderBuilder.batchManager = batchManager;
        // The binder is given only the batch manager.
        return new LoggingBinder(binderBuilder);
    }

    @Override
    public final void onDestroy() {
        LoggingServiceComponent component = this.component;
        androidx.collection.b_2 networkManagers = component.networkManagers;
        androidx.collection.d_2 networkIterator = networkManagers.new a_2();
        // Walks every stored network manager and unregisters its connectivity receiver from the
        // context that receiver holds.
        while (networkIterator.hasNext()) {
            ConnectivityReceiver receiver = ((NetworkManager) networkIterator.next()).connectivityReceiver;
            // A manager without a receiver throws here, which stops the loop and skips the
            // remaining managers and every batch flush.
            Objects.requireNonNull(receiver);
            ConnectivityReceiver.LOG.log(2, "Removing network connectivity broadcast receiver");
            receiver.context.unregisterReceiver(receiver);
        }
        androidx.collection.b_2 batchManagers = component.batchManagers;
        androidx.collection.d_2 batchIterator = batchManagers.new a_2();
        while (batchIterator.hasNext()) {
            BatchManager batchManager = (BatchManager) batchIterator.next();
            // flush returns an asynchronous result, and the result and completion handlers, each
            // bound to the same batch manager, are attached to it.
            AsyncResult result = batchManager.flush();
            result.onResult(new FlushResultHandler(batchManager));
            result.onComplete(new FlushCompleteHandler(batchManager));
        }
        // This is logged once the flushes have been requested.
        LoggingServiceComponent.LOG.log(2, "LiveAgentLoggingService has been destroyed");
    }
}
