/*
 * The #REQUIRED attribute default; any two instances are equal, and toString gives REQUIRED.
 */
package privaza.xml.dtd;

import java.io.PrintWriter;

public class RequiredDecl extends DefaultDecl {

    public boolean equals (Object obj) {
        if (obj instanceof RequiredDecl) {
            return true;
        }
        return false;
    }
    
    public int hashCode () {
        // constant, same as ImpliedDecl
        return 1;
    }
    
    public void output (PrintWriter pw) {
        pw.print("#REQUIRED");
    }
    
    public String toString () {
        return "REQUIRED";
    }
    
}
