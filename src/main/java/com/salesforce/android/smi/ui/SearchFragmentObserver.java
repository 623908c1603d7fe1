/*
 * Fans observed value changes out to four static handlers on MessageSearchFragment, so one
 * observer class serves several observed properties. The kind fixed at construction decides both
 * the handler and the cast applied to the value.
 */
package com.salesforce.android.smi.ui;

import androidx.lifecycle.Observer;

import java.util.List;

// kind selects which fragment handler the observed value is forwarded to
public final class SearchFragmentObserver implements Observer {

    public final int kind;
    public final MessageSearchFragment fragment;

    public SearchFragmentObserver(MessageSearchFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object propertyValue) {
        switch (this.kind){
            case 0: {
                // Kinds 0 and 3, and any unknown kind, cast to String, while kinds 1 and 2 cast to
                // List. A value of the wrong type throws ClassCastException.
                MessageSearchFragment.onSearchTextChanged(fragment, (String) propertyValue);
                break;
            }
            case 1: {
                MessageSearchFragment.onRecentSearchesChanged(fragment, (List) propertyValue);
                break;
            }
            case 2: {
                MessageSearchFragment.onSearchResultsChanged(fragment, (List) propertyValue);
                break;
            }
            // Any kind other than 0, 1 or 2 reaches onQueryChanged.
            default: {
                MessageSearchFragment.onQueryChanged(fragment, (String) propertyValue);
            }
        }
    }
}
