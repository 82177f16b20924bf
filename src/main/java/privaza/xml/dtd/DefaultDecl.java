/*
 * Base for the default part of an attribute declaration, printed by output.
 */
package privaza.xml.dtd;

import java.io.PrintWriter;

public abstract class DefaultDecl implements Outputable {

    public abstract void output (PrintWriter pw);

}
