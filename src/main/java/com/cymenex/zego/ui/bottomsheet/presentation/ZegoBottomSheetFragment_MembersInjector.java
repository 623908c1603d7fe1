/*
 * Fills ZegoBottomSheetFragment's eventsChannel field from a BottomSheetEventsChannel provider.
 * injectMembers pulls one channel per call and passes it to the static injectEventsChannel. That
 * method writes the field directly, so the field cannot be private.
 */
package com.cymenex.zego.ui.bottomsheet.presentation;

import com.cymenex.zego.ui.bottomsheet.events.BottomSheetEventsChannel;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class ZegoBottomSheetFragment_MembersInjector implements MembersInjector<ZegoBottomSheetFragment> {
  public final javax.inject.Provider<BottomSheetEventsChannel> eventsChannelProvider;

  public ZegoBottomSheetFragment_MembersInjector(
      javax.inject.Provider<BottomSheetEventsChannel> eventsChannelProvider) {
    this.eventsChannelProvider = eventsChannelProvider;
  }

  public static MembersInjector<ZegoBottomSheetFragment> create(
      javax.inject.Provider<BottomSheetEventsChannel> eventsChannelProvider) {
    return new ZegoBottomSheetFragment_MembersInjector(eventsChannelProvider);
  }

  @Override
  public void injectMembers(ZegoBottomSheetFragment instance) {
    injectEventsChannel(instance, eventsChannelProvider.get());
  }

  @InjectedFieldSignature("com.cymenex.zego.ui.bottomsheet.presentation.ZegoBottomSheetFragment.eventsChannel")
  public static void injectEventsChannel(ZegoBottomSheetFragment instance,
      BottomSheetEventsChannel eventsChannel) {
    // Plain assignment with no null check; calling injection again overwrites any earlier channel.
    instance.eventsChannel = eventsChannel;
  }
}
