/*
 * Builds a_2 elements, copies attributes and children between them, and writes an element tree as
 * indented text. toXmlIndented recurses over the children and adds one space of indent per level.
 * A character node prints its text on its own line; any other node prints an open tag with its
 * attributes in single quotes, then its children, then a close tag.
 */
package org.raltabex.picker;

import com.codename1.ab.a_2;

import java.util.Enumeration;
import java.util.Hashtable;

public final class XmlUtil {

    public static a_2 createRoot(String tag, String content) {
        final a_2 root = new a_2(tag, false);
        root.a(new a_2(content, true));
        return root;
    }

    public static void copyAttribute(a_2 source, a_2 target, String name) {
        target.a(name, source.c(name));
    }

    public static void copyChildren(a_2 source, a_2 target) {
        source.n().a(source, target);
    }

    /**
     * With overwrite false, only names absent from target are copied; a target with no attribute map
     * takes them all. A source with no attributes changes nothing.
     */
    public static void copyAttributes(a_2 source, a_2 target, boolean overwrite) {
        final Hashtable map = source.m();
        final Hashtable existing = target.m();
        if (map != null) {
            CollectionUtils.forEachEntry(
                map,
                MapPutConsumer.of(overwrite, existing, target)
            );
        }
    }

    /**
     * Example: an element "a" with attribute k='v' and one text child "t" gives "<a k='v'>\n
     * t\n</a>\n".
     */
    public static String toXml(a_2 element) {
    	return toXmlIndented(element, "");
	}
    
	private static String toXmlIndented(a_2 element, String level) {
		final boolean isCharacters = element.l();
		final String name = isCharacters ? element.q() : element.h();
		final Hashtable map = element.m();
		final String string;
		if (!isCharacters) {
			final int childCount = element.o();
			String result = level + "<" + name;
			if (map != null) {
				// Attributes come out in the order the Hashtable enumerates them, which need not
				// be the order they were added.
				final Enumeration keys = map.keys();
				while (keys.hasMoreElements()) {
					final String key = (String) keys.nextElement();
					final String value = (String) map.get(key);
					result += " " + key + "='" + value + "'";
				}
			}
			result += ">\n";
			if (childCount > 0) {
				for (int x = 0; x < childCount; x++) {
					result += toXmlIndented(element.j(x), level + " ");
				}
			}
			result += level + "</" + name + ">\n";
			string = result;
		} else {
			string = level + name + "\n";
		}
		return string;
    }

}
