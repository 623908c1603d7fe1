/*
 * Routes each DocumentsEvent emitted by a flow to the screen's reaction: a file to show goes to
 * onShowDocument, a web value to onOpenWeb, and an error message becomes a short Toast. The two
 * callbacks and the Context are fixed at construction, so one collector serves a whole collection.
 */
package com.cymenex.zego.feature.documents.presentation.ui;

import android.content.Context;
import android.widget.Toast;

import com.cymenex.zego.coreui.component.StringSpecification;
import com.cymenex.zego.coreui.util.StringSpecificationUtilKt;

import java.io.File;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.flow.FlowCollector;

public final class DocumentsEventCollector implements FlowCollector {
    public final Function1<? super File, Unit> onShowDocument;
    public final Function1<? super String, Unit> onOpenWeb;
    public final Context context;

    public DocumentsEventCollector(Function1<? super File, Unit> onShowDocument, Function1<? super String, Unit> onOpenWeb, Context context) {
        this.onShowDocument = onShowDocument;
        this.onOpenWeb = onOpenWeb;
        this.context = context;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        // The cast is unchecked, so a flow of anything other than DocumentsEvent fails here with
        // ClassCastException; subtypes other than the three below match no branch and are ignored.
        DocumentsEvent documentsEvent = (DocumentsEvent) value;
        if (documentsEvent instanceof DocumentsEvent.ShowDocument) {
            File file = ((DocumentsEvent.ShowDocument) documentsEvent).getFileToOpen();
            this.onShowDocument.invoke(file);
        } else if (documentsEvent instanceof DocumentsEvent.OpenWeb) {
            // The string passed on to onOpenWeb is whatever getAccessToken returns for the event.
            String url = ((DocumentsEvent.OpenWeb) documentsEvent).getAccessToken();
            this.onOpenWeb.invoke(url);
        } else if (documentsEvent instanceof DocumentsEvent.ShowError) {
            StringSpecification message = ((DocumentsEvent.ShowError) documentsEvent).getMessage();
            Context context = this.context;
            // The StringSpecification is resolved into text against the stored Context; duration 0
            // is Toast.LENGTH_SHORT.
            Toast.makeText(context, StringSpecificationUtilKt.resolve(context, message), 0).show();
        }
        // emit returns at once without suspending; any delay comes only from the callbacks run
        // above.
        return Unit.INSTANCE;
    }
}
