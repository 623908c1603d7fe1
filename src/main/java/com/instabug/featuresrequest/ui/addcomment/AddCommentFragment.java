/*
 * Shows a form for adding a comment to one feature, whose id comes from the fragment arguments,
 * with comment, name and email fields whose underlines turn the primary color on focus and the
 * error color on invalid input. onCreate must create the presenter before initViews runs, because
 * initViews asks it to load the stored name and email and to set the email hint. Tapping the
 * toolbar post item calls presenter.submit, which calls back into submitComment. submitComment
 * validates the form, builds a FeatureComment and passes it to presenter.addComment. The presenter
 * then reports the result through dismissProgressDialog plus either navigateBack or
 * showErrorToast.
 */
package com.instabug.featuresrequest.ui.addcomment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Patterns;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.instabug.featuresrequest.R;
import com.instabug.featuresrequest.models.FeatureComment;
import com.instabug.featuresrequest.ui.FeaturesRequestActivity;
import com.instabug.featuresrequest.ui.custom.BaseFeaturesFragment;
import com.instabug.featuresrequest.ui.custom.MenuItemType;
import com.instabug.featuresrequest.ui.custom.MenuItem2;
import com.instabug.featuresrequest.utils.ViewUtils2;
import com.instabug.library.settings.SettingsManager;
import com.instabug.library.util.AttrResolver;
import com.instabug.library.util.KeyboardUtils;
import com.instabug.library.view.IBGProgressDialog;

@SuppressLint("ERADICATE_FIELD_NOT_INITIALIZED")
public class AddCommentFragment extends BaseFeaturesFragment implements AddCommentView {

    /**
     * Created in onCreate and used by initViews and the toolbar callbacks, so neither may run
     * before onCreate.
     */
    public AddCommentPresenter presenter;

    /**
     * Stays 0 when the fragment has no arguments; submitComment copies it into every
     * FeatureComment it builds.
     */
    public long featureId;

    /**
     * Built on the first showProgressDialog call and reused by later calls.
     */
    public IBGProgressDialog progressDialog;
    public TextInputLayout commentLayout;
    public TextInputEditText commentInput;
    public TextInputLayout nameLayout;
    public TextInputEditText nameInput;
    public TextInputLayout emailLayout;
    public TextInputEditText emailInput;
    public TextView emailDisclaimer;
    public TextView postButton;

    /**
     * Each underline shows one of three colors: the primary color while its field has focus, the
     * themed underline color otherwise, and the error color while its field is invalid.
     */
    public View commentUnderline;
    public View nameUnderline;
    public View emailUnderline;

    public static AddCommentFragment newInstance(@NonNull long featureId) {
        AddCommentFragment addCommentFragment = new AddCommentFragment();
        Bundle bundle = new Bundle();
        // The key must match the one onCreate reads back.
        bundle.putLong("featureId", featureId);
        addCommentFragment.setArguments(bundle);
        return addCommentFragment;

    }

    @Override
    public final int getLayoutId() {
        return R.layout.ib_fr_add_comment_fragment;
    }

    @Override
    public final String getTitle() {
        return getLocalizedString(R.string.feature_request_comments);
    }

    @Override
    public final MenuItem2 getCloseItem() {
        // The close icon goes through presenter.close, which comes back to closeScreen.
        return new MenuItem2(R.drawable.ibg_core_ic_close, R.string.close, v -> presenter.close(), MenuItemType.ICON);
    }

