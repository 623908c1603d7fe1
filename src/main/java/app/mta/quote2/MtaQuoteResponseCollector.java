/*
 * Each value a flow emits goes to the view model's quote-response handler, together with the MTA
 * type fixed at construction, and collection then continues.
 */
package app.mta.quote2;

import com.cymenex.zego.feature.mta.common.domain.model.MtaQuoteResult;
import com.cymenex.zego.feature.mta.common.domain.model.MtaType;
import com.cymenex.zego.feature.mta.common.presentation.quote.MtaQuoteViewModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class MtaQuoteResponseCollector implements FlowCollector {
  public final int caseIndex;

  public final MtaQuoteViewModel viewModel;

  public final MtaType type;

  public MtaQuoteResponseCollector(MtaQuoteViewModel viewModel, MtaType type, int caseIndex) {
    this.caseIndex = caseIndex;
    this.viewModel = viewModel;
    this.type = type;
  }

  @Override
  public final Object emit(Object it, Continuation continuation) {
    Unit unit;
    switch (this.caseIndex) {
      case 0:
        // A value that is not an MtaQuoteResult fails here with ClassCastException before the
        // handler runs.
        this.viewModel.handleQuoteResponse((MtaQuoteResult) it, this.type);
        unit = Unit.INSTANCE;
        // Returning Unit.INSTANCE directly means emit never suspends, so the next value follows
        // once the handler returns.
        return unit;
      default:
        this.viewModel.handleQuoteResponse((MtaQuoteResult) it, this.type);
        unit = Unit.INSTANCE;
        return unit;
    }
  }
}
