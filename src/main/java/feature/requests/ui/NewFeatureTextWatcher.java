/*
 * Recomputes, as the user types, whether the new-feature form may be submitted, and passes the
 * result to fragment.a. Mode 0 watches the title, while any other mode watches the email text and
 * the visibility of fragment.w. Each mode stores its input field back on the fragment after
 * checking.
 */
package feature.requests.ui;

import android.text.Editable;
import android.text.TextUtils;
import android.util.Patterns;

import com.google.android.material.textfield.TextInputEditText;
import com.instabug.featuresrequest.R;
import com.instabug.featuresrequest.ui.newfeature.g_2;
import com.instabug.featuresrequest.ui.newfeature.k_2;
import com.instabug.library.util.SimpleTextWatcher;

public final class NewFeatureTextWatcher extends SimpleTextWatcher {
    public final int mode;
    public final g_2 fragment;
    public final TextInputEditText titleInput;
    public final TextInputEditText emailInput;

    public NewFeatureTextWatcher(g_2 fragment, TextInputEditText textInputEditText, TextInputEditText textInputEditText2, int i) {
        this.mode = i;
        this.fragment = fragment;
        this.titleInput = textInputEditText;
        this.emailInput = textInputEditText2;
    }

    @Override
    public final void afterTextChanged(Editable s) {
        boolean isEmailValid;
        Boolean b;
        int i = this.mode;
        g_2 fragment = this.fragment;
        TextInputEditText emailInput = this.emailInput;
        TextInputEditText titleInput = this.titleInput;
        switch (i) {
            case 0:
                if (titleInput != null) {
                    // A blank title shows the required error through a0 and blocks submission. A
                    // null getText() falls to the else branch, so it is treated as filled.
                    if (titleInput.getText() != null && titleInput.getText().toString().trim().isEmpty()) {
                        fragment.a0(true, fragment.j, fragment.r, fragment.getLocalizedString(R.string.feature_requests_new_err_msg_required));
                        b = false;
                        fragment.a(b);
                    } else {
                        fragment.a0(false, fragment.j, fragment.r, fragment.getLocalizedString(R.string.feature_requests_new_err_msg_required));
                        // When the settings flag f() is on, a filled title is not enough; the
                        // email must also be non-blank and match Patterns.EMAIL_ADDRESS.
                        if (com.instabug.featuresrequest.settings.a_2.a().f()) {
                            // If emailInput is null, fragment.a is not called, so the previous
                            // enabled state stays.
                            if (emailInput != null) {
                                if (emailInput.getText() != null && !emailInput.getText().toString().trim().isEmpty() && Patterns.EMAIL_ADDRESS.matcher(emailInput.getText().toString()).matches()) {
                                    isEmailValid = true;
                                } else {
                                    isEmailValid = false;
                                }
                                b = Boolean.valueOf(isEmailValid);
                                fragment.a(b);
                            }
                        } else {
                            b = true;
                            fragment.a(b);
                        }
                    }
                }
                // This runs even when titleInput is null, storing null on the fragment.
                fragment.n = titleInput;
                return;
            default:
                int i2 = g_2.z;
                if (fragment.d != null) {
                    // Acts only when the f() flag is on and the new text differs from the
                    // presenter's b() value. If J() is non-null, submission is enabled only for a
                    // non-blank title and otherwise left unchanged; if J() is null, submission is
                    // disabled.
                    if (com.instabug.featuresrequest.settings.a_2.a().f() && !s.toString().equals(((k_2) fragment.d).b())) {
                        if (fragment.J() != null) {
                            if (titleInput != null && titleInput.getText() != null && !titleInput.getText().toString().trim().isEmpty()) {
                                b = true;
                                fragment.a(b);
                            }
                        } else {
                            b = false;
                            fragment.a(b);
                        }
                    }
                    if (fragment.w != null) {
                        // 8 is View.GONE and 0 is View.VISIBLE, so w is hidden while the email
                        // text is non-empty and shown when it is empty.
                        if (!TextUtils.isEmpty(s.toString())) {
                            fragment.w.setVisibility(8);
                        } else {
                            fragment.w.setVisibility(0);
                        }
                    }
                    // Reached only when the fragment has a presenter; otherwise nothing is stored.
                    fragment.q = emailInput;
                    return;
                }
                return;
        }
    }
}
