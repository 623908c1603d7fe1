package com.instabug.library.internal.utils.stability.execution;

/** Stand-in for the reporting SDK's guarded task with a result (SDK release not served). */
public interface ReturnableExecutable<T> {
    T execute() throws Exception;
}
