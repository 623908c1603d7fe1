/*
 * Turns a single network request into an Observable source: each subscription sends the stored
 * request through the manager's underlying NetworkManager, with the emitter wrapped in an e_2
 * callback.
 */
package app.network3;

import com.instabug.chat.e_2;
import com.instabug.library.networkv2.NetworkManager;
import com.instabug.library.networkv2.ReactiveNetworkManager;
import com.instabug.library.networkv2.request.Request;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

public final class NetworkRequestSubscriber implements ObservableOnSubscribe {
    public final ReactiveNetworkManager manager;
    public final int type;
    public final Request request;

    public NetworkRequestSubscriber(ReactiveNetworkManager reactiveNetworkManager, int type, Request request) {
        this.manager = reactiveNetworkManager;
        this.type = type;
        this.request = request;
    }

    @Override
    public final void subscribe(ObservableEmitter observableEmitter) {
        NetworkManager networkManager = this.manager.a;
        // A new callback and request are made per subscription, so two subscribers cause two
        // requests.
        e_2 callback = new e_2(24, observableEmitter);
        // The request goes out tagged CORE with the stored type value.
        networkManager.doRequest("CORE", this.type, this.request, callback);
    }
}
