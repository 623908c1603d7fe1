/*
 * Empty marker whose AggregatedDeps annotation installs DocumentsModule into SingletonComponent,
 * making its bindings application-wide; no members.
 */
package torlavo;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.components.SingletonComponent",
    modules = "com.cymenex.zego.feature.documents.di.DocumentsModule")
public final class _com_cymenex_zego_feature_documents_di_DocumentsModule {}
