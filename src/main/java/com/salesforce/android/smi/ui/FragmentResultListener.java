/*
 * Forwards an activity-result callback to ConversationFragment, pairing the fragment captured at
 * construction with the incoming result. The raw Object is cast to the type that the chosen
 * handler expects.
 */
package com.salesforce.android.smi.ui;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import java.util.Map;

// kind selects which fragment handler the result is forwarded to
public final class FragmentResultListener implements ActivityResultCallback {

    public final int kind;
    public final ConversationFragment fragment;

    public FragmentResultListener(ConversationFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onActivityResult(Object resultInstance) {
        switch (this.kind){
            case 0: {
                // Kind 0 expects an ActivityResult, and any other object here raises
                // ClassCastException.
                ConversationFragment.onActivityResultReceived(fragment, (ActivityResult) resultInstance);
                break;
            }
            // Every non-zero kind takes this branch and needs the result to be a Map.
            default: {
                ConversationFragment.onPermissionsResult(fragment, (Map) resultInstance);
            }
        }
    }
}
