package app.viewmodel.flow;

import com.cymenex.zego.base.ViewModelStateFlow;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * The superclass and mutableState hold one flow instance, so values set through mutableState reach
 * the flow the superclass was given.
 */
public final class ViewModelStateHolder extends ViewModelStateFlow {
    public final MutableStateFlow mutableState;

    public ViewModelStateHolder(Object initialValue) {
        this(StateFlowKt.MutableStateFlow(initialValue));
    }

    // Lets the same flow instance go to the superclass and to the field
    private ViewModelStateHolder(MutableStateFlow mutableStateFlow) {
        super(mutableStateFlow);
        this.mutableState = mutableStateFlow;
    }
}
