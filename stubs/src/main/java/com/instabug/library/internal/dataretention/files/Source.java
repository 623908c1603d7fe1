package com.instabug.library.internal.dataretention.files;

/** Stand-in for the reporting SDK's marker of a retained file source (SDK release not served). */
public interface Source {
}
