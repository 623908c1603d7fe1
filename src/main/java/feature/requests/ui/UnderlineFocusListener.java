/*
 * Restyles the underline beneath one of the new-feature form's fields when that field gains or
 * loses focus. fieldIndex picks the views: 0 uses layout j and underline r, 1 uses underline s
 * with error state from layout k, and any other value uses layout m and underline u. On focus, the
 * underline grows to 2dp and takes the error colour if the layout shows an error, or else the
 * primary colour from SettingsManager. On blur, it returns to 1dp in the theme's underline colour
 * and the layout takes the primary colour. Nothing changes without a context or the required
 * views.
 */
package feature.requests.ui;

import android.view.View;

import androidx.core.content.ContextCompat;

import com.google.android.material.textfield.TextInputLayout;
import com.instabug.featuresrequest.R;
import com.instabug.featuresrequest.ui.newfeature.g_2;
import com.instabug.featuresrequest.utils.j_2;
import com.instabug.library.settings.SettingsManager;
import com.instabug.library.util.AttrResolver;
import com.instabug.library.view.ViewUtils;

public final class UnderlineFocusListener implements View.OnFocusChangeListener {
    public final int fieldIndex;
    public final g_2 fragment;

    public UnderlineFocusListener(g_2 fragment, int i) {
        this.fieldIndex = i;
        this.fragment = fragment;
    }

    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        int i = this.fieldIndex;
        g_2 fragment = this.fragment;
        switch (i) {
            case 0:
                int i2 = g_2.z;
                if (fragment.getContext() == null) {
                    return;
                }
                // Both views are restyled, so both must be present.
                if (fragment.r != null && fragment.j != null) {
                    if (hasFocus) {
                        // Changing LayoutParams in place does not relayout the view by itself,
                        // which is why requestLayout follows the branch.
                        fragment.r.getLayoutParams().height = ViewUtils.convertDpToPx(fragment.getContext(), 2.0f);
                        // The error colour is used only while j currently shows an error.
                        if (fragment.j.isErrorEnabled()) {
                            j_2.b(fragment.j, ContextCompat.getColor(fragment.getContext(), R.color.ib_fr_add_comment_error));
                    fragment.r.setBackgroundColor(ContextCompat.getColor(fragment.getContext(), R.color.ib_fr_add_comment_error));
                        } else {
                            j_2.b(fragment.j, SettingsManager.getInstance().getPrimaryColor());
                    fragment.r.setBackgroundColor(SettingsManager.getInstance().getPrimaryColor());
                        }
                    } else {
                        // On blur the layout is reset to the primary colour even if an error is
                        // still shown.
                        j_2.b(fragment.j, SettingsManager.getInstance().getPrimaryColor());
                fragment.r.setBackgroundColor(AttrResolver.getColor(fragment.getContext(), R.attr.ib_fr_add_comment_edit_text_underline_color));
                fragment.r.getLayoutParams().height = ViewUtils.convertDpToPx(fragment.getContext(), 1.0f);
                    }
                    fragment.r.requestLayout();
                    fragment.r = fragment.r;
                return;
                }
                return;
            case 1:
                int i3 = g_2.z;
                if (fragment.getContext() == null) {
                    return;
                }
                // Only the underline is required here; k is null-checked before its error state is
                // read.
                if (fragment.s != null) {
                    if (hasFocus) {
                        fragment.s.getLayoutParams().height = ViewUtils.convertDpToPx(fragment.getContext(), 2.0f);
                        TextInputLayout textInputLayout = fragment.k;
                        // The error state comes from k, but j_2.b recolours j, the same layout
                        // used for field 0.
                        if (textInputLayout != null && textInputLayout.isErrorEnabled()) {
                            j_2.b(fragment.j, ContextCompat.getColor(fragment.getContext(), R.color.ib_fr_add_comment_error));
                    fragment.s.setBackgroundColor(ContextCompat.getColor(fragment.getContext(), R.color.ib_fr_add_comment_error));
                        } else {
                            j_2.b(fragment.j, SettingsManager.getInstance().getPrimaryColor());
                    fragment.s.setBackgroundColor(SettingsManager.getInstance().getPrimaryColor());
                        }
                    } else {
                        // As in field 0, blur restores the primary colour on j and the thin
                        // theme-coloured underline.
                        j_2.b(fragment.j, SettingsManager.getInstance().getPrimaryColor());
                        fragment.s.setBackgroundColor(AttrResolver.getColor(fragment.getContext(), R.attr.ib_fr_add_comment_edit_text_underline_color));
                        fragment.s.getLayoutParams().height = ViewUtils.convertDpToPx(fragment.getContext(), 1.0f);
                    }
                    fragment.s.requestLayout();
                    fragment.s = fragment.s;
                    return;
                }
                return;
            default:
                int i4 = g_2.z;
                if (fragment.getContext() == null) {
                    return;
                }
                // Only the underline u is checked here; m is read for its error state without a
                // null check of its own on the colouring calls.
                if (fragment.u != null) {
                    if (hasFocus) {
                        fragment.u.getLayoutParams().height = ViewUtils.convertDpToPx(fragment.getContext(), 2.0f);
                        TextInputLayout textInputLayout2 = fragment.m;
                        // While this field has focus, l's error display follows m's: on when m
                        // shows an error, off otherwise.
                        if (textInputLayout2 != null && textInputLayout2.isErrorEnabled()) {
                            TextInputLayout textInputLayout3 = fragment.l;
                            if (textInputLayout3 != null) {
                                textInputLayout3.setErrorEnabled(true);
                            }
                            j_2.b(fragment.m, ContextCompat.getColor(fragment.getContext(), R.color.ib_fr_add_comment_error));
                    fragment.u.setBackgroundColor(ContextCompat.getColor(fragment.getContext(), R.color.ib_fr_add_comment_error));
                        } else {
                            TextInputLayout textInputLayout4 = fragment.l;
                            if (textInputLayout4 != null) {
                                textInputLayout4.setErrorEnabled(false);
                            }
                            j_2.b(fragment.m, SettingsManager.getInstance().getPrimaryColor());
                    fragment.u.setBackgroundColor(SettingsManager.getInstance().getPrimaryColor());
                        }
                    } else {
                        // On blur l's error display is left as it was.
                        j_2.b(fragment.m, SettingsManager.getInstance().getPrimaryColor());
                        fragment.u.setBackgroundColor(AttrResolver.getColor(fragment.getContext(), R.attr.ib_fr_add_comment_edit_text_underline_color));
                        fragment.u.getLayoutParams().height = ViewUtils.convertDpToPx(fragment.getContext(), 1.0f);
                    }
                    fragment.u.requestLayout();
                    fragment.u = fragment.u;
                    return;
                }
                return;
        }
    }
}
