package privaza.xml.dtd;

import java.io.PrintWriter;
import java.util.Iterator;
import java.util.List;

/**
 * The attribute-list declaration of one element, holding its attribute definitions in order.
 */
public class AttList implements Outputable {

    private String elementName;
    private List attDefs;

    public AttList (String elementName, List attDefs) {
        this.elementName = elementName;
        this.attDefs = attDefs;
    }

    public String getElementName () {
        return elementName;
    }

    public void output (PrintWriter pw) {
        // Writes, for example, "<!ATTLIST a id ID #REQUIRED>" followed by a line break.
        pw.print("<!ATTLIST " + elementName);
        for (Iterator i = attDefs.iterator(); i.hasNext();) {
            pw.print(" ");
            ((AttDef)i.next()).output(pw);
        }
        pw.println(">");
    }

    /**
     * The number of attribute definitions.
     */
    public int size () {
        return attDefs.size();
    }

    public String toString () {
        return elementName;
    }

}
