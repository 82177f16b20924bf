package privaza.xml.dtd;

import java.io.PrintWriter;

/**
 * Base for the type part of an attribute definition, written after the attribute name.
 */
public abstract class AttType implements Outputable {

    public abstract void output (PrintWriter pw);

}
