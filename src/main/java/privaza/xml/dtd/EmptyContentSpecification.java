package privaza.xml.dtd;

import java.io.PrintWriter;

/**
 * Content of an element that has none; the default of Element.
 */
public class EmptyContentSpecification extends ContentSpecification {

    public void output (PrintWriter pw) {
        pw.print("EMPTY");
    }

}
