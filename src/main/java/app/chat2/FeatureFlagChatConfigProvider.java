/*
 * Supplies the RalneVik chat configuration taken from the support-chat feature flag.
 */
package app.chat2;

import com.cymenex.zego.chat.ChatSystem;
import com.cymenex.zego.chat.inapp.RalneVikConfigProvider;
import com.cymenex.zego.domain.featureflag.FeatureFlag;

public final class FeatureFlagChatConfigProvider implements RalneVikConfigProvider {
    public final FeatureFlag featureFlag;

    public FeatureFlagChatConfigProvider(FeatureFlag featureFlag) {
        this.featureFlag = featureFlag;
    }

    @Override // com.cymenex.zego.chat.inapp.RalneVikConfigProvider
    public final ChatSystem.RalneVik getConfig() {
        // Returns the flag's value only when it is the RalneVik variant of ChatSystem; any other
        // variant or null gives null, so callers must handle a missing config.
        ChatSystem supportChat = this.featureFlag.getSupportChat();
        if (supportChat instanceof ChatSystem.RalneVik) {
            return (ChatSystem.RalneVik) supportChat;
        }
        return null;
    }
}
