package com.instabug.featuresrequest.models;

import java.io.Serializable;

/** Stand-in for the reporting SDK's feature request model (SDK release not served). */
public class Feature implements Serializable {
}
