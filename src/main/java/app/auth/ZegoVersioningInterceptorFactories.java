/*
 * Holds one shared ZegoVersioningInterceptor_Factory instance, created at class load, in a public
 * static constant.
 */
package app.auth;

import com.cymenex.zego.base.authentication.ZegoVersioningInterceptor_Factory;

public abstract class ZegoVersioningInterceptorFactories {
    public static final ZegoVersioningInterceptor_Factory INSTANCE = new ZegoVersioningInterceptor_Factory();
}
