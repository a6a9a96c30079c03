/*
 * Static, stateless helpers that build mutable lists and maps, visit map entries, search a list or
 * a map, map a list through a Mapper, and reverse an array. The two searches return the first hit
 * in iteration order, or null when nothing matches.
 */
package org.raltabex.picker;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.raltabex.callback.BiCallback;
import org.raltabex.callback.Mapper;

public final class CollectionUtils {

	public static <T>List<T> listOf(T... elements) {
		final List<T> list = new ArrayList<>();
		list.addAll(Arrays.asList(elements));
		return list;
	}

	/**
	 * Pairs are put in order, so a key that repeats keeps the value of the last pair that has it.
	 */
	public static <K,V>Map<K,V> mapOf(Pair<K,V>... pairs) {
		final Map<K,V> map = new HashMap<>(pairs.length);
		for (Pair<K,V> pair : pairs) {
			map.put(pair.first, pair.second);
		}
		return map;
	}

	public static <K,V>void forEachEntry(Map<K,V> map, BiCallback<K, V> consumer) {
        for (Map.Entry<K, V> entry : map.entrySet()) {
            consumer.accept(entry.getKey(), entry.getValue());
        }
    }

    /**
     * The Boolean from condition is unboxed, so a null result throws NullPointerException instead
     * of counting as false.
     */
    public static <T> T findFirst(List<T> list, Mapper<T, Boolean> condition) {
        for (T element : list) {
            if (condition.apply(element)) {
                return element;
            }
        }
        return null;
    }

    public static <E,R>List<R> mapList(List<E> source, Mapper<E,R> mapper) {
        final List<R> list = new ArrayList<>(source.size());
        for (E element : source) {
            list.add(mapper.apply(element));
        }
        return list;
    }

    /**
     * Arrays.asList is backed by source, so the reverse reorders source itself, and
     * toArray(source) fits into that same array and returns it.
     */
    public static <E> E[] reversedArray(E[] source) {
        final List<E> list = Arrays.asList(source);
        Collections.reverse(list);
        return list.toArray(source);
    }

    public static <K,V>K keyOf(Map<K,V> map, V value) {
        for (Map.Entry<K, V> entry : map.entrySet()) {
            if (ObjectUtil.equal(entry.getValue(), value)) {
                return entry.getKey();
            }
        }
        return null;
    }

    /**
     * A key that is mapped to null also yields defaultValue, since a null value and an absent key
     * look the same here.
     */
    public static <K,V>V getOrDefault(Map<K,V> map, K key, V defaultValue) {
        final V value = map.get(key);
        return value != null ? value : defaultValue;
    }

}
