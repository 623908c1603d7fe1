/*
 * Pairs a boolean with a tag string marked as not for localisation.
 */
package com.velrifen.core.objects;

import org.jetbrains.annotations.NonNls;

public class TaggedFlag {
	public boolean flag;
	public String tag;

	public TaggedFlag(boolean flag, @NonNls String tag) {
		this.flag = flag;
		this.tag = tag;
	}
}
