/*
 * The #IMPLIED attribute default; all instances are equal and share a constant hash code.
 */
package privaza.xml.dtd;

import java.io.PrintWriter;

public class ImpliedDecl extends DefaultDecl {

    public boolean equals (Object obj) {
        return (obj instanceof ImpliedDecl);
    }

    public int hashCode () {
        return 1;
    }
        
    public void output (PrintWriter pw) {
        pw.print("#IMPLIED");
    }

    public String toString () {
        return "IMPLIED";
    }

}
