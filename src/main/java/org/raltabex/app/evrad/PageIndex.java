/*
 * Holds a table of contents as one flat, ordered list of entries parsed from XML. Each entry is
 * either top-level or a sub-entry, and a sub-entry links to the nearest top-level entry before it.
 * rangeOf and entryAt both assume the entries are in ascending page order.
 */
package org.raltabex.app.evrad;

import com.codename1.v.f;
import com.codename1.v.i;
import com.codename1.v.k;
import com.codename1.v.m;
import com.codename1.v.o;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.raltabex.app.settings.Language;
import org.raltabex.picker.Logger;
import org.raltabex.picker.Pair;

public class PageIndex implements m, Iterable<PageIndex.Entry> {
	private static final Logger LOG = Logger.forClass(PageIndex.class);
	public final f<Entry, PageIndex> entries = new f<>("entries");
	private final o bookIndex = new o(this, "sBookIndex", entries);
	
	public Pair<Integer, Integer> rangeOf(Entry entry) {
		// The search starts just after the given entry.
		int index = entries.c(entry) + 1;
		// If no top-level entry follows, the range is open-ended.
		int pageTo = Integer.MAX_VALUE;
		for (; index < entries.d(); index++) {
			Entry sub = entries.a(index);
			// Sub-entries are skipped, so a chapter's range covers its own sub-entries. With top
			// entries at pages 0 and 10 and a sub-entry at 3, the first entry gives (0, 9).
			if (sub.sub.P_()) {
				continue;
			} else {
				pageTo = sub.pageIndex.P_() - 1; // inclusive
				break;
			}
		}
		return Pair.of(entry.pageIndex.P_(), pageTo);
	}
	
	/**
	 * Returns the last entry starting at or before the page, so with starts 0, 5 and 12, page 7
	 * gives the entry at 5. The result is null for an empty index or for a page before the first
	 * start.
	 */
	public Entry entryAt(int pageNumber) {
		Entry last = null;
		for (Entry entry: this) {
			if (entry.pageIndex.P_() <= pageNumber) {
				last = entry;
			} else {
				// Stopping early is correct only because the entries are sorted by page.
				break;
			}
		}
		return last;
	}
	
	public static class Entry implements m {
		public final i<Language, String, Entry> titles = new i<>("title");
		// defaults to 0
		public final com.codename1.v.e<Entry> pageIndex = new com.codename1.v.e<>("pageindex", 0);
		public final k<String, Entry> tag = new k<>("tag", null);
		public final com.codename1.v.a_2<Entry> sub = new com.codename1.v.a_2<>("isSub", false);
		
		/**
		 * Set only for sub-entries, and null when a sub-entry comes before any top-level entry.
		 */
		public Entry parent = null;
		private final o node = new o(this, "entry", titles, pageIndex, tag, sub);
		
		@Override
		public o a() { return node; }
	}
	
	@Override
	public o a() {
		throw new IllegalStateException("Not implemented and maybe not necessary!");
	}
	
	@Override
	public Iterator<Entry> iterator() {
		return entries.iterator();
	}
	
	/**
	 * Returns null on any failure, including a child tag other than "entry". A null bundle turns
	 * off translation.
	 */
	public static PageIndex parse(InputStream stream, com.codename1.z.k.e resources, String bundle) {
		boolean translate = bundle != null;
		com.codename1.ab.c_2 parser = new com.codename1.ab.c_2();
		final Map<Language, Map<String, String>> translations = new HashMap<>();
		if (translate) {
			for (Language lang : Language.values()) {
				// Every language's translation map is loaded once, before parsing starts.
				translations.put(lang, resources.a(bundle, lang.code()));
			}
		}
		try (
			InputStreamReader reader = new InputStreamReader(stream, "UTF-8")
		) {
			com.codename1.ab.a_2 root = parser.a(reader);
			PageIndex result = new PageIndex();
			Entry last = null;
			for (com.codename1.ab.a_2 nd: root) {
				Entry entry = new Entry();
				
				if (!"entry".equals(nd.h())) {
					throw new IOException("unexpected tag name: " + nd.h());
				}
				
				// A missing attribute parses as false, so the entry is treated as top-level.
				boolean isSubEntry = Boolean.parseBoolean(nd.c("isSub"));
				entry.pageIndex.a(nd.e("index", 0));
				entry.sub.a(isSubEntry);
				entry.tag.a(nd.c("tag"));
				
				if (isSubEntry) {
					entry.parent = last;
				} else {
					last = entry;
				}
				
				// With a bundle, the title attribute is a key looked up for each language. Without
				// one, the key itself becomes the title in every language.
				String key = nd.c("title");
				if (key != null) {
					for (Language lang: Language.values()) {
						// A key missing from a language's bundle leaves that language's title
						// null.
						String text = translate ? translations.get(lang).get(key) : key;
						entry.titles.a(lang, text);
					}
				} else {
					// Without a title attribute, titles come from child title elements, each with
					// a language code "l" and a "text".
					for (com.codename1.ab.a_2 item: nd) {
						if ("title".equals(item.h())) {
							Language lang = Language.fromCode(item.c("l"));
							String text = item.c("text");
							entry.titles.a(lang, text); 
						}
					}
				}
				
				result.entries.a(entry);
			}
			return result;
		} catch (Exception ex) {
			LOG.logThrowable(ex);
			return null;
		}
	} 
}
