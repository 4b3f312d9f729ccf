/*
 * Stand-in for org.strongswan.android.logic.imc.RemediationInstruction of the strongSwan VPN client
 * for Android (an app, never published as a library): one instruction of a remediation server that
 * tells the user how to make the device pass the assessment. fromXml reads the instructions of a
 * document of the form
 * <remediationinstructions>
 *   <instruction><title>..</title><description>..</description><itemsheader>..</itemsheader>
 *     <items><item>..</item>..</items></instruction> ..
 * </remediationinstructions>
 * and gives an empty list for a document it cannot parse.
 */
package org.strongswan.android.logic.imc;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

import java.io.StringReader;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.xml.parsers.DocumentBuilderFactory;

import org.xml.sax.InputSource;

public class RemediationInstruction {
    private String mTitle;
    private String mDescription;
    private String mHeader;
    private final List<String> mItems = new ArrayList<>();

    public String getTitle() {
        return mTitle;
    }

    public String getDescription() {
        return mDescription;
    }

    public String getHeader() {
        return mHeader;
    }

    public List<String> getItems() {
        return Collections.unmodifiableList(mItems);
    }

    public static List<RemediationInstruction> fromXml(String xml) {
        List<RemediationInstruction> instructions = new ArrayList<>();
        if (xml == null) {
            return instructions;
        }
        try {
            Document document = DocumentBuilderFactory.newInstance().newDocumentBuilder()
                    .parse(new InputSource(new StringReader(xml)));
            NodeList nodes = document.getDocumentElement().getElementsByTagName("instruction");
            for (int i = 0; i < nodes.getLength(); i++) {
                Element element = (Element) nodes.item(i);
                RemediationInstruction instruction = new RemediationInstruction();
                instruction.mTitle = childText(element, "title");
                instruction.mDescription = childText(element, "description");
                instruction.mHeader = childText(element, "itemsheader");
                NodeList items = element.getElementsByTagName("item");
                for (int j = 0; j < items.getLength(); j++) {
                    instruction.mItems.add(items.item(j).getTextContent().trim());
                }
                instructions.add(instruction);
            }
        } catch (Exception e) {
            instructions.clear();
        }
        return instructions;
    }

    private static String childText(Element element, String name) {
        for (Node child = element.getFirstChild(); child != null; child = child.getNextSibling()) {
            if (child.getNodeType() == Node.ELEMENT_NODE && name.equals(child.getNodeName())) {
                return child.getTextContent().trim();
            }
        }
        return null;
    }
}
