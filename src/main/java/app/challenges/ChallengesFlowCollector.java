/*
 * Collects items from one of two flows, chosen by kind, into the challenges view model. With kind
 * 0 the items are home-screen events, and only a home WindowFocusChanged is forwarded, as the
 * challenges-side WindowFocusChanged action. With any other kind each item is a
 * TotalMilesChallenge, and the state handler merges it into the current state, which is then
 * emitted as the new state. Both branches finish at once and return Unit.INSTANCE.
 */
package app.challenges;

import com.cymenex.zego.feature.challenges.domain.totalmiles.TotalMilesChallenge;
import com.cymenex.zego.feature.challenges.presentation.viewmodel.ChallengesState;
import com.cymenex.zego.feature.challenges.presentation.viewmodel.ChallengesViewModel;
import com.cymenex.zego.feature.home.presentation.viewmodel.HomeViewEvent;
import com.cymenex.zego.feature.home.presentation.viewmodel.WindowFocusChanged;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class ChallengesFlowCollector implements FlowCollector {
    public final int kind;
    public final ChallengesViewModel viewModel;

    public ChallengesFlowCollector(ChallengesViewModel challengesViewModel, int kind) {
        this.kind = kind;
        this.viewModel = challengesViewModel;
    }

    @Override
    public final Object emit(Object t, Continuation $completion) {
        // The kind selects whether home events or total miles challenges are collected.
        switch (kind) {
            case 0:
                if ((HomeViewEvent) t instanceof WindowFocusChanged) {
                    // The home event is turned into the challenges package's own object of the
                    // same simple name, because the view model takes challenges actions.
                    this.viewModel.emitAction(com.cymenex.zego.feature.challenges.presentation.viewmodel.WindowFocusChanged.INSTANCE);
                }
                return Unit.INSTANCE;
            default: {
                TotalMilesChallenge challenge = (TotalMilesChallenge) t;
                // The current state value is read first and passed with the challenge, so the
                // emitted state is the handler's result built from what was current at that
                // moment.
                this.viewModel.emitState(this.viewModel.getStateHandler().handleTotalMilesChallenge(
                        (ChallengesState) this.viewModel.getState().getValue(), challenge));
                return Unit.INSTANCE;
            }
        }
    }
}
