/*
 * Wraps a HashMap together with a date string and a revision counter for Gson, and forwards put,
 * get, containsKey and remove to the map.
 */
package com.velrifen.core.objects;

import com.google.gson.annotations.Expose;

import java.util.Date;
import java.util.HashMap;

import app.support2.AppUtils;

public class  DatedMap <K, V> {
	/**
	 * Leaves obj null, so the map methods throw NullPointerException until obj is set, for example
	 * by Gson or by the constructor given true.
	 */
	public DatedMap() {

	}

	@Expose
	public HashMap<K, V> obj;
	@Expose
	public String date;
	@Expose
	public int revision = 0;

	public Date getDate() {
		return AppUtils.parseDate(date);
	}

	public void put(K hashItem, V obj) {
		this.obj.put(hashItem, obj);
	}

	public DatedMap(boolean createObject) {
		if (createObject)
			obj = new HashMap<>();
	}

	public boolean containsKey(K key) {
		return obj.containsKey(key);
	}
	public V get(K fastKey) {
		return obj.get(fastKey);
	}

	public V remove(K key) {
		return obj.remove(key);
	}
}
