/*
 * Declares one no-argument, no-result callback method for implementers to supply.
 */
package com.velrifen.core.interfaces;

public interface OnActionListener {
	public void onAction();
}
