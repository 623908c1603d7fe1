package com.instabug.library.core.ui;

/** Stand-in for the reporting SDK's view/presenter contract (SDK release not served). */
public interface BaseContract {

    interface View {
    }

    interface Presenter {
    }
}
