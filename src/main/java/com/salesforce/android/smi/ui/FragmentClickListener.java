/*
 * Routes a view click to one of two static handlers on ConversationFragment, passing along the
 * fragment captured at construction and the clicked view.
 */
package com.salesforce.android.smi.ui;

import android.view.View;

// kind selects which fragment handler the click is forwarded to
public final class FragmentClickListener implements View.OnClickListener {

    public final int kind;
    public final ConversationFragment fragment;

    public FragmentClickListener(ConversationFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View viewInstance) {
        switch (this.kind){
            case 0: {
                ConversationFragment.onPrimaryClick(fragment, viewInstance);
                break;
            }
            // Every kind other than 0 lands here, so kinds 1, 2 or -1 all reach onSecondaryClick.
            default: {
                ConversationFragment.onSecondaryClick(fragment, viewInstance);
            }
        }
    }
}
