/*
 * Supplies DocumentsMapper instances to Dagger through its Factory interface; the mapper takes no
 * dependencies, so get simply builds a fresh one with the no-argument constructor on every call.
 */
package com.cymenex.zego.feature.documents.data;

import app.documents.DocumentsMapperFactories;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DocumentsMapper_Factory implements Factory<DocumentsMapper> {
  @Override
  public DocumentsMapper get() {
    return newInstance();
  }

  public static DocumentsMapper_Factory create() {
    // Hands back the instance held in the static field DocumentsMapperFactories.factory rather
    // than allocating a new factory per call.
    return DocumentsMapperFactories.factory;
  }

  public static DocumentsMapper newInstance() {
    return new DocumentsMapper();
  }
}
