package com.instabug.featuresrequest.ui.addcomment;

import com.instabug.library.core.ui.BaseContract;

/** Stand-in for the reporting SDK's add-comment screen contract (SDK release not served). */
public interface AddCommentView extends BaseContract.View {

    /** The fragment that hosts the form, or null. */
    Object getViewContext();

    void setEmailHint(boolean emailRequired);

    void submitComment();

    void closeScreen();

    String getName();

    String getEmail();

    void setName(String name);

    void setEmail(String email);

    void showProgressDialog();

    void dismissProgressDialog();

    void navigateBack();

    void showErrorToast();
}
