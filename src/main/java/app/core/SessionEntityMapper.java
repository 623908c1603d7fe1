/*
 * Maps a session entity to the helper's result inside an RxJava chain. A null entity becomes a
 * Completable that fails with NullSessionException, so it reaches the stream as an error signal.
 */
package app.core;

import com.instabug.library.model.session.NullSessionException;
import com.instabug.library.model.session.SessionLocalEntity;

import io.reactivex.Completable;
import io.reactivex.functions.Function;

public final class SessionEntityMapper implements Function {
    @Override
    public final Object apply(Object obj) {
        SessionLocalEntity sessionLocalEntity = (SessionLocalEntity) obj;
        return sessionLocalEntity != null ? new com.instabug.library.session.h_2().a(sessionLocalEntity) : Completable.error(new NullSessionException("sessionLocalEntity can't be null!"));
    }
}
