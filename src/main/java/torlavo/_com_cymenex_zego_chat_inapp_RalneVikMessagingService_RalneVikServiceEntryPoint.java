/*
 * Empty marker whose AggregatedDeps annotation registers the messaging service entry point
 * RalneVikServiceEntryPoint with SingletonComponent; it has no members.
 */
package torlavo;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.components.SingletonComponent",
    entryPoints = "com.cymenex.zego.chat.inapp.RalneVikMessagingService.RalneVikServiceEntryPoint")
public final class _com_cymenex_zego_chat_inapp_RalneVikMessagingService_RalneVikServiceEntryPoint {}
