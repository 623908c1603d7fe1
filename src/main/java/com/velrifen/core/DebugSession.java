/*
 * Holds one eagerly created instance whose kept hook method accepts a result code and does nothing
 * with it.
 */
package com.velrifen.core;

import androidx.annotation.Keep;

public class DebugSession {
	private DebugSession() {
	}
	
	@Keep
	public void debugCustomPermission(int resultCode) {
		/**
		 * Do nothing!
		 */
	}

	private static final DebugSession instance = new DebugSession();
	public static DebugSession getInstance(){
		return instance;
	}
}
