/*
 * A list model over images that can present them in reverse order. toIndex maps a logical position
 * to a stored one, and a(int) reads through that mapping. The count constructor stores no images
 * and fixes the reported size to that count instead.
 */
package org.raltabex.app.evrad;

import com.codename1.z.aa;
import com.codename1.z.h_2;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import org.raltabex.picker.NaturalOrderComparator;

public class ReversibleImageList extends com.codename1.z.f.d {
	private static final NaturalOrderComparator COMPARATOR = new NaturalOrderComparator();
	protected final boolean reversed;
	private Integer fixedCount;
	
	@Override
	public Object a(int i) {
		return getItem(i);
	}

	public ReversibleImageList(boolean reverse, Collection<aa> images) {
		super(images);
		this.reversed = reverse;
	}
	
	public ReversibleImageList(boolean reverse, int count) {
		reversed = reverse;
		fixedCount = count;
	}
	
	public aa first() {
		return seek(0);
	}
	
	public aa seek(int i) {
		c(toIndex(i));
		return getItem(b());
	}
	
	public void moveTo(int i) {
		c(toIndex(i));
	}
	
	public aa getItem(int i) {
		return getRaw(toIndex(i));
	}

	protected aa getRaw(int i) {
		return (aa) super.a(i);
	}
	
	public int toIndex(int i) {
		// For example, with 5 items and reversal on, position 0 maps to 4 and position 4 maps to
		// 0.
		return reversed ? a() - 1 - i : i;
	}
	
	@Override
	public int a() {
		// A fixed count, when set, overrides the size of the stored collection.
		return fixedCount != null ? fixedCount :  super.a();
	}
	
	public void disposeAll() {
		for (aa image: c()) {
			image.l();
		}
	}
	
	/**
	 * Keeps only names ending in ".png" (case-sensitive) and sorts them naturally, so "page2"
	 * comes before "page10".
	 */
	public static List<String> listPngs(String path) throws IOException {
		String[] files = h_2.g(path);
		List<String> list = new ArrayList<String>();
		for (String x: files) {
			if (x.endsWith(".png")) {
				list.add(x);
			}
		}
		Collections.sort(list, COMPARATOR);
		return list;
	}
}
