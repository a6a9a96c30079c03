/*
 * Unit tests that fix XmlUtil's text output and its attribute-copy rule, using a_2 element trees
 * and checking the serialized string and the attribute values that result.
 */
package org.raltabex.picker;

import static org.junit.Assert.assertEquals;

import com.codename1.ab.a_2;

import org.junit.Test;

public class XmlUtilTest {

    @Test
    public void toXmlWritesNestedElementsWithSingleQuotedAttributes() {
        a_2 root = XmlUtil.createRoot("p", "text");
        root.a("class", "note");
        // The text child sits on its own line, indented by one space, and every line ends in a
        // newline.
        assertEquals("<p class='note'>\n text\n</p>\n", XmlUtil.toXml(root));
    }

    @Test
    public void copyAttributesKeepsExistingOnesUnlessOverwriting() {
        a_2 source = new a_2("img", false);
        source.a("src", "a.png");
        source.a("alt", "A");
        a_2 target = new a_2("img", false);
        target.a("src", "b.png");

        // Without overwrite, the src that target already has stays b.png, and only the missing alt
        // is copied over.
        XmlUtil.copyAttributes(source, target, false);
        assertEquals("b.png", target.c("src"));
        assertEquals("A", target.c("alt"));

        XmlUtil.copyAttributes(source, target, true);
        assertEquals("a.png", target.c("src"));
    }
}
