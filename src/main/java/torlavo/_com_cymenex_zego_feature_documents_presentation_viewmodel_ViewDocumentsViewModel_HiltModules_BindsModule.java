/*
 * Empty marker whose AggregatedDeps annotation installs the ViewDocumentsViewModel BindsModule
 * into ViewModelComponent; the paired KeyModule marker targets ActivityRetainedComponent instead.
 */
package torlavo;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.ViewModelComponent",
    modules = "com.cymenex.zego.feature.documents.presentation.viewmodel.ViewDocumentsViewModel_HiltModules.BindsModule")
public final class _com_cymenex_zego_feature_documents_presentation_viewmodel_ViewDocumentsViewModel_HiltModules_BindsModule {}
