package privaza.xml.dtd;

import java.io.PrintWriter;

/**
 * A part that writes itself out as text, such as a declaration of a DTD or an XPath.
 */
public interface Outputable {

    void output (PrintWriter pw);

}
