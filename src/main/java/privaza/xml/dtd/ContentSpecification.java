package privaza.xml.dtd;

import java.io.PrintWriter;

/**
 * Base for the content part of an element declaration, written after the element name.
 */
public abstract class ContentSpecification implements Outputable {

    public abstract void output (PrintWriter pw);

}
