/*
 * Stand-in for the framework's XMLParser (obfuscated com.codename1.ab.c_2), handed to the JDK's
 * DOM parser: the document becomes a tree of Elements, text nodes that hold only white space
 * dropped. The root element's parent is the document node.
 */
package com.codename1.ab;

import org.w3c.dom.Document;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

import java.io.Reader;
import java.io.IOException;
import javax.xml.parsers.DocumentBuilderFactory;

public class c_2 {
    /** parse: the root element */
    public a_2 a(Reader reader) throws IOException {
        try {
            DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
            factory.setExpandEntityReferences(true);
            Document doc = factory.newDocumentBuilder().parse(new InputSource(reader));
            a_2 root = convert(doc.getDocumentElement());
            new a_2("#document", false).a(root);
            return root;
        } catch (IOException e) {
            throw e;
        } catch (Exception e) {
            throw new IOException("cannot parse XML", e);
        }
    }

    private static a_2 convert(Node node) {
        a_2 element = new a_2(node.getNodeName(), false);
        NamedNodeMap attributes = node.getAttributes();
        for (int i = 0; attributes != null && i < attributes.getLength(); i++) {
            Node attribute = attributes.item(i);
            element.a(attribute.getNodeName(), attribute.getNodeValue());
        }
        NodeList children = node.getChildNodes();
        for (int i = 0; i < children.getLength(); i++) {
            Node child = children.item(i);
            if (child.getNodeType() == Node.ELEMENT_NODE) {
                element.a(convert(child));
            } else if (child.getNodeType() == Node.TEXT_NODE || child.getNodeType() == Node.CDATA_SECTION_NODE) {
                if (!child.getNodeValue().trim().isEmpty()) {
                    element.a(new a_2(child.getNodeValue(), true));
                }
            }
        }
        return element;
    }
}