    @Override
    public final void initViews(View rootView, Bundle savedInstanceState) {
        commentLayout = rootView.findViewById(R.id.feature_request_comment_text_input_layout);
        nameLayout = rootView.findViewById(R.id.feature_request_name_text_input_layout);
        emailLayout = rootView.findViewById(R.id.feature_request_email_text_input_layout);
        commentInput = rootView.findViewById(R.id.feature_request_comment_edittext_layout);
        if (commentLayout != null) {
            // The trailing "*" marks the comment as required; setEmailHint marks the email the
            // same way.
            commentLayout.setHint(getLocalizedString(R.string.add_feature) + "*");
        }
        nameInput = rootView.findViewById(R.id.feature_request_name_edittext_layout);
        emailInput = rootView.findViewById(R.id.feature_request_email_edittext_layout);
        commentUnderline = rootView.findViewById(R.id.feature_requests_comment_text_underline);
        nameUnderline = rootView.findViewById(R.id.feature_requests_name_text_underline);
        emailUnderline = rootView.findViewById(R.id.feature_requests_email_text_underline);
        emailDisclaimer = rootView.findViewById(R.id.feature_request_email_disclaimer);

        ViewUtils2.setTextInputLayoutColor(commentLayout, SettingsManager.getInstance().getPrimaryColor());
        ViewUtils2.setTextInputLayoutColor(nameLayout, SettingsManager.getInstance().getPrimaryColor());
        ViewUtils2.setTextInputLayoutColor(emailLayout, SettingsManager.getInstance().getPrimaryColor());

        // The listeners are nested: the name listener is attached only if the comment input
        // exists, the email listeners only if the name input also exists, and both text watchers
        // only if all three inputs exist.
        if (commentInput != null) {
            // highlight the underline of the focused field
            commentInput.setOnFocusChangeListener((v, hasFocus) -> {
                if (getContext() != null && commentUnderline != null) {
                    commentUnderline.setBackgroundColor(hasFocus ? SettingsManager.getInstance().getPrimaryColor() : AttrResolver.getColor(getContext(), R.attr.ib_fr_add_comment_edit_text_underline_color));
                }
            });
            if (nameInput != null) {
                nameInput.setOnFocusChangeListener((v, hasFocus) -> {
                    if (getContext() != null && nameUnderline != null) {
                        nameUnderline.setBackgroundColor(hasFocus ? SettingsManager.getInstance().getPrimaryColor() : AttrResolver.getColor(getContext(), R.attr.ib_fr_add_comment_edit_text_underline_color));
                    }
                });
                if (emailInput != null) {
                    emailInput.setOnFocusChangeListener((v, hasFocus) -> {
                        if (getContext() != null && emailUnderline != null) {
                            emailUnderline.setBackgroundColor(hasFocus ? SettingsManager.getInstance().getPrimaryColor() : AttrResolver.getColor(getContext(), R.attr.ib_fr_add_comment_edit_text_underline_color));
                        }
                    });

                    emailInput.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {
                        }

                        @Override
                        public void afterTextChanged(Editable s) {
                            // re-check the email while an error is shown for it
                            if (emailLayout != null && emailLayout.isErrorEnabled()) {
                                validateEmail();
                            }
                        }
                    });

                    commentInput.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {
                        }

                        @Override
                        public void afterTextChanged(Editable s) {
                            // posting is only possible with a non-empty comment
                            setPostButtonEnabled(commentInput.getText() != null && !TextUtils.isEmpty(commentInput.getText().toString()));
                        }
                    });
                }
            }

        }


        // Both results arrive later, on the main thread, through setName, setEmail and
        // setEmailHint.
        presenter.fetchUserInfo();
        presenter.updateEmailHint();

        // The button is found by the same label that addPostItem gives the toolbar item. It starts
        // disabled until the comment watcher sees text; if no view is found, setPostButtonEnabled
        // does nothing.
        postButton = (TextView) findActionButtonView(R.string.feature_request_str_post_comment);
        setPostButtonEnabled(false);
    }

    @Override
    public final void onClick(View v) {
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter must exist before initViews runs.
        presenter = new AddCommentPresenter(this);
        if (getArguments() != null) {
            featureId = getArguments().getLong("featureId");
        }
    }

    @Override
    public final void onStop() {
        super.onStop();
        if (getActivity() != null) {
            // Hides the keyboard so it does not stay open after the screen stops.
            KeyboardUtils.hide(getActivity());
        }
    }

    @Override
    public final void navigateBack() {
        if (getActivity() == null) return;

        // Only a FeaturesRequestActivity host is told about the new comment and popped back. Any
        // other host leaves the screen open.
        if (getActivity() instanceof FeaturesRequestActivity) {
            ((FeaturesRequestActivity) getActivity()).onCommentAdded();
            getActivity().onBackPressed();
        }
    }

    @Override
    @SuppressLint("ERADICATE_PARAMETER_NOT_NULLABLE")
    public final void showProgressDialog() {
        // Repeated calls while the dialog is visible do nothing. The dialog is built once and
        // reused; if there is no dialog yet and no activity, nothing is shown.
        if (progressDialog != null && progressDialog.isShowing()) {
            return;
        }

        if (progressDialog == null) {
            if (getActivity() == null) return;

            IBGProgressDialog.Builder builder = new IBGProgressDialog.Builder()
                    .setProgressColor(SettingsManager.getInstance().getPrimaryColor());
            builder.message = getLocalizedString(R.string.feature_request_str_adding_your_comment);
            progressDialog = builder.build(getActivity());
        }
        progressDialog.show();
    }

    @Override
    public final void dismissProgressDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    @Override
    public final void showErrorToast() {
        if (getActivity() == null) return;
        // The presenter calls this after a failed add request, once the progress dialog is
        // dismissed.
        Toast.makeText(getActivity(), R.string.feature_request_str_add_comment_error, Toast.LENGTH_LONG).show();
    }

    @Override
    public final void closeScreen() {
        if (getActivity() == null) return;
        getActivity().onBackPressed();
    }

    @Override
    public final void submitComment() {

        // The comment counts as valid only when a context, the comment input and its underline all
        // exist and the text is non-empty. Otherwise this method returns without submitting.
        boolean isCommentValid = false;
        View toFocus = commentUnderline;

        if (getContext() != null) {
            if (commentInput != null && commentUnderline != null) {
                // A null text falls to the valid branch, but the null checks before building the
                // comment then stop the request.
                if (commentInput.getText() != null && TextUtils.isEmpty(commentInput.getText().toString())) {
                    showFieldError(true, commentLayout, commentUnderline, getLocalizedString(R.string.feature_request_str_add_comment_comment_empty));

                    if (commentLayout != null) {
                        commentLayout.requestFocus();
                    }
                    // requestFocus can fire the focus listener, which paints the primary color.
                    // Setting the error color again keeps the underline red.
                    commentUnderline.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.ib_fr_add_comment_error));
                } else {
                    isCommentValid = true;
                    showFieldError(false, commentLayout, commentUnderline, null);
                    commentUnderline = toFocus;
                }
            }
        }

        if (!isCommentValid) {
            return;
        }

        // When the email is not required, any email text, including empty or malformed text, is
        // sent as typed.
        if (presenter.isEmailRequired()) {
            if (!validateEmail()) {
                return;
            }
        }


        if (commentInput != null && nameInput != null && emailInput != null && commentInput.getText() != null && nameInput.getText() != null && emailInput.getText() != null) {
            // Name and email go in as typed, so either may be empty.
            FeatureComment comment = new FeatureComment(featureId, commentInput.getText().toString(), nameInput.getText().toString(), emailInput.getText().toString());
            presenter.addComment(comment);
        }
    }

    @Override
    public final void addPostItem() {
        // Tapping the item runs presenter.submit, which calls back into submitComment. Its label
        // resource is also what initViews uses to find the button view.
        toolbarActionButtons.add(new MenuItem2(-1, R.string.feature_request_str_post_comment, v -> presenter.submit(), MenuItemType.TEXT));
    }

    /**
     * Enabled shows white text, disabled shows dark gray. Before initViews has found the button,
     * calls have no effect.
     */
    public final void setPostButtonEnabled(Boolean isEnabled) {
        if (postButton != null) {
            if (isEnabled) {
                postButton.setEnabled(true);
                postButton.setTextColor(getResources().getColor(android.R.color.white));
            } else {
                postButton.setEnabled(false);
                postButton.setTextColor(getResources().getColor(android.R.color.darker_gray));
            }
        }
    }

    /**
     * sets email edittext with the passed email. If null is passed, edit text won't have any text
     */
    @Override
    public final void setEmail(String email) {
        if (emailInput != null) {
            emailInput.setText(email);
        }
    }

    @Override
    public final void setName(String name) {
        if (nameInput != null) {
            nameInput.setText(name);
        }
    }

    @Override
    public final void setEmailHint(boolean isRequired) {
        if (emailLayout == null) return;
        // For example, when the email is required the hint reads the email label followed by "*".
        String emailLabel = isRequired ? getLocalizedString(R.string.ib_email_label) + "*" : getLocalizedString(R.string.ib_email_label);
        emailLayout.setHint(emailLabel);
    }

    public final boolean validateEmail() {
        if (emailLayout == null || emailUnderline == null) {
            return false;
        }
        if (emailInput == null || emailInput.getText() == null) {
            return false;
        }

        if (TextUtils.isEmpty(emailInput.getText().toString()) || !Patterns.EMAIL_ADDRESS.matcher(emailInput.getText().toString()).matches()) {
            showFieldError(true, emailLayout, emailUnderline, getLocalizedString(R.string.feature_request_str_add_comment_valid_email));
            emailInput.requestFocus();
            return false;
        }
        //removingError
        showFieldError(false, emailLayout, emailUnderline, null);
        return true;
    }

    /**
     * Does nothing without a context or a layout. When a layout is given, underLine must be
     * non-null, since it is recolored on both branches.
     */
    public final void showFieldError(boolean showError, @Nullable TextInputLayout textInputLayout, View underLine, String errMessage) {
        if (getContext() == null) return;
        if (textInputLayout != null) {
            if (showError) {
                // show red color only on the editText as passed from the caller
                textInputLayout.setErrorEnabled(true);
                textInputLayout.setError(errMessage);

                ViewUtils2.setTextInputLayoutColor(textInputLayout, ContextCompat.getColor(getContext(), R.color.ib_fr_add_comment_error));
                underLine.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.ib_fr_add_comment_error));
            } else {
                //clear all errors
                ViewUtils2.setTextInputLayoutColor(textInputLayout, SettingsManager.getInstance().getPrimaryColor());
                textInputLayout.setError(null);

                //noinspection NullableProblems
                boolean isFocused = textInputLayout.getEditText() != null && textInputLayout.getEditText().isFocused();

                // When clearing an error, the underline goes back to its focus-dependent color
                // instead of always the primary color.
                underLine.setBackgroundColor(isFocused ? SettingsManager.getInstance().getPrimaryColor() : AttrResolver.getColor(getContext(), R.attr.ib_fr_add_comment_edit_text_underline_color));

                // Turning the error flag off also stops the email text watcher from re-validating
                // on each edit.
                textInputLayout.setErrorEnabled(false);
            }
        }
    }

    @Override
    public final String getName() {
        // The presenter reads this during addComment and stores it as the user's name; it returns
        // "" when the input is missing.
        if (nameInput != null && nameInput.getText() != null) {
            return nameInput.getText().toString();
        }
        return "";
    }

    @Override
    public final String getEmail() {
        // The presenter stores this as the user's email during addComment; it returns "" when the
        // input is missing.
        if (emailInput != null && emailInput.getText() != null) {
            return emailInput.getText().toString();
        }
        return "";
    }


}
