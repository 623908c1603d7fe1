/*
 * Connects the add-comment screen to stored user info, the feature settings and the timeline
 * repository. It reaches the view through the BasePresenter's viewReference, and every view call
 * is skipped when that reference is empty. User name and email are read on an IO thread and
 * applied on the main thread. Repository results come back through onSuccess and onError and are
 * posted to the main thread before the view is touched.
 */
package com.instabug.featuresrequest.ui.addcomment;

import androidx.fragment.app.Fragment;

import com.instabug.featuresrequest.models.FeatureComment;
import com.instabug.featuresrequest.network.timelinerepository.TimelineRepository;
import com.instabug.featuresrequest.network.timelinerepository.RequestCallback;
import com.instabug.featuresrequest.settings.FeaturesSettings;
import com.instabug.library.core.ui.BasePresenter;
import com.instabug.library.user.UserManager;
import com.instabug.library.util.threading.PoolProvider;

import org.json.JSONObject;

public final class AddCommentPresenter extends BasePresenter<AddCommentView> implements RequestCallback<JSONObject> {

    /**
     * name of the user, read on a background thread when the presenter is created
     */
    public volatile String cachedName;

    public AddCommentView view;
    public TimelineRepository repository;

    public AddCommentPresenter(AddCommentView view) {
        super(view);
        PoolProvider.postIOTask(() -> cachedName = UserManager.getUserName());
        // The view is read from viewReference at each later call and callback.
        // The repository is set only when the view's context is a fragment with a context. If it
        // stays null, addComment sends no request.
        if (view.getViewContext() != null && ((Fragment) view.getViewContext()).getContext() != null) {
            repository = TimelineRepository.getInstance();
        }
    }

    public String getName() {
        // Before the background read finishes, getName falls back to reading the name directly.
        return cachedName != null ? cachedName : UserManager.getUserName();
    }

    public String getEmail() {
        return UserManager.getUserEmail();
    }

    public boolean isEmailRequired() {
        return FeaturesSettings.getInstance().isEmailRequired();
    }


    public void updateEmailHint() {
        AddCommentView view = viewReference.get();
        if (view != null) {
            view.setEmailHint(FeaturesSettings.getInstance().isEmailRequired());
        }
    }

    public void submit() {
        AddCommentView view = viewReference.get();
        if (view != null) {
            view.submitComment();
        }
    }

    public void close() {
        AddCommentView view = viewReference.get();
        if (view != null) {
            view.closeScreen();
        }
    }

    public void addComment(FeatureComment comment) {
        AddCommentView view = viewReference.get();
        if (view != null) {
            // Saves the typed name and email as the stored user info before sending. This happens
            // only while the view is still present.
            UserManager.setUserName(view.getName());
            UserManager.setUserEmail(view.getEmail());
            view.showProgressDialog();
        }
        // The request is sent even if the view is gone; the result is then dropped in the
        // callbacks.
        if (repository != null) {
            repository.addComment(comment, this);
        }
    }

    public void fetchUserInfo() {
        // read the stored user info off the main thread, then fill the form on it
        PoolProvider.postIOTask(() -> {
            String name = getName();
            String email = getEmail();
            PoolProvider.postMainThreadTask(() -> {
                AddCommentView view = viewReference.get();
                if (view != null) {
                    view.setName(name);
                    view.setEmail(email);
                }
            });
        });
    }

    @Override
    public void onSuccess(JSONObject jsonObject) {
        // The repository may call back off the main thread, so view updates are posted to it.
        PoolProvider.postMainThreadTask(() -> {
            AddCommentView view = viewReference.get();
            if (view != null) {
                view.dismissProgressDialog();
                view.navigateBack();
            }
        });
    }

    @Override
    public void onError(Throwable throwable) {
        // On failure the screen stays open with the form intact, so the user can post again.
        PoolProvider.postMainThreadTask(() -> {
            AddCommentView view = viewReference.get();
            if (view != null) {
                view.dismissProgressDialog();
                view.showErrorToast();
            }
        });
    }
}
