package com.instabug.bganr;

/** Stand-in for the reporting SDK's background-ANR feature switch (SDK release not served). */
public interface BgAnrConfigurationProvider {
    void setBgAnrEnabled(boolean enabled);
}
