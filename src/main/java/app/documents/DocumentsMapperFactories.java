/*
 * Keeps a single DocumentsMapper_Factory instance, created at class load, in a public static
 * field.
 */
package app.documents;

import com.cymenex.zego.feature.documents.data.DocumentsMapper_Factory;

public abstract class DocumentsMapperFactories {
    public static final DocumentsMapper_Factory factory = new DocumentsMapper_Factory();
}
