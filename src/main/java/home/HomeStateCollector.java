/*
 * Flow collector that forwards each emitted value to HomeActivity: kind 0 renders it as a
 * HomeViewState, and any other kind handles it as a HomeViewEvent. Each emit finishes at once with
 * Unit, and a value of the other type throws ClassCastException.
 */
package home;

import com.cymenex.zego.feature.home.presentation.ui.HomeActivity;
import com.cymenex.zego.feature.home.presentation.viewmodel.HomeViewEvent;
import com.cymenex.zego.feature.home.presentation.viewmodel.HomeViewState;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class HomeStateCollector implements FlowCollector {
    public final int kind;
    public final HomeActivity activity;

    public HomeStateCollector(HomeActivity activity, int n ) {
        this.kind = n;
        this.activity = activity;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        int n = this.kind;
        HomeActivity homeActivity = this.activity;
        switch (n) {
            case 0:
                HomeActivity._access$renderUi(homeActivity, (HomeViewState)value);
                return Unit.INSTANCE;
            default:
                HomeActivity._access$handleEvents(homeActivity, (HomeViewEvent)value);
                return Unit.INSTANCE;
        }
    }
}
