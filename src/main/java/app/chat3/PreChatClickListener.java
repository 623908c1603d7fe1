/*
 * Handles clicks on the pre-chat screen, with the action chosen by the integer given at
 * construction: kind 0 pops the fragment's navigation back stack, and any other value validates
 * the form held in the fragment's list adapter and passes the adapter's current list to the view
 * model's submitPreChat.
 */
package app.chat3;

import android.view.View;

import androidx.navigation.fragment.FragmentKt;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.salesforce.android.smi.network.data.domain.prechat.PreChatField;
import com.salesforce.android.smi.ui.internal.prechat.PreChatViewModel;
import com.salesforce.android.smi.ui.internal.prechat.PreChatViewerFragment;

import java.util.List;

public final class PreChatClickListener implements View.OnClickListener {
    public final int kind;
    public final PreChatViewerFragment fragment;

    public PreChatClickListener(PreChatViewerFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                FragmentKt.findNavController(fragment).popBackStack();
                break;
            default: {
                // Validate every field, refresh its row, then submit the form
                ListAdapter adapter = fragment.j;
                for (PreChatField field : (List<PreChatField>) adapter.getCurrentList()) {
                    field.setErrorType(field.validate());
                    RecyclerView.Adapter itemAdapter = fragment.j;
                    // The field's order is passed as the adapter position, so a row is refreshed
                    // correctly only when each field's order equals that field's index in the
                    // list.
                    itemAdapter.notifyItemChanged(field.getOrder());
                }
                PreChatViewModel model = fragment.h;
                ListAdapter submitAdapter = fragment.j;
                model.submitPreChat(submitAdapter.getCurrentList());
                break;
            }
        }
    }
}
