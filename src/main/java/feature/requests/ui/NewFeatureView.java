/*
 * Declares the view side of the new-feature screen: the presenter reads the title, description,
 * email, comment and hint, prefills the user name and email, toggles submit and progress, and
 * reports success or an error by string resource id.
 */
package feature.requests.ui;

import com.instabug.library.core.ui.BaseContract;

public interface NewFeatureView extends BaseContract.View {
    void hideProgress();

    void setUserName(String str);

    void showError(int messageRes);

    void onSubmitSuccess();

    String getComment();

    String getDescription();

    String getEmail();

    String getHint();

    String getTitle();

    void setSubmitEnabled(boolean z);

    void setUserEmail(String str);

    void showProgress();
}
