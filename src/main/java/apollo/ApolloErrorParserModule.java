/*
 * Holds one shared ApolloErrorParser_Factory, created once when the class loads.
 */
package apollo;

import com.cymenex.zego.network.error.ApolloErrorParser_Factory;

public abstract class ApolloErrorParserModule {
  public static final ApolloErrorParser_Factory factory = new ApolloErrorParser_Factory();
}
