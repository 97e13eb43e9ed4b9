package com.zenmerix.doctor.Observer;

import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * A {@link HashMap} that maps each key to a list of values.
 */
public class MultiHashMap<K, V> {

	/**
	 * A key's list is never removed when it becomes empty through remove(key, value) or
	 * removeValue, so get can return an empty list.
	 */
	public HashMap<K, LinkedList<V>> map;

	public MultiHashMap() {
		this(8);
	}

	/**
	 * Capacities below 8 are raised to 8: 3 becomes 8, 12 stays 12.
	 */
	public MultiHashMap(int initCapacity) {
		//Map的容量不能小于8
		map = new HashMap<>(initCapacity < 8?8:initCapacity);
	}

	/**
	 * Removes all mapped values.
	 */
	public void clear() {
		map.clear();
	}

	/**
	 * Returns true if map contains key.
	 */
	public boolean containsKey(K key) {
		return map.containsKey(key);
	}

	/**
	 * Returns true if map contains value.
	 */
	public boolean containsValue(V value) {
		// Linear scan over every key's list.
		Set<Map.Entry<K, LinkedList<V>>> set = map.entrySet();
		for (Map.Entry<K, LinkedList<V>> entry : set) {
			if(entry.getValue() != null && entry.getValue().contains(value)) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Get all entries as a set of key/value.
	 */
	public Set<Map.Entry<K, LinkedList<V>>> entrySet() {
		return map.entrySet();
	}

	/**
	 * Get a list of mapped values by key.
	 * @return values or null if key wasn't found.
	 */
	public List<V> get(K key) {
		// Returns the map's own list, not a copy, so changing it changes the map.
		return map.get(key);
	}

	/**
	 * Return true if map is empty.
	 */
	public boolean isEmpty() {
		return map.isEmpty();
	}

	/**
	 * Get all keys.
	 */
	public Set<K> keySet() {
		return map.keySet();
	}

	/**
	 * Put a mapping to map.
	 * @param key   key to map
	 * @param value value to map
	 */
	public void put(K key, V value) {
		LinkedList<V> list = map.get(key);
		if (list == null) {
			list = new LinkedList<>();
			map.put(key, list);
		}
		//不重复添加
		if (!list.contains(value)) {
			list.add(value);
		}
	}

	/**
	 * Removes mapping.
	 * @return previously mapped list of values
	 */
	public LinkedList<V> remove(K key) {
		// Drops the key and its whole list at once.
		return map.remove(key);
	}

	/**
	 * Removes specific mapping of a key and values.
	 * @param value to remove
	 */
	public void remove(K key, V value) {
		LinkedList<V> list = map.get(key);
		if (list != null) {
			// The list stays in the map even when this leaves it empty.
			list.remove(value);
		}
	}

	/**
	 * 移除某个特定值的映射
	 * @param value  要移除映射的值
	 */
	public void removeValue(V value) {
		Set<Map.Entry<K, LinkedList<V>>> set = map.entrySet();
		for (Map.Entry<K, LinkedList<V>> entry : set) {
			if(entry.getValue() != null) {
				// Empty lists are left in place, the same as in remove(key, value).
				entry.getValue().remove(value);
			}
		}

	}

	/**
	 * Get map size.
	 */
	public int size() {
		return map.size();
	}

	/**
	 * Get all mapped values.
	 */
	public Collection<LinkedList<V>> values() {
		return map.values();
	}
}
