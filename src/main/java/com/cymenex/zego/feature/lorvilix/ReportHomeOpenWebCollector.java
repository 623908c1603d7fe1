package com.cymenex.zego.feature.lorvilix;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.flow.FlowCollector;

/**
 * Collects {@link ReportHomeViewEvent}s and passes the URL of an OpenWebReportFlow event
 * to the given callback. Other events are ignored.
 */
public final class ReportHomeOpenWebCollector implements FlowCollector<ReportHomeViewEvent> {
   public final Function1<? super String, Unit> onOpenWebReport;

   public ReportHomeOpenWebCollector(Function1<? super String, Unit> onOpenWebReport) {
      this.onOpenWebReport=onOpenWebReport;
   }

   @Override
   public final Object emit(ReportHomeViewEvent event,
   
   Continuation<? super Unit> continuation) {
      // The callback runs synchronously inside emit, on the collecting coroutine, before the next
      // event is taken.
      if (event instanceof ReportHomeViewEvent.OpenWebReportFlow) {
         this.onOpenWebReport.invoke(((ReportHomeViewEvent.OpenWebReportFlow)event).getUrl());
      }

      // Never suspends, and the continuation is not used.
      return Unit.INSTANCE;
   }
}
