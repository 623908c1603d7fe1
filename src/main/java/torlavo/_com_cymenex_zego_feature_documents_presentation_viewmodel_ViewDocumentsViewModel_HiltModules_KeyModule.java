/*
 * Empty marker whose AggregatedDeps annotation installs the ViewDocumentsViewModel KeyModule into
 * ActivityRetainedComponent; the paired BindsModule marker targets ViewModelComponent instead.
 */
package torlavo;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.ActivityRetainedComponent",
    modules = "com.cymenex.zego.feature.documents.presentation.viewmodel.ViewDocumentsViewModel_HiltModules.KeyModule")
public final class _com_cymenex_zego_feature_documents_presentation_viewmodel_ViewDocumentsViewModel_HiltModules_KeyModule {}
